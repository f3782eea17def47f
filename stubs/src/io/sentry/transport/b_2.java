/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package io.sentry.transport;

public class b_2 {
    public Transport a;
    public Object b;

    public static class Transport {
        public Holder v;
    }

    public static class Holder {
        public Options t;
    }

    public static class Options {
        public Recorder getClientReportRecorder() {
            return null;
        }
    }

    public interface Recorder {
        void b(io.sentry.clientreport.d_2 reason, Object envelope);
    }
}

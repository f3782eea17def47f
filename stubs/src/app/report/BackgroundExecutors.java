/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.report;

import java.util.concurrent.ExecutorService;

public final class BackgroundExecutors {
    public static ExecutorService executor;

    private BackgroundExecutors() {
    }
}

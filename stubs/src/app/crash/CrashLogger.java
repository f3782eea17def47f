/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.crash;

public class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();

    public void log(String message) {
    }

    public void warn(String message, Throwable error) {
    }
}

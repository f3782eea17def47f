/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.tasks;

public final class PendingResults {
    private PendingResults() {
    }

    public static PendingResult completed(Object result) {
        return null;
    }
}

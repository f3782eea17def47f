/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class PendingResult {
    public abstract boolean succeeded();

    public abstract Object getResult();

    public abstract Exception getError();

    public abstract <X extends Throwable> Object getResultOrThrow(Class<X> type) throws X;

    public abstract PendingResult addListener(Executor executor, Object listener);
}

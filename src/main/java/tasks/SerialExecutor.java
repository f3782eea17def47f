/*
 * Runs submitted work one piece after another on a shared executor service by chaining each task
 * as a continuation of the one before.
 */
package tasks;

import app.crash.ActionDispatcher;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import taskapi.Task;
import taskapi.Tasks;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    public Task lastTask = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    // Chains the runnable after the previously submitted work.
    public final Task submit(Runnable runnable) {
        Task task;
        synchronized (this.lock) {
            // The lock makes reading and replacing the tail one step, so two concurrent submits
            // cannot attach to the same predecessor.
            this.lastTask = this.lastTask.continueWith(this.executor, new ActionDispatcher(4, runnable));
            task = this.lastTask;
        }
        return task;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Bypasses the chain, so this work is not ordered after submitted tasks.
        this.executor.execute(runnable);
    }
}

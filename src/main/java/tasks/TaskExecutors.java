/*
 * Groups three serial executors over two services: two separate chains on the background service
 * and one on the blocking service.
 */
package tasks;

import checks.ArgumentValidator;

import java.util.concurrent.ExecutorService;

import taskapi.Tasks;

public final class TaskExecutors {

    public final SerialExecutor primaryBackground;

    public final SerialExecutor secondaryBackground;

    public final SerialExecutor blocking;

    public static final ProfileEvent checker = new ProfileEvent();

    public static final void init() {
        ProfileEvent.check(new PaymentEvent(0), ReservationEvent.INSTANCE);
    }

    public TaskExecutors(ExecutorService backgroundExecutorService, ExecutorService blockingExecutorService) {
        ArgumentValidator.checkNotNullParameter(backgroundExecutorService, "backgroundExecutorService");
        ArgumentValidator.checkNotNullParameter(blockingExecutorService, "blockingExecutorService");
        this.primaryBackground = new SerialExecutor(backgroundExecutorService);
        // A second chain on the same service keeps its own order, so work submitted here does not
        // wait behind primaryBackground's queue.
        this.secondaryBackground = new SerialExecutor(backgroundExecutorService);
        Tasks.forResult(null);
        this.blocking = new SerialExecutor(blockingExecutorService);
    }
}

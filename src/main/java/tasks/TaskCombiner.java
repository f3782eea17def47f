/*
 * Joins two tasks into one result task by attaching a single shared continuation to both.
 */
package tasks;

import androidx.recyclerview.widget.v0_2;

import callbacks.SchedulerTask;

import dispatch.DirectExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

import taskapi.Task;
import taskapi.TaskCompletionSource;

public abstract class TaskCombiner {
    public static final DirectExecutor listenerKey = new DirectExecutor(6);

    // Both tasks report to the same callback, which completes the returned task.
    public static Task combine(Task task1, Task task2) {
        v0_2 callbackInfo = new v0_2(1);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource((v0_2) callbackInfo.r);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // One continuation object, holding one flag and one completion source, receives both
        // tasks' completions on listenerKey; the returned task is that source's task.
        SchedulerTask schedulerTask = new SchedulerTask(5, taskCompletionSource, atomicBoolean, callbackInfo);
        DirectExecutor directExecutor = listenerKey;
        task1.continueWith(directExecutor, schedulerTask);
        task2.continueWith(directExecutor, schedulerTask);
        return taskCompletionSource.task;
    }
}

/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.scheduler;

public class SchedulerTask {
    public SchedulerTask(int kind, Object registry, Object pending, Object subscriber) {
    }
}

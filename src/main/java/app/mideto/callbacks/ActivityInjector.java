package app.mideto.callbacks;

/**
 * Injection entry point of one activity.
 */
public interface ActivityInjector {
}

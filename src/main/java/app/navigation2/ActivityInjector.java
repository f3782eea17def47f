package app.navigation2;

/**
 * Injection entry point of one activity.
 */
public interface ActivityInjector {
}

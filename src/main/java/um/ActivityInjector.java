package um;

/**
 * Injection entry point of one activity.
 */
public interface ActivityInjector {
}

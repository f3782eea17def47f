package tm;

/**
 * Injection entry point of one activity.
 */
public interface ActivityInjector {
}

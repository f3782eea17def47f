package app.operation;

/**
 * Injection entry point of one fragment.
 */
public interface FragmentInjector {
}

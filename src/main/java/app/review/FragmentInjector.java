package app.review;

/**
 * Injection entry point of one fragment.
 */
public interface FragmentInjector {
}

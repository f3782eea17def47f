package bm;

/**
 * Injection entry point of one fragment.
 */
public interface FragmentInjector {
}

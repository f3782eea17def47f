package app.settings;

/**
 * Injection entry point of one fragment.
 */
public interface FragmentInjector {
}

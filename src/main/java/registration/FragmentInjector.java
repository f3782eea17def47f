package registration;

/**
 * Injection entry point of one fragment.
 */
public interface FragmentInjector {
}

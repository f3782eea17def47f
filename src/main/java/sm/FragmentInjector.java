package sm;

/**
 * Injection entry point of one fragment.
 */
public interface FragmentInjector {
}

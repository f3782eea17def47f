package terms;

/**
 * Injection entry point of the terms screen.
 */
public interface TermsFragmentInjector {
}

package slides;

/**
 * Injection entry point of the onboarding slides.
 */
public interface SlideFragmentInjector {
}

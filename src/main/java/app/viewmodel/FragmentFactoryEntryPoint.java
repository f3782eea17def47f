package app.viewmodel;

/**
 * Marks the fragment component that builds the view-model factory.
 */
public interface FragmentFactoryEntryPoint {
}

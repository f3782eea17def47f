package app.viewmodel;

/**
 * Marks the activity component that builds the view-model factory.
 */
public interface ActivityFactoryEntryPoint {
}

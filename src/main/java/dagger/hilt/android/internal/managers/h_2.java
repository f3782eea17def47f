package dagger.hilt.android.internal.managers;

/**
 * Marks a component that builds fragment and view components.
 */
public interface h_2 {
}

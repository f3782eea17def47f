package dagger.hilt.android.internal.managers;

/**
 * Marks a component that builds activity-retained components.
 */
public interface a_2 {
}

package dagger.hilt.android.internal.managers;

/**
 * Marks a component that builds activity components.
 */
public interface e_2 {
}

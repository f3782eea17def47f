package components;

/**
 * Marks the generated dependency-injection components.
 */
public interface ComponentMarker {
}

package retained;

/**
 * Marks the component that outlives configuration changes of an activity.
 */
public interface RetainedComponent {
}

/*
 * Holds the one static ListenerRegistry that callers reach through this class.
 */
package performance;

public abstract class Performance {
  public static final ListenerRegistry registry = new ListenerRegistry();
}

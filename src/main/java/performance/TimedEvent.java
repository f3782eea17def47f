/*
 * An event built from a name and a time, marked consumed, with no extras.
 */
package performance;

public final class TimedEvent extends BaseEvent {
  public TimedEvent(String eventPoint, long timestamp) {
    name = eventPoint;
    this.timestamp = timestamp;
    consumed = true;
    extras = null;
  }
}

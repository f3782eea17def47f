/*
 * Mutable event record whose subclasses fill its fields in their constructors.
 */
package performance;

import android.os.Bundle;

public abstract class BaseEvent {
  public String name;
  public long timestamp;
  public boolean consumed;
  public Bundle extras;
}

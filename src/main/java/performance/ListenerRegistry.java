/*
 * Listeners live in a static copy-on-write list, so every registry instance shares them. Adding
 * skips a listener that is already present, and removing an absent one does nothing.
 */
package performance;

import app.annotations.KeepApi;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
  public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
  public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

  @KeepApi
  public void addListener(TermsEvent listener) {
    listeners.addIfAbsent(listener);
  }

  @KeepApi
  public void removeListener(TermsEvent listener) {
    if (listeners.contains(listener))
    listeners.remove(listener);
  }
}

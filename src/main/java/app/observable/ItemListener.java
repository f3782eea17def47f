package app.observable;

/**
 * A list row that rows below it point at as their parent (Listenable.listener), and that the
 * parent-tracking sub-row list of Listenable is built with.
 */
public interface ItemListener {
}

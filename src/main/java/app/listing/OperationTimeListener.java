package app.listing;

/**
 * Listener of an OperationTimeAdapter: the year, month or day step of the date picker that a tapped
 * button belongs to (IndexedOperationListener).
 */
public interface OperationTimeListener {
}

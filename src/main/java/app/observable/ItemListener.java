package app.observable;

/**
 * A list row that other rows hang under: ObservableParentList points each row it holds at its
 * owner through the row's listener field.
 */
public interface ItemListener {
}

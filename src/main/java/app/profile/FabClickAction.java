package app.profile;

/**
 * The reservations list's floating button was clicked: the user wants to book something new.
 */
public final class FabClickAction {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FabClickAction;
    }

    @Override
    public final int hashCode() {
        return FabClickAction.class.hashCode();
    }

    @Override
    public final String toString() {
        return "FabClickAction";
    }
}

/*
 * A screen event that carries the list of children to show, compared and hashed by that list's
 * contents.
 */
package app.message;

import events.ScreenEvent;

import java.util.List;

import com.mideto.android.model.Child;

import checks.ArgumentValidator;

public final class ShowPersonInCare extends ScreenEvent {
    public final List<Child> children;

    public ShowPersonInCare(List<Child> children) {
        // The list goes through checkNotNull before it is stored, so hashCode can call
        // children.hashCode() directly.
        ArgumentValidator.checkNotNull(children, "children");
        // The caller's list reference is kept as given, so later changes the caller makes to the
        // list show up in equals and hashCode.
        this.children = children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPersonInCare)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.children, ((ShowPersonInCare) obj).children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode combines the element hashes in order, so two lists with the same children
        // in a different order usually hash differently.
        return this.children.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowPersonInCare(children=" + this.children + ")";
    }
}

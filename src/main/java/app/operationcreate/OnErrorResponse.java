/*
 * Event that hands an error list to the view: showErrors in the view model assigns errors after
 * construction and sends the event wrapped in a ViewEvent. Equality and hash follow the list, and
 * a null list hashes to 0.
 */
package app.operationcreate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import events.BaseEvent;

public final class OnErrorResponse extends BaseEvent {
    public List errors;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnErrorResponse)) {
            return false;
        }
        OnErrorResponse that = (OnErrorResponse) other;
        if (!Intrinsics.areEqual(this.errors, that.errors)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.errors == null ? 0 : this.errors.hashCode();
    }

    public final String toString() {
        return "OnErrorResponse(errors=" + this.errors + ")";
    }
}

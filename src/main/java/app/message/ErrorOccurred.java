/*
 * A screen event that carries a failure and is compared and hashed by that Throwable.
 */
package app.message;

import events.ScreenEvent;

import checks.ArgumentValidator;

public final class ErrorOccurred extends ScreenEvent {
    public final Throwable error;

    public ErrorOccurred(Throwable error) {
        // The error goes through checkNotNull before it is stored, which is why hashCode calls
        // error.hashCode() with no null test of its own.
        ArgumentValidator.checkNotNull(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorOccurred)) {
            return false;
        }
        ErrorOccurred errorOccurred = (ErrorOccurred) obj;
        if (!ArgumentValidator.areEqual(this.error, errorOccurred.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label begins with "OnErrorOccurred(", so log searches must use that text.
        return "OnErrorOccurred(error=" + this.error + ")";
    }
}

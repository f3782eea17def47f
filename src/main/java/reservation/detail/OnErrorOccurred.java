/*
 * Effect carrying one Throwable, with equals, hashCode and toString built from it; equality goes
 * through ArgumentValidator.areEqual.
 */
package reservation.detail;

import checks.ArgumentValidator;

public final class OnErrorOccurred extends com.bumptech.glide.c_2 {
    public final Throwable throwable;

    public OnErrorOccurred(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnErrorOccurred)) {
            return false;
        }
        OnErrorOccurred onErrorOccurred = (OnErrorOccurred) obj;
        Throwable otherThrowable = onErrorOccurred.throwable;
        if (!ArgumentValidator.areEqual(this.throwable, otherThrowable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls the throwable's own hashCode with no null check, so hashing requires a non-null
        // throwable, unlike ChangeReservation's null-tolerant hash.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "OnErrorOccurred(throwable=" + this.throwable + ")";
    }
}

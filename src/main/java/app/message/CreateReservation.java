/*
 * A screen event that carries one message detail and is compared and hashed by that message alone.
 */
package app.message;

import com.mideto.android.model.MessageDetail;

import events.ScreenEvent;

import checks.ArgumentValidator;

public final class CreateReservation extends ScreenEvent {
    public final MessageDetail message;

    public CreateReservation(MessageDetail messageDetail) {
        // The message is stored without a null check.
        this.message = messageDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateReservation)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.message, ((CreateReservation) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal events get equal hashes, because both methods depend only on message, but this
        // call needs a non-null message.
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CreateReservation(message=" + this.message + ")";
    }
}

package app.reservation;

import com.mideto.android.data.model.ReservationRequest;
import com.mideto.android.model.RequiredReservationFields;

/**
 * A request to join an operation's waiting list: the waiting request, the fields the service
 * requires, the extra text, and whether the user confirmed it (confirmed: stored; else: checked).
 */
public final class WaitingInput {
    public final ReservationRequest waiting;
    public final RequiredReservationFields requiredFields;
    public final String extra;
    public final boolean confirmed;

    public WaitingInput(ReservationRequest waiting, RequiredReservationFields requiredFields, String extra, boolean confirmed) {
        this.waiting = waiting;
        this.requiredFields = requiredFields;
        this.extra = extra;
        this.confirmed = confirmed;
    }
}

/*
 * Adapts one stored single-argument function to three callback shapes: an activity-result
 * callback, a value consumer and a value mapper. Every entry point first null-checks the function
 * through ArgumentValidator. accept and onActivityResult pass their argument straight to the
 * function and return nothing. apply passes the function and the argument to g1_2.f and casts the
 * result to a type picked by index. The index is set once in the constructor and changes only the
 * cast in apply.
 */
package app.booking;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import com.horcrux.svg.g1_2;
import com.mideto.android.data.model.GetTotalPrice;
import com.mideto.android.model.MessageDetail;
import com.mideto.android.model.PaymentReservation;
import com.mideto.android.model.Reservation;
import com.mideto.android.model.ReservationFreePlace;
import com.mideto.android.model.ServiceDetail;
import com.mideto.android.model.Terms;

import androidx.paging.PagingSource.LoadResult.Page;

import checks.ArgumentValidator;

import functional.ValueConsumer;
import functional.ValueMapper;

import functions.OneArgFunction;

import java.util.List;

// One adapter class for many wrapped lambdas; index tells which one this instance stands for.
public final class CallbackAdapter implements ActivityResultCallback, ValueMapper, ValueConsumer {

    /**
     * Fixed per instance and read only by apply, where 0, negatives and anything above 28 are cast
     * like 27 and 28.
     */
    public final int index;

    /**
     * Target of every call; since it is final, one adapter always forwards to the same function.
     */
    @NonNull
    public final OneArgFunction function;

    /**
     * Neither argument is checked here, so a null function is caught only when a callback fires.
     */
    public CallbackAdapter(int index, @NonNull final OneArgFunction function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public void accept(@NonNull final Object value) {
        // Every case, default included, runs the same null check and call, so the index cannot
        // change what accept does; an index of 40 behaves exactly like 0.
        switch (index) {
            case 0:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 1:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 2:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 3:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 4:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 5:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 6:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 7:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 8:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 9:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 10:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 11:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 12:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 13:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;

            default:
                ArgumentValidator.requireParameter(function, "$tmp0");
                function.invoke(value);
                break;
        }
    }

    /**
     * A result of the wrong type for the index fails at the cast with ClassCastException, while
     * null passes any cast and is returned as is. The List casts are raw, so element types are not
     * checked here.
     */
    @Override
    public Object apply(@NonNull final Object value) {
        switch (index) {
            case 1:
                // Example: an adapter built with index 1 casts to List, so a MessageDetail result
                // would throw here, while index 4 would accept it.
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 2:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 3:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 4:
                return (MessageDetail) g1_2.f(function, "$tmp0", value, "p0", value);

            case 5:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 6:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 7:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 8:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 9:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 10:
                return (PaymentReservation) g1_2.f(function, "$tmp0", value, "p0", value);

            case 11:
                return (GetTotalPrice) g1_2.f(function, "$tmp0", value, "p0", value);

            case 12:
                return (Reservation) g1_2.f(function, "$tmp0", value, "p0", value);

            case 13:
                return (Reservation) g1_2.f(function, "$tmp0", value, "p0", value);

            case 14:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 15:
                return (Reservation) g1_2.f(function, "$tmp0", value, "p0", value);

            case 16:
                return (ReservationFreePlace) g1_2.f(function, "$tmp0", value, "p0", value);

            case 17:
                return (PaymentReservation) g1_2.f(function, "$tmp0", value, "p0", value);

            case 18:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 19:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 20:
                // Indexes 20 and 22 both yield a Page. Indexes 12, 13 and 15 yield
                // Reservation, and 10 and 17 yield PaymentReservation.
                return (Page) g1_2.f(function, "$tmp0", value, "p0", value);

            case 21:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 22:
                return (Page) g1_2.f(function, "$tmp0", value, "p0", value);

            case 23:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 24:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 25:
                return (ServiceDetail) g1_2.f(function, "$tmp0", value, "p0", value);

            case 26:
                return (List) g1_2.f(function, "$tmp0", value, "p0", value);

            case 27:
                return (Terms) g1_2.f(function, "$tmp0", value, "p0", value);

            case 28:
                return (Terms) g1_2.f(function, "$tmp0", value, "p0", value);

            // Index 0 is not listed, so it lands here along with every unlisted index, and its
            // result must be a Terms or null.
            default:
                return (Terms) g1_2.f(function, "$tmp0", value, "p0", value);
        }
    }

    /**
     * Ignores index; every adapter, whatever its index, forwards the activity result unchanged.
     */
    @Override
    public void onActivityResult(final Object result) {
        // The raw callback type delivers an Object, so anything other than an ActivityResult or
        // null fails here before the function is reached.
        final ActivityResult activityResult = (ActivityResult) result;
        ArgumentValidator.requireParameter(function, "$tmp0");
        function.invoke(activityResult);
    }
}

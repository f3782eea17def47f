/*
 * Turns results from the reservation view model's subscriptions into view-model updates. One class
 * stands in for several callbacks, and the variant number fixed at construction picks which one.
 * invoke casts the argument to the type that variant expects, then either acts directly or hands
 * off to handlePayment or handleError, which switch on the same variant. Loading and effect events
 * go through viewModel.dispatch, while screen state, payment status and messages are written
 * straight into the view model's live data.
 */
package reservation.detail

import android.util.Log

import com.mideto.android.R
import com.mideto.android.model.PaymentReservation
import com.mideto.android.model.Reservation

import app.state.Message as ErrorMessageEvent
import ui.event.LoadingEvent
import ui.event.LoadingFinished
import ui.event.LoadingStarted
import app.state.Code as ToastEvent
import app.state2.LoadState as ScreenState
import reservation.detail.EffectWrapper as EffectEvent
import reservation.detail.OnErrorOccurred as ErrorEffect
import reservation.detail.OnPaymentReservationCreated as PaymentRedirect
import reservation.detail.ReservationViewModel as ReservationDetailViewModel

// One callback type for several subscriptions of the view model; variant selects the handler.
class PaymentCallback(
    private val viewModel: ReservationDetailViewModel,
    private val variant: Int
) : (Any?) -> Unit, functions.OneArgFunction {

    override fun invoke(p1: Any?) {
        // Variants 0 and 3 signal loading started. Variants 1, 4, 5 and 7 pass a Throwable to
        // handleError, and 6 applies a loaded Reservation. Variant 2 and every value from 8 up
        // pass a PaymentReservation to handlePayment. An argument of any other type makes the cast
        // throw ClassCastException.
        when (variant) {
            0 -> {
                viewModel.dispatch(LoadingEvent(LoadingStarted))
            }

            1 -> {
                handleError(p1 as Throwable)
            }

            2 -> {
                handlePayment(p1 as PaymentReservation)
            }

            3 -> {
                viewModel.dispatch(LoadingEvent(LoadingStarted))
            }

            4 -> {
                handleError(p1 as Throwable)
            }

            5 -> {
                handleError(p1 as Throwable)
            }

            6 -> {
                // Content state is set before the details are filled in. The decline effect
                // dispatched below makes ReservationDetailObserver reload the fragment's map.
                val reservation: Reservation = p1 as Reservation
                viewModel.reservationDetails.stateLiveData.setValue(ScreenState.Content)
                val details = viewModel.reservationDetails
                details.updateFromReservation(reservation)
                viewModel.dispatch(EffectEvent(ReservationAction.decline))
                details.updateFromReservation(reservation)
                // Only card payments start a payment check: the status shows Loading, isPaying
                // becomes true, and loadOperations is called.
                if (reservation.payBy == "card") {
                    details.paymentStatus.setValue(PaymentStatus.Loading)
                    details.isPaying.setValue(reservation.payBy == "card")
                    viewModel.loadOperations()
                }

                val confirmStatus: Any? = viewModel.intentState.get("RESERVATION_CONF_STATUS")
                // Only a Boolean true stored under RESERVATION_CONF_STATUS opens the video call; a
                // missing key or any other value is skipped.
                if (confirmStatus == true) {
                    viewModel.openVideoCall()
                }
            }

            7 -> {
                handleError(p1 as Throwable)
            }

            else -> {
                handlePayment(p1 as PaymentReservation)
            }
        }
    }

    /**
     * Variant 2 ends loading and asks the screen to open the payment gateway for this reservation.
     * Every other variant only records whether the reservation is paid.
     */
    fun handlePayment(reservation: PaymentReservation) {
        when (variant) {
            2 -> {
                viewModel.dispatch(LoadingEvent(LoadingFinished))
                viewModel.dispatch(EffectEvent(PaymentRedirect(reservation)))
            }

            else -> {
                Log.i("statusPayment", reservation.toString())
                // Only the exact status "paid" gives Paid; any other value gives Unpaid.
                viewModel.reservationDetails.paymentStatus.setValue(
                    if (reservation.status == "paid") PaymentStatus.Paid else PaymentStatus.Unpaid
                )
            }
        }
    }

    /**
     * Variants 1 and 4 both end loading first. Variant 1 then sets a fixed text message on
     * secondary, and variant 4 forwards the error as an effect for the observer to show. Variant 5
     * switches the detail to its error state, and 7 and any other variant show the generic error
     * toast.
     */
    fun handleError(e: Throwable) {
        when (variant) {
            1 -> {
                viewModel.dispatch(LoadingEvent(LoadingFinished))
                viewModel.secondary.setValue(ErrorMessageEvent("Nastala chyba p\u0159i p\u0159esm\u011brov\u00e1n\u00ed na platebn\u00ed br\u00e1nu."))
            }

            4 -> {
                viewModel.dispatch(LoadingEvent(LoadingFinished))
                viewModel.dispatch(EffectEvent(ErrorEffect(e)))
            }

            5 -> {
                // The error state hides the detail's content, so no stale detail stays visible beside it.
                viewModel.reservationDetails.stateLiveData.setValue(ScreenState.Error)
            }

            else -> {
                viewModel.primary.setValue(ToastEvent(R.string.error_toast))
            }
        }
    }
}

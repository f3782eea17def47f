/*
 * Reacts to events from the reservation detail view model on behalf of ReservationDetailFragment,
 * with the variant number choosing between two kinds of observer. Variant 0 turns LoadingEvent
 * codes into show and hide progress requests posted through the fragment's
 * secondViewModelDelegate. Any other variant unwraps an EffectEvent and performs the matching UI
 * action. Those actions start the payment web screen or a meeting, open a map search, navigate to
 * ordering or operation screens, or show toasts, dialogs and errors. Effects without a case are
 * ignored, as are loading codes other than started and finished.
 */
package reservation.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.mideto.android.R
import com.mideto.android.presentation.screens.payment_web.PaymentWebActivity
import com.mideto.android.presentation.screens.reservation_detail.ReservationDetailFragment

import app.mideto.callbacks.LambdaAdapter as FragmentDialogAction
import main.HideProgress
import main.ProgressEvent
import main.ShowProgress
import app.MeetingLauncher
import reservation.detail.ChangeReservation as OperationOrderEffect
import reservation.detail.EffectWrapper as EffectEvent
import reservation.detail.GoToOperationFragment as ReservationOperationDirections
import reservation.detail.GoToOperationFragment as ServiceOperationDirections
import reservation.detail.OnErrorOccurred as ErrorEffect
import reservation.detail.OnPaymentReservationCreated as PaymentRedirect
import reservation.detail.OpenMaps as OpenMapEffect
import reservation.detail.OpenNextOperations as OrderServiceEffect
import reservation.detail.OpenVideoCall as MeetingEffect
import reservation.detail.ShowPersonInCare as ShowChildrenEffect
import ui.event.LoadingEvent
import ui.event.LoadingFinished
import ui.event.LoadingStarted
import util.DateFormatter

// Variant 0 forwards loading state to the shared progress indicator, any other variant handles screen effects.
class ReservationDetailObserver(
    private val fragment: ReservationDetailFragment,
    private val variant: Int
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        val fragment = this.fragment
        when (variant) {
            0 -> {
                // An observer built with variant 0 must only receive LoadingEvent values, or the
                // cast throws ClassCastException.
                val event = o as LoadingEvent
                when (event.code) {
                    is LoadingFinished -> fragment.secondViewModelDelegate.value.post(ProgressEvent(HideProgress))
                    is LoadingStarted -> fragment.secondViewModelDelegate.value.post(ProgressEvent(ShowProgress))
                }
            }

            else -> {
        // Every non-zero variant expects an EffectEvent. The when below is a statement, so an
        // effect with no matching case does nothing.
        val effect = (o as EffectEvent).effect
                when (effect) {
            is PaymentRedirect -> {
                // The payment URL and a navigation path of 1 are passed as extras. The activity's
                // result comes back to the fragment under request code 1734.
                val intent = Intent(fragment.requireContext(), PaymentWebActivity::class.java)
                intent.putExtra("EXTRA_PAYMENT_URL", effect.paymentReservation.gopayUrl)
                intent.putExtra("EXTRA_NAVIGATION_PATH", 1)
                fragment.startActivityForResult(intent, 1734, null)
            }

            is MeetingEffect -> {
                val context = fragment.requireContext()
                val effect1 = effect
                // All meeting details are taken from the effect unchanged and passed to the
                // launcher in this order.
                MeetingLauncher.launchMeeting(context, effect1.url, effect1.roomName, effect1.userAvatar, effect1.email, effect1.userName)
            }

            is OpenMapEffect -> {
                // Spaces are rewritten as '+' to form the query; "Main St 5" becomes
                // "query=Main+St+5". Other reserved characters are percent-encoded.
                val uri =
                    effect.serviceAddress?.let { Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(it, " ").replace(" ", "+")) }
                // With no service address the map search is skipped and nothing is started.
                if (uri != null) fragment.startActivity(Intent("android.intent.action.VIEW", uri))
            }

            is OrderServiceEffect -> {
                val gameState = effect.reservation
                // A null reservation leaves the screen unchanged. The service id becomes its
                // string form, or null when absent.
                if (gameState != null) {
                    val fragmentId = gameState.serviceId?.toString()

                    val service = gameState.service
                    val navController = fragment.navController
                    val bundle = Bundle()
                    // Category, person and address are put in as explicit nulls, so the order
                    // screen receives each key with no value.
                    bundle.putBoolean("bottom_menu_visible", false)
                    bundle.putString("service_id", fragmentId)
                    bundle.putString("service_name", service)
                    bundle.putString("service_category_name", null)
                    bundle.putString("service_person", null)
                    bundle.putString("service_adress", null)
                    navController.navigate(R.id.go_to_service_order_fragment, bundle, null)
                }
            }

            is OperationOrderEffect -> {
                val gameState = effect.reservation
                if (gameState != null) {
                    // Service, operation and user service ids stay null when absent. Place and
                    // reservation ids are converted with toString without a null check.
                    val fragmentId: String? = gameState.serviceId?.toString()
                    val str: String? = gameState.operationId?.toString()
                    val operation: String = gameState.placeId.toString()
                    val reservationId: String = gameState.id.toString()
                    val userServiceId = gameState.userServiceId?.toString()
                    val operationName = gameState.operation
                    val operationPrice = gameState.operationPrice
                    val directions =
                        // Both branches build the same directions to the operation screen.
                        when (14) {
                            // The constant 14 always selects this first branch.
                            14 -> ServiceOperationDirections(
                                fragmentId,
                                str,
                                operation,
                                null,
                                operationName,
                                operationPrice,
                                userServiceId,
                                "operation",
                                reservationId,
                                true,
                                false,
                                false,
                                null,
                                false
                            )

                            else -> ReservationOperationDirections(
                                fragmentId,
                                str,
                                operation,
                                null,
                                operationName,
                                operationPrice,
                                userServiceId,
                                "operation",
                                reservationId,
                                true,
                                false,
                                false,
                                null,
                                false
                            )
                        }
                    fragment.navController.navigate(directions)
                }
            }

            ReservationAction.accept -> {
                // Duration 1 equals Toast.LENGTH_LONG. After the reservation_deleted message, the
                // fragment leaves through navigateToDeepLink.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.reservation_deleted), 1).show()
                fragment.navigateToDeepLink()
            }

            // PaymentCallback variant 6 dispatches this effect after a reservation loads, so the
            // map is drawn once the details are filled.
            ReservationAction.decline -> fragment.loadMap(fragment.mapHelper)
            ReservationAction.dismiss, CancelReservation.INSTANCE -> {
                // The dismiss action and CancelReservation both ask for confirmation first. The
                // positive button runs FragmentDialogAction built with 2 and the fragment; the
                // negative button only closes the dialog through NoOpDialogCallback.
                MaterialDialog(fragment.requireContext()).title(R.string.cancel_reservation_title).message(R.string.cancel_reservation_message).positiveButton(R.string.button_confirm, null, FragmentDialogAction(2, fragment) as (MaterialDialog) -> Unit).negativeButton(R.string.button_cancel, null, NoOpDialogCallback).show()
            }

            is ShowChildrenEffect -> {
                val list = effect.children
                // Each child becomes "first last - date". A missing birth date is passed to the
                // formatter as an empty string, and a null children list leaves the items null.
                val arrayList = list?.map { child ->
                    child.firstName + " " + child.lastName + " - " + DateFormatter.format(child.dateOfBirthIso ?: "", "yyyy-MM-dd")
                }
                MaterialDialog(fragment.requireContext()).title(R.string.people_in_care).listItems(items = arrayList).show()
            }

            is ErrorEffect -> fragment.showError(effect.throwable)
            }
            }
        }
    }
}

/*
 * Routes list-item clicks for several screens through one four-argument function, where `kind`
 * picks the screen and `target` must be that screen's owner, or a cast throws. `invoke` handles
 * kinds 0, 3, 4 and 6 itself and passes every other kind to `onItemClick` with typed arguments;
 * that method handles 1, 2, 5 and 7 and falls back to the select dialog. Most branches navigate
 * through the owner's `navController`, either with a generated directions object or with a
 * destination id and a bundle. Kind 4 edits the chosen persons in care, and kind 7 may only store
 * a query and hide the keyboard.
 */
package app.listing

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mideto.android.R
import com.mideto.android.presentation.screens.favorite_services.FavoriteServicesFragment
import com.mideto.android.presentation.screens.messages.MessagesFragment
import com.mideto.android.presentation.screens.operation.OperationFragment
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment
import com.mideto.android.presentation.screens.reservations.ReservationsFragment
import com.mideto.android.presentation.screens.search_city.SearchCityFragment
import com.mideto.android.presentation.screens.search_service.SearchServiceFragment
import app.operation.GoToOperationCreate
import app.operation.OperationDefaults
import ui.services.GoToServiceOrderFragmentArgs as FavoriteServiceOrderAction
import favorites.FavoriteServicesDirections
import kotlin.jvm.internal.Lambda
import select.SelectDialog
import ui.services.GoToServiceOrderFragmentArgs as ServiceOrderAction

/**
 * Click listener for the list items of several screens; [kind] selects the screen and [target] is its owner.
 */
class ClickHandler(val kind: Int, val target: Any?) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The four arguments are untyped, and each branch casts only the ones it uses. A kind paired
     * with the wrong `item` or `target` type fails with a ClassCastException, not a silent no-op.
     */
    override operator fun invoke(view: Any?, adapter: Any?, item: Any?, position: Any?): Any? {
        when (kind) {
            0 -> {
                // The click is consumed without further action
                return true
            }
            // A slot click from the operation screen: the slot's data and the operation state held
            // by the view model and its navigator are gathered into one `GoToOperationCreate`
            // call.
            3 -> {
                val availableItem = item as AvailableItem
                val fragment = target as OperationFragment
                val reservationOption = availableItem.operationHours
                val label = reservationOption.label
                // The slot's own time, place and worker go with the view model's service,
                // operation and required fields; the local names are the form's arguments in order.
                val keepScrollPosition = fragment.viewModel.serviceId
                val gotReservation = fragment.viewModel.operationId
                // Converting with `?.toString()` keeps a missing id as null instead of the text
                // "null".
                val operationId = reservationOption.placeId?.toString()
                val superServiceId = reservationOption.userServiceId?.toString()
                val startsAt = reservationOption.startsAt
                val serviceName = fragment.viewModel.serviceDetail?.name
                val startDate = fragment.viewModel.navigator.operationName.value as String?
                val endDate = fragment.viewModel.navigator.operationPrice.value as String?
                val price = fragment.viewModel.operation?.price
                val person = fragment.viewModel.navigator.payFor
                val adress = fragment.viewModel.navigator.operationContent.value as String?
                val payNow = fragment.viewModel.operation?.payNow ?: false
                // With no loaded operation, the form gets payTimeout -1 and payNow false, while
                // price, currency and currencyLabel arrive as null.
                val payTimeout = fragment.viewModel.operation?.payTimeout ?: -1
                val currency = fragment.viewModel.operation?.currency
                val currencyLabel = fragment.viewModel.operation?.currencyLabel
                val customTransmitData = fragment.viewModel.navigator.reservationId
                val forceShowRegister = fragment.viewModel.navigator.reservationChange
                // Lists become arrays for the directions arguments; both stay null when the
                // operation is missing.
                val possibleMethods = fragment.viewModel.operation?.possiblePayMethods?.toTypedArray()
                val customDouble1 = fragment.viewModel.navigator.requiredSpz
                val customDouble2 = fragment.viewModel.navigator.requiredName
                val customDouble3 = fragment.viewModel.navigator.requiredPhone
                val customInt1 = fragment.viewModel.navigator.requiredDateOfBirth
                val customInt2 = fragment.viewModel.navigator.requiredGdpr
                val customInt3 = fragment.viewModel.navigator.requiredStreet
                val useCustomerData = fragment.viewModel.navigator.requiredCity
                val superRegister = fragment.viewModel.navigator.requiredZip
                val username = fragment.viewModel.navigator.requiredCountryId
                val administration = fragment.viewModel.navigator.requiredInsuranceId
                val labelAlwaysRequired = fragment.viewModel.navigator.requiredHolderId
                val payNowCardEmail = fragment.viewModel.navigator.requiredEmail
                val selectClickAction = fragment.viewModel.navigator.hasVisibleChild
                val additionalValues = fragment.viewModel.operation?.reservationColumns?.toTypedArray()
                // Arguments are matched by position, so swapping two of the same type would still
                // compile but send wrong values. The birth number is not asked for here.
                val directions = GoToOperationCreate(
                    customTransmitData,
                    label,
                    keepScrollPosition,
                    gotReservation,
                    operationId,
                    superServiceId,
                    startsAt,
                    serviceName,
                    startDate,
                    endDate,
                    adress,
                    currency,
                    currencyLabel,
                    price,
                    payTimeout,
                    payNow,
                    forceShowRegister,
                    person,
                    possibleMethods,
                    customDouble1,
                    customDouble2,
                    customDouble3,
                    customInt1,
                    false,
                    customInt2,
                    customInt3,
                    useCustomerData,
                    superRegister,
                    username,
                    administration,
                    labelAlwaysRequired,
                    payNowCardEmail,
                    selectClickAction,
                    false,
                    additionalValues,
                    null,
                    fragment.viewModel.isCovid
                )

                // Returns false, the same as every other branch except kind 0.
                fragment.navController.navigate(directions)
                return false
            }
            // Removing a person in care: the same index is removed from the state list, the
            // section and the picker adapter, so these three must hold the entries in the same
            // order.
            4 -> {
                // The position must be a non-null number inside the chosen persons in care, or removeAt throws.
                val itemPosition = (position as Number).toInt()
                val fragment = target as OperationCreateFragment
                // `toMutableList` builds a new list that is assigned back, so the state property
                // gets a new list and the old one is not changed. For example, ids [a, b, c] with
                // position 1 become [a, c].
                fragment.viewModel.state.selectedChildIds = fragment.viewModel.state.selectedChildIds.toMutableList().apply { removeAt(itemPosition) }
                fragment.childSection.remove(itemPosition)
                fragment.childCountPicker?.notifyAdapterItemRemoved(itemPosition)
                // The count is read from the adapter after the removal; with no childCountPicker it
                // becomes 0.
                fragment.viewModel.state.selectedChildCount.value = fragment.childCountPicker?.itemCount ?: 0
                return false
            }
            // A city picked in the city search opens the service search for that town, with search
            // type "4" and no category or coordinates.
            6 -> {
                val simpleItem = item as SimpleListItem
                // A null `labelId` is sent as a null "town_id", not as the text "null".
                val townId = simpleItem.labelId?.toString()
                val fragment = target as SearchCityFragment
                fragment.navController.navigate(
                    R.id.go_to_service_fragment, bundleOf(
                        "bottom_menu_visible" to false,
                        "town_id" to townId,
                        "search_type" to "4",
                        "service_category_id" to null,
                        "latitude" to null,
                        "longitude" to null
                    ), null
                )
                return false
            }
            else -> return onItemClick(view as View?, adapter as IAdapter<*>, item as IItem<*>?, (position as Number).toInt())
        }
    }

    /**
     * Every branch returns false. Kinds 1, 2 and 5 act only when the view is non-null and the item
     * has the expected type; otherwise the click does nothing.
     */
    fun onItemClick(view: View?, adapter: IAdapter<*>, item: IItem<*>?, position: Int): Boolean {
        return when (kind) {
            1 -> {
                if (view != null && item is ServiceListItem) {
                    val defaults = FavoriteServicesDirections.defaults
                    val serviceItem = item.serviceItem
                    // The id is sent as a string, followed by the service name and category. The
                    // leading false and the two trailing nulls are fixed values.
                    val serviceId = serviceItem.id.toString()
                    val name = serviceItem.name
                    val serviceCategory = serviceItem.serviceCategory
                    // The shared defaults instance decides which directions class is built
                    val directions: NavDirections = when (defaults.type) {
                        13 -> FavoriteServiceOrderAction(false, serviceId, name, serviceCategory, null, null)
                        else -> ServiceOrderAction(false, serviceId, name, serviceCategory, null, null)
                    }
                    (target as FavoriteServicesFragment).navController.navigate(directions)
                }
                false
            }
            2 -> {
                // Opens the message detail screen. A null read flag is sent as false, and the
                // adapter position goes along as "message_position".
                if (view != null && item is MessageItemModel) {
                    val message = item.message
                    val navController = (target as MessagesFragment).navController
                    navController.navigate(
                        R.id.action_go_to_message_detail_fragment, bundleOf(
                            "message_id" to message.id,
                            "message_read" to (message.read ?: false),
                            "message_position" to position,
                            "bottom_menu_visible" to false
                        ), null
                    )
                }
                false
            }
            5 -> {
                // Opens the reservation detail screen with only the reservation id and the bottom
                // menu hidden.
                if (view != null && item is ReservationListItem) {
                    val navController = (target as ReservationsFragment).navController
                    navController.navigate(
                        R.id.action_go_to_reservation_detail_fragment, bundleOf(
                            "reservation_id" to item.reservationItem.id,
                            "bottom_menu_visible" to false
                        ), null
                    )
                }
                false
            }
            // Kind 7 does not check `view`. A hidden item stores its label id as the last query
            // and closes the keyboard; any other item opens its service order screen.
            7 -> {
                if (item is SimpleListItem) {
                    if (item.hidden) {
                        val fragment = target as SearchServiceFragment
                        fragment.lastQuery = item.labelId?.toString()
                        val imm: InputMethodManager =
                            fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // When no view has focus, `currentFocus` is null, so a null window token
                        // is passed.
                        val view = fragment.requireActivity().currentFocus
                        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    } else {
                        // Only the service id is filled in; the name, category, person and address
                        // keys are sent as null.
                        val serviceId = item.labelId?.toString()
                        (target as SearchServiceFragment).navController.navigate(
                            R.id.go_to_service_order_fragment, bundleOf(
                                "bottom_menu_visible" to false,
                                "service_id" to serviceId,
                                "service_name" to null,
                                "service_category_name" to null,
                                "service_person" to null,
                                "service_adress" to null
                            ), null
                        )
                    }
                }
                false
            }
            else -> {
                // Every kind not matched above ends here, but only a SelectItem is acted on; its
                // value and label go to the dialog.
                if (item is SelectItem) {
                    (target as SelectDialog).onItemSelected(item.value, item.label)
                }
                false
            }
        }
    }
}

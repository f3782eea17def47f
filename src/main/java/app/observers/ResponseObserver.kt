/*
 * Turns each Response value observed from LiveData into screen updates for one of eight screens,
 * chosen by kind: 0 to 6 select a fragment and any other value selects the watchdogs activity.
 * onChanged hands every value to dispatchResponse, which casts target to that screen's class. On
 * Success it casts data to the model the screen expects and rebuilds its list or toggles views; on
 * Error it shows error views, toasts or a dialog; Loading and null change nothing.
 * getFunctionDelegate describes the screen's handler method bound to target, and equals and
 * hashCode are derived from it, so two observers with the same kind and target compare equal.
 * Every method casts target, so target must be an instance of the class its kind implies.
 */
package app.observers

import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.mideto.android.R
import com.mideto.android.model.MessageItem
import com.mideto.android.model.ReservationItem
import com.mideto.android.model.ServiceDetail
import com.mideto.android.model.ServiceItem
import com.mideto.android.presentation.screens.favorite_services.FavoriteServicesFragment
import com.mideto.android.presentation.screens.messages.MessagesFragment
import com.mideto.android.presentation.screens.reservations.ReservationsFragment
import com.mideto.android.presentation.screens.service.ServiceOrderFragment
import com.mideto.android.presentation.screens.watchdogs.WatchDogsActivity
import com.mideto.android.util.CustomRetrofitException

import callbacks.ActionCallback
import extensions.hide
import extensions.show
import app.binding.ProfileBinding
import app.listing.ClickHandler
import app.listing.HeaderItem
import app.listing.HeaderTitleItem
import app.listing.MessageItemModel
import app.binding.ProgressListBinding
import app.listing.OperationItem
import app.listing.ReservationListItem
import app.listing.ServiceListItem
import app.binding.CategoryListBinding
import app.listing.WatchdogListItem
import app.service.ui.AboutFragment
import app.service.ui.OpenHoursFragment
import app.service.ui.OperationServiceFragment
import app.state2.LoadState

import java.io.IOException
import java.net.SocketTimeoutException

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

import com.mideto.android.presentation.modelview.Error
import com.mideto.android.presentation.modelview.Loading
import com.mideto.android.presentation.modelview.Response as Response2
import com.mideto.android.presentation.modelview.Success

// Observes API responses for several screens; kind selects the screen that handles them.
class ResponseObserver(
    val kind: Int,
    val target: Any?
) : Observer<Response2?>, FunctionAdapter {

    /**
     * Builds a new bound function reference on each call: arity 1 for the single Response
     * parameter, target as receiver, the screen class as owner, and the handler name with its JVM
     * signature. Kinds 0, 1, 2 and the fallback name observerResponse; kinds 3 to 6 name
     * observerResponseService. Within this class the reference is only compared and hashed, never
     * invoked. The cast throws if target is not the class that kind names, and a null target fails
     * the same way.
     */
    override fun getFunctionDelegate(): Function<*> {
        // Any kind outside 0..6, negative values included, falls through to the WatchDogsActivity
        // reference.
        return when (kind) {
            0 -> FunctionReferenceImpl(
                1,
                target as FavoriteServicesFragment,
                FavoriteServicesFragment::class.java,
                "observerResponse",
                "observerResponse(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )
            1 -> FunctionReferenceImpl(
                1,
                target as MessagesFragment,
                MessagesFragment::class.java,
                "observerResponse",
                "observerResponse(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )
            2 -> FunctionReferenceImpl(
                1,
                target as ReservationsFragment,
                ReservationsFragment::class.java,
                "observerResponse",
                "observerResponse(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )
            3 -> FunctionReferenceImpl(
                1,
                target as ServiceOrderFragment,
                ServiceOrderFragment::class.java,
                "observerResponseService",
                "observerResponseService(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )
            4 -> FunctionReferenceImpl(
                1,
                target as AboutFragment,
                AboutFragment::class.java,
                "observerResponseService",
                "observerResponseService(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )
            5 -> FunctionReferenceImpl(
                1,
                target as OpenHoursFragment,
                OpenHoursFragment::class.java,
                "observerResponseService",
                "observerResponseService(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )
            6 -> FunctionReferenceImpl(
                1,
                target as OperationServiceFragment,
                OperationServiceFragment::class.java,
                "observerResponseService",
                "observerResponseService(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )
            else -> FunctionReferenceImpl(
                1,
                target as WatchDogsActivity,
                WatchDogsActivity::class.java,
                "observerResponse",
                "observerResponse(Lcom/mideto/android/presentation/modelview/Response;)V",
                0
            )
        }
    }

    /**
     * Every branch forwards the same value, so the result depends only on the switch on kind
     * inside dispatchResponse. A null value is passed on unchanged and is ignored there, the same
     * as Loading.
     */
    override fun onChanged(value: Response2?) {

        when (kind) {
            0 -> {
                dispatchResponse(value)
            }
            1 -> {
                dispatchResponse(value)
            }
            2 -> {
                dispatchResponse(value)
            }
            3 -> {
                dispatchResponse(value)
            }
            4 -> {
                dispatchResponse(value)
            }
            5 -> {
                dispatchResponse(value)
            }
            6 -> {
                dispatchResponse(value)
            }
            else -> {
                dispatchResponse(value)
            }
        }
    }

    /**
     * Each branch casts target first and then splits on the response. A Success payload is cast to
     * a List for kinds 0, 1, 2 and the fallback, and to a ServiceDetail for kinds 3 to 6; a
     * payload of another type throws. Error handling differs by screen: kinds 0 to 2 touch their
     * binding and call showError, while kinds 3 onward classify the exception themselves.
     */
    fun dispatchResponse(response: Response2?) {
        when (kind) {
            0 -> {
                // The cast fails immediately if this observer was built with kind 0 but a
                // different screen as target.
                val fragment = target as FavoriteServicesFragment

                val DEFAULT_STATE = FavoriteServicesFragment.DEFAULT_STATE

                when (response) {
                    is Loading, null -> {
                    }

                    is Success -> {

                        // The cast checks only that data is a List, because element types are
                        // erased. An element of the wrong type throws ClassCastException later,
                        // inside the loop, when it is passed to ServiceListItem.
                        val data = response.data as List<ServiceItem>

                        // Clearing first makes each Success replace the list instead of appending
                        // to it. An empty data list leaves the adapter empty.
                        fragment.itemAdapter.clear()

                        // Wraps each ServiceItem one to one and keeps the server's order, so 5
                        // services give 5 rows.
                        val serviceItems = mutableListOf<ServiceListItem>()

                        data.forEach {
                            serviceItems.add(ServiceListItem(it))
                        }

                        // The whole batch goes to itemAdapter in one call, then the separate
                        // adapter property redraws every row.
                        fragment.itemAdapter.add(serviceItems)
                        fragment.adapter.notifyDataSetChanged()

                    }
                    is Error -> {

                        (fragment.binding!! as CategoryListBinding).loadingLayout.hide()

                        // Runs after the loading layout is hidden. The binding!! just above throws
                        // if binding is null at that moment, in which case showError is not
                        // reached.
                        fragment.showError(response.error)
                    }

                }
            }
            // The messages screen is rebuilt as one title header followed by one row per message.
            // An error hides the progress bar and shows the empty view before reporting.
            1 -> {

                val fragment = target as MessagesFragment

                val defaultFlag = MessagesFragment.defaultFlag

                when (response) {

                    is Loading, null -> {
                    }
                    is Success -> {

                        (fragment.binding as ProgressListBinding).emptyView.hide()

                        // This is the same unchecked list cast as in kind 0; element types are
                        // checked only inside the loop.
                        val data = response.data as List<MessageItem>

                        // The models are built before the adapter is cleared at the next step, so
                        // an element that fails its cast throws before the old rows are removed.
                        val items = mutableListOf<MessageItemModel>()

                        data.forEach {
                            items.add(MessageItemModel(it))
                        }

                        // Clearing first and then adding the header puts the header at position 0.
                        // For N messages the adapter ends with N + 1 items.
                        fragment.fastGenericItemAdapter.clear()

                        fragment.fastGenericItemAdapter.add(HeaderTitleItem(R.string.messages_title))

                        fragment.fastGenericItemAdapter.add(items)

                        // A full redraw, because both the header and every row were replaced.
                        fragment.fastGenericItemAdapter.notifyDataSetChanged()

                    }
                    is Error -> {

                        (fragment.binding as ProgressListBinding).progressBar.hide()

                        (fragment.binding as ProgressListBinding).emptyView.show()

                        // Reached after the progress bar is hidden and the empty view is shown, so
                        // the error is reported over an empty screen.
                        fragment.showError(response.error)
                    }
                }
            }
            // The reservations screen uses the same header-then-rows layout. It announces an
            // inserted range instead of a full redraw, and it marks the screen state as content.
            2 -> {

                val fragment = target as ReservationsFragment

                when (response) {
                    is Loading, null -> {
                    }
                    is Success -> {

                        // This is the same unchecked list cast; a wrong element type surfaces
                        // inside the loop below.
                        val data = response.data as List<ReservationItem>

                        // A start of 0 with the adapter's current item count covers every existing
                        // row, so the rebuild starts from an empty adapter.
                        fragment.fastGenericItemAdapter.removeRange(0, fragment.fastGenericItemAdapter.adapterItemCount)

                        // The rows are built in server order, one ReservationListItem per
                        // reservation.
                        val items = mutableListOf<ReservationListItem>()

                        data.forEach {
                            items.add(ReservationListItem(it))
                        }

                        // The header goes in first so that it takes position 0, ahead of the
                        // reservation rows.
                        fragment.fastGenericItemAdapter.add(
                            HeaderTitleItem(
                                R.string.reservations_title
                            )
                        )

                        // For 3 reservations the adapter holds 4 items: the header at 0 and
                        // reservations at 1 to 3.
                        fragment.fastGenericItemAdapter.add(items)

                        // The inserted range covers the header plus data.size items starting at position 0.
                        fragment.fastGenericItemAdapter.notifyItemRangeInserted(0, data.size + 1)

                        // Set only after the rows are in the adapter. Of all the branches, only
                        // this one writes LoadState.Content.
                        fragment.viewModel.screenState.state.value = LoadState.Content
                    }
                    is Error -> {

                        (fragment.binding as ProfileBinding).progressBar.hide()

                        (fragment.binding as ProfileBinding).errorLayout.show()

                        // The binding is cast as ProfileBinding here. The progress bar is hidden
                        // and the error layout shown before showError runs.
                        fragment.showError(response.error)
                    }
                }
            }
            // The service order screen uses Success only to switch the pager's mode. Errors are
            // classified by exception type into a not-found handler or a toast.
            3 -> {

                val fragment = target as ServiceOrderFragment

                val default_state = ServiceOrderFragment.DEFAULT_STATE

                when (response) {
                    is Loading, null -> {
                    }
                    is Success -> {

                        // Unlike the list casts, this cast checks the full type, so a payload that
                        // is not a ServiceDetail throws here.
                        val service = response.data as ServiceDetail

                        // limitedMode is assigned before the pager is notified, so the rebuilt
                        // pages see the new mode.
                        fragment.pagerAdapter.limitedMode = service.activeReviews
                        fragment.pagerAdapter.notifyDataSetChanged()

                    }
                    is Error -> {

                        // The order of the checks matters. CustomRetrofitException is tested
                        // first, so it takes its own path whatever its supertypes are.
                        // SocketTimeoutException is an IOException, so it must come before the
                        // IOException branch, which would otherwise catch it.
                        when (val ex = response.error) {

                            is CustomRetrofitException -> {
                                // Only code 404 goes to handleNotFound. Any other code, for
                                // example 500, gives the generic error_toast.
                                when (ex.errorWrapper.code) {
                                    404 -> {
                                        fragment.handleNotFound()
                                    }
                                    else -> {
                                        // requireContext throws IllegalStateException if the
                                        // fragment is not attached when the error arrives.
                                        Toast.makeText(
                                            fragment.requireContext(),
                                            fragment.getString(R.string.error_toast),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                            is SocketTimeoutException -> {
                                // A timeout gets its own message, separate from other I/O
                                // failures.
                                Toast.makeText(
                                    fragment.requireContext(),
                                    R.string.error_timeout_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            is IOException -> {
                                // Any other IOException, that is, one that is neither a timeout
                                // nor a CustomRetrofitException.
                                Toast.makeText(
                                    fragment.requireContext(),
                                    R.string.error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                // Everything else, runtime exceptions included, gets the
                                // unknown-error message.
                                Toast.makeText(
                                    fragment.requireContext(),
                                    R.string.unknown_error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }
            // On the about screen, Success only reveals two views, and only when the service has
            // coordinates. Errors follow the kind 3 mapping, with an extra toast on 404.
            4 -> {

                val fragment = target as AboutFragment

                val NONE = AboutFragment.NONE

                when (response) {
                    is Loading, null -> {
                    }
                    is Success -> {

                        val data = response.data as ServiceDetail

                        // Both values must be non-null. For example, a latitude with a null
                        // longitude leaves both views at whatever visibility they already had.
                        if (data.latitude != null && data.longitude != null) {
                            (fragment.binding as app.binding.StoreDetailBinding).actionButton.show()
                            (fragment.binding as app.binding.StoreDetailBinding).descriptionText.show()
                        }
                    }
                    is Error -> {

                        // The same check order as kind 3: custom exception, then timeout, then
                        // other IOException, then everything else.
                        when (val ex = response.error) {

                            is CustomRetrofitException -> {
                                when (ex.errorWrapper.code) {
                                    404 -> {
                                        // On 404 this screen runs handleNotFound and then also
                                        // shows no_services. No other kind shows a toast on a 404.
                                        fragment.handleNotFound()
                                        Toast.makeText(
                                            fragment.context,
                                            fragment.getString(R.string.no_services),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }

                                    else -> {
                                        Toast.makeText(
                                            fragment.context,
                                            fragment.getString(R.string.error_toast),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                            is SocketTimeoutException -> {
                                Toast.makeText(
                                    fragment.context,
                                    R.string.error_timeout_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            is IOException -> {
                                Toast.makeText(
                                    fragment.context,
                                    R.string.error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                Toast.makeText(
                                    fragment.context,
                                    R.string.unknown_error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                }

            }
            // On the open hours screen, Success shows two views and stores the coordinates on the
            // fragment. Errors use the kind 3 mapping, with the fragment's nullable context.
            5 -> {

                val fragment = target as OpenHoursFragment

                val NONE = OpenHoursFragment.NONE

                when (response) {
                    is Loading, null -> {
                    }
                    is Success -> {

                        val data = response.data as ServiceDetail

                        if (data.latitude != null && data.longitude != null) {
                            (fragment.binding as app.binding.GalleryBinding).fancyButton.show()
                            (fragment.binding as app.binding.GalleryBinding).titleView.show()

                            // Stored only when both coordinates are non-null. Otherwise startValue
                            // and endValue keep their earlier values.
                            fragment.startValue = data.latitude
                            fragment.endValue = data.longitude
                        }
                    }
                    is Error -> {

                        // Same classification as kinds 3 and 4; a 404 calls handleNotFound without
                        // a toast.
                        when (val ex = response.error) {

                            is CustomRetrofitException -> {
                                when (ex.errorWrapper.code) {
                                    404 -> {
                                        fragment.handleNotFound()
                                    }
                                    else -> {
                                        Toast.makeText(
                                            fragment.context,
                                            fragment.getString(R.string.error_toast),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                            is SocketTimeoutException -> {
                                Toast.makeText(
                                    fragment.context,
                                    R.string.error_timeout_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            is IOException -> {
                                Toast.makeText(
                                    fragment.context,
                                    R.string.error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                Toast.makeText(
                                    fragment.context,
                                    R.string.unknown_error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }
            // The operation list is rebuilt in one of two shapes. If places are selectable, the
            // operations are grouped under one expandable header per place; if not, they form a
            // flat list under a different title. The recycler is shown only when there are rows.
            6 -> {

                val fragment = target as OperationServiceFragment

                val NONE = OperationServiceFragment.NONE

                when (response) {
                    is Loading, null -> {
                    }
                    is Success -> {

                        val data = response.data as ServiceDetail

                        // Cleared before both shapes are built, so each Success replaces the
                        // previous content.
                        fragment.operationAdapter.clear()

                        if (data.hasSelectablePlace) {

                            // The same view-model key is passed into every OperationItem built
                            // below.
                            val key = fragment.viewModel.key

                            val items: MutableList<HeaderItem> = mutableListOf()

                            // This title is added before the places are known. If no places
                            // follow, the adapter holds just this header while the list view is
                            // hidden.
                            fragment.operationAdapter.add(
                                HeaderTitleItem(
                                    R.string.service_order_choose_calendar
                                )
                            )

                            // A null placesOperations is treated like an empty one: the loop is
                            // skipped, items stays empty, and the container is shown.
                            data.placesOperations?.forEach { operation ->

                                val headerItem = HeaderItem().apply {
                                    // The header shows the place name as its label and carries the
                                    // place icon in its description field.
                                    label = operation.name
                                    description = operation.icon

                                    // Each operation of the place becomes an OperationItem with
                                    // the shared key, appended to this header's parentList in
                                    // order.
                                    operation.operationsBaseOnPlace.map { service ->
                                        this.parentList.add(
                                            OperationItem(
                                                service,
                                                key
                                            )
                                        )
                                    }

                                    // Built after parentList is filled, so the click handler
                                    // receives a header whose children are already in place.
                                    detail = ClickHandler(0, this)
                                }

                                // One header per place, including a place with no operations.
                                items.add(headerItem)

                            }

                            // For example, 2 places give 2 headers, so the list is shown with the
                            // title plus 2 headers; 0 places hide the list and show the container.
                            if (items.isEmpty()) {
                                (fragment.binding as app.binding.OperationListBinding).recyclerView.hide()
                                (fragment.binding as app.binding.OperationListBinding).container.show()
                            } else {

                                // The adapter is attached to the recycler on every non-empty
                                // Success, and the container is swapped for the list.
                                fragment.operationAdapter.add(items)

                                (fragment.binding as app.binding.OperationListBinding).recyclerView.adapter = fragment.operationAdapter

                                (fragment.binding as app.binding.OperationListBinding).container.hide()
                                (fragment.binding as app.binding.OperationListBinding).recyclerView.show()
                            }

                        } else {

                            // Shadows the outer data with the nullable flat operation list; the
                            // outer ServiceDetail is not read after this.
                            val data = data.operations

                            val key = fragment.viewModel.key

                            val items = mutableListOf<OperationItem>()

                            // The flat shape uses its own title. Like the grouped shape, it adds
                            // the title even if no rows follow.
                            fragment.operationAdapter.add(
                                HeaderTitleItem(
                                    R.string.service_order_choose_company
                                )
                            )

                            // A null list adds nothing, which leads to the empty case below.
                            data?.forEach { operation ->

                                items.add(OperationItem(operation, key))
                            }

                            // Same visibility swap as the grouped shape: no rows show the
                            // container, any rows show the list.
                            if (items.isEmpty()) {
                                (fragment.binding as app.binding.OperationListBinding).recyclerView.hide()
                                (fragment.binding as app.binding.OperationListBinding).container.show()
                            } else {
                                fragment.operationAdapter.add(items)

                                (fragment.binding as app.binding.OperationListBinding).recyclerView.adapter = fragment.operationAdapter

                                (fragment.binding as app.binding.OperationListBinding).container.hide()
                                (fragment.binding as app.binding.OperationListBinding).recyclerView.show()
                            }
                        }
                    }
                    is Error -> {

                        // Same classification as kind 3, using the fragment's nullable context.
                        when (val ex = response.error) {

                            is CustomRetrofitException -> {
                                when (ex.errorWrapper.code) {
                                    404 -> {
                                        fragment.handleNotFound()
                                    }
                                    else -> {
                                        Toast.makeText(
                                            fragment.context,
                                            fragment.getString(R.string.error_toast),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                            is SocketTimeoutException -> {
                                Toast.makeText(
                                    fragment.context,
                                    R.string.error_timeout_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            is IOException -> {
                                Toast.makeText(
                                    fragment.context,
                                    R.string.error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                Toast.makeText(
                                    fragment.context,
                                    R.string.unknown_error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }
            else -> {

                // Reached for every kind outside 0..6. This target is an activity, so it serves
                // directly as the Toast and dialog context.
                val fragment = target as WatchDogsActivity

                when (response) {

                    is Loading, null -> {
                    }
                    is Success -> {
                        // An unchecked list cast, as in the other list screens.
                        val data = response.data as List<MessageItem>

                        // An empty list changes nothing: contract keeps its previous entries and
                        // no redraw is requested.
                        if (data.isNotEmpty()) {
                            // One WatchdogListItem per element of data, so 3 elements give 3
                            // entries.
                            val modelList = mutableListOf<WatchdogListItem>()

                            for (item in data) {
                                modelList.add(
                                    WatchdogListItem(
                                    )
                                )
                            }

                            // Clearing before adding makes each non-empty Success replace the
                            // previous entries.
                            fragment.contract.clear()
                            fragment.contract.add(modelList)

                            // watchDogsList is nullable; when it is null the entries are stored
                            // but no redraw is requested.
                            fragment.watchDogsList?.notifyDataSetChanged()
                        }
                    }
                    is Error -> {

                        // The same check order as the fragments, but a custom exception here can
                        // open a dialog listing server errors.
                        when (val ex = response.error) {

                            is CustomRetrofitException -> {
                                // Read once and reused by both the auth check and the default
                                // path.
                                val errorWrapper = ex.errorWrapper

                                when {
                                    // Both conditions must hold. A 401 with any other error_type
                                    // goes to the default path.
                                    errorWrapper.code == 401 && errorWrapper.error_type ==
                                            "auth_token_error" -> {
                                        // Anonymous sessions get a resource string. Signed-in
                                        // users get a fixed text about logging out.
                                        if (fragment.userSession.isAnonymous()) {
                                            Toast.makeText(
                                                fragment,
                                                fragment.getString(R.string.error_anonymous_user),
                                                Toast.LENGTH_LONG
                                            ).show()
                                        } else {
                                            Toast.makeText(
                                                fragment,
                                                "User have to be logout. Please if you have locked account, restore your password.",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                    // Default Error Handling
                                    else -> {
                                        // The default path uses the server's error list: none
                                        // gives a toast, one or more gives a dialog.
                                        val errorsList = errorWrapper.errors

                                        // A null list and an empty list are treated the same.
                                        if (errorsList == null || errorsList.isEmpty()) {
                                            Toast.makeText(
                                                fragment,
                                                R.string.unknown_error_text,
                                                Toast.LENGTH_LONG
                                            ).show()
                                        } else {
                                            // Stores the new dialog on the activity, replacing its
                                            // previous reference, before the dialog is configured
                                            // and shown.
                                            fragment.currentDialog = MaterialDialog(fragment)
                                                .title(R.string.dialog_error)
                                                .customView(R.layout.dialog_error_view)
                                                .positiveButton(
                                                    R.string.button_confirm,
                                                    click = ActionCallback(
                                                        24,
                                                        fragment
                                                    )
                                                )

                                            fragment.currentDialog?.let {

                                                // Returns the view inflated from dialog_error_view,
                                                // where the title and subtitle are looked up.
                                                val customView = it.getCustomView()

                                                // Looked up by id and nullable, so a layout without
                                                // this view skips the assignment.
                                                val title = customView.findViewById<TextView>(
                                                    R.id.error_title
                                                )

                                                // The list is known to be non-empty here, so index 0
                                                // always exists and becomes the title.
                                                title?.text = errorsList[0]

                                                if (errorsList.isNotEmpty()) {

                                                    val txtCount =
                                                        customView.findViewById<TextView>(
                                                            R.id.error_subtitle
                                                        )

                                                    // If Multiple Error
                                                    val counterOfErrors = errorsList.size - 1

                                                    // The count covers only the errors beyond the first.
                                                    // For example, 3 errors show the first as the title
                                                    // and 2 in the subtitle; a single error leaves the
                                                    // subtitle as the layout defines it.
                                                    if (counterOfErrors != 0) {

                                                        txtCount?.show()

                                                        txtCount?.text =
                                                            fragment.getString(
                                                                R.string.dialog_error_count,
                                                                counterOfErrors
                                                            )
                                                    }
                                                }
                                            }

                                            // Touching outside the dialog does not dismiss it.
                                            fragment.currentDialog?.setCanceledOnTouchOutside(false)

                                            // Shown only after the title, the subtitle and the
                                            // outside-touch rule are set.
                                            fragment.currentDialog?.show()


                                        }
                                    }
                                }
                            }
                            is SocketTimeoutException -> {
                                // Timeout message for the activity, as in the fragment branches.
                                Toast.makeText(
                                    fragment,
                                    R.string.error_timeout_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            is IOException -> {
                                // Any other IOException gets the general error text.
                                Toast.makeText(
                                    fragment,
                                    R.string.error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {
                                // Any other exception type gets the unknown-error message.
                                Toast.makeText(
                                    fragment,
                                    R.string.unknown_error_text,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every branch evaluates the same expression: the other object must be an Observer and a
     * FunctionAdapter whose delegate equals this one. Function references compare their receiver,
     * owner, name and signature, so equal kinds with the same target are equal, while kind 3 and
     * kind 4 differ by owner class. A target that does not match its kind makes this throw.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

            }
            1 -> {
                other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

            }
            2 -> {
                other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

            }
            3 -> {
                other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

            }
            4 -> {
                other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

            }
            5 -> {
                other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

            }
            6 -> {
                other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

            }

            else -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    /**
     * Hashes the same delegate that equals compares. Equal observers therefore hash alike, even
     * though each call builds a new reference object.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> {
                getFunctionDelegate().hashCode()

            }
            1 -> {
                getFunctionDelegate().hashCode()

            }
            2 -> {
                getFunctionDelegate().hashCode()

            }
            3 -> {
                getFunctionDelegate().hashCode()

            }
            4 -> {
                getFunctionDelegate().hashCode()

            }
            5 -> {
                getFunctionDelegate().hashCode()

            }
            6 -> {
                getFunctionDelegate().hashCode()

            }

            else -> getFunctionDelegate().hashCode()
        }
    }
}

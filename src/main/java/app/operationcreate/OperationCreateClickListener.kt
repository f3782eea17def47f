/*
 * Handles clicks on the operation-create screen, and the action number decides what a click does:
 * 0 opens the birth-date picker, 1 the children picker, 2 submits the form, 3 lists reservation
 * types, 4 opens the phone-code picker, 5 the country picker, and any other number the
 * insurance-company picker. Every branch reads or writes the fragment's viewModel.state, and
 * pickers are shown through the activity's fragment manager. On submission with consent given,
 * checkAvailability is scheduled. Without consent, state and form items are checked first, then a
 * waiting-list or new-reservation request is scheduled and its subscription is added to
 * model.disposables.
 */
package app.operationcreate

import android.view.View
import app.reservation.ReservationInput as CreateReservationParams
import app.reservation.WaitingRequest as JoinWaitingRoomParams
import app.reservation.WaitingInput as UpdateReservationParams
import app.dialogs.InsuranceListHolder
import dialogs.CountrySelectionHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.mideto.android.R
import com.mideto.android.model.Child
import com.mideto.android.data.model.ReservationRequest
import com.mideto.android.model.FormType
import com.mideto.android.model.RequiredReservationFields
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment

class OperationCreateClickListener(
    private val fragment: OperationCreateFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with<OperationCreateFragment, Unit>(fragment) {
            when (action) {
                0 -> {
                    // The picker opens on the date of birth already held in state.
                    birthDatePicker.initialDate = viewModel.state.dateOfBirth.value
                    birthDatePicker.show(requireActivity().supportFragmentManager, "birthDatePick")
                }
                1 -> {
                    val picker = childrenPicker
                    val children = viewModel.state.travellers as List<Child>
                    // Replaces the picker's children and clears its previous selection
                    val pickerChildren = picker.selectedItems
                    pickerChildren.clear()
                    val adapter = picker.adapter
                    adapter.notifyDataSetChanged()
                    pickerChildren.addAll(children)
                    adapter.selectedChildren.clear()
                    adapter.selectionStates.clear()
                    adapter.notifyItemRangeInserted(0, children.size)
                    childrenPicker.show(requireActivity().supportFragmentManager, "CHILD_PICKER")
                }
                2 -> {
                    viewModel.sendEvent(ViewEvent(OnRefresh.INSTANCE))
                    // With consent given, the click updates the reservation and skips form
                    // validation and submission. The refresh event is sent on both paths.
                    if (viewModel.state.consentGiven.value == true) {
                        val model = viewModel
                        // The request carries the stored reservation id and start time.
                        // reservationId is cast to a nullable String, so a missing id passes
                        // through as null.
                        val params = JoinWaitingRoomParams(
                            viewModel.state.reservationId.value as String?,
                            viewModel.state.startsAt.value
                        )
                        model.disposables.add(
                            i5.g_2.q(model.checkAvailability.schedule(params), ReservationHandler(model, 14), ViewModelResultCallback(model, 1))
                        )
                    } else {
                        // State validation is only half of the check. The loop below adds per-item
                        // checks, and the state is validated once more just before each request is
                        // built.
                        val requestValidation: Boolean = viewModel.state.validateFields()
                        // Flags required fields that are blank (or not checked for booleans)
                        var validFields = true
                        // When formTypeAdapter is null the loop is skipped and validFields stays
                        // true.
                        formTypeAdapter?.apply {
                            notifyDataSetChanged()
                            items.forEachIndexed { index, item: FormType ->
                                if (item.isRequired) {
                                    var hasError = item.value.isNullOrBlank()
                                    // Only string and boolean columns get their error flag set and
                                    // redrawn. A required item of another type with a blank value
                                    // still makes validFields false, but its row shows no error.
                                    if (item.columnType == "string") {
                                        items[index].errorHasOccurred = hasError
                                        notifyItemChanged(index)
                                    }

                                    if (item.columnType == "boolean") {
                                        // A boolean counts as filled only when its value is
                                        // exactly "true". A value of "false", a blank or a null
                                        // all mark the item as an error.
                                        val value = item.value == "true" && !item.value.isNullOrBlank()
                                        hasError = !value
                                        items[index].errorHasOccurred = hasError
                                        notifyItemChanged(index)
                                    }

                                    // Once false, validFields stays false, but the loop goes on,
                                    // so every failing item is flagged and not just the first.
                                    if (validFields) validFields = !hasError
                                }
                            }
                        }

                        // If either check fails, the view model's dismiss is called and no request
                        // is sent.
                        if (requestValidation && validFields) {
                            val model = viewModel
                            val state = model.state
                            // On an operation with a waiting room the form joins its waiting list,
                            // which answers with no value. Otherwise a new reservation is created,
                            // with its own pair of callbacks.
                            if (state.requiredFields.isWaitingRoom.value == true) {
                                if (state.validateFields()) {
                                    val request: ReservationRequest = state.buildReservationRequest()
                                    val fields: RequiredReservationFields = state.buildRequiredFields()
                                    // Both branches build the same request, required fields,
                                    // holder id and login flag. Only the parameter type, the
                                    // scheduled use case and the callbacks differ.
                                    val params = UpdateReservationParams(
                                        request,
                                        fields,
                                        state.holderId.value,
                                        model.session.isLoggedIn()
                                    )
                                    model.disposables.add(
                                        i5.g_2.q(model.fetchCart.schedule(params), ReservationHandler(model, 4), ViewModelResultCallback(model, 0))
                                    )
                                }
                            } else {
                                if (state.validateFields()) {
                                    val request: ReservationRequest = state.buildReservationRequest()
                                    val fields: RequiredReservationFields = state.buildRequiredFields()
                                    val params = CreateReservationParams(
                                        request,
                                        fields,
                                        state.holderId.value,
                                        model.session.isLoggedIn()
                                    )
                                    model.disposables.add(
                                        i5.g_2.r(model.loadTicketPrice.schedule(params), ReservationHandler(model, 2), ReservationHandler(model, 3))
                                    )
                                }
                            }
                        } else viewModel.dismiss()
                    }
                }
                3 -> {
                    // The dialog lists reservationForOptions values as localized strings, in map
                    // order. The chosen position is stored by ListSelectionHandler with actionType
                    // 1.
                    with(MaterialDialog(requireContext())) {
                        title(R.string.title_type_reservation)
                        listItems(
                            items = viewModel.state.reservationForOptions.values.map {
                                getString(it)
                            },
                            selection = ListSelectionHandler(fragment, 1)
                        )
                        show()
                    }
                }
                4 -> {
                    // The isAdded check keeps a second tap from showing the same dialog fragment
                    // while it is already attached, which the fragment manager would reject.
                    if (!codePicker.isAdded()) {
                        // Phone codes are set each time the picker opens, so they follow the
                        // current state.
                        codePicker.setCodes(viewModel.state.phoneCodeOptions)
                        codePicker.show(requireActivity().supportFragmentManager, "PHONE_CODE_DIALOG")
                    }
                }
                5 -> {
                    if (!countryPicker.isAdded()) {
                        val picker = countryPicker
                        val countries = viewModel.state.countries
                        val adapter = picker.adapter
                        // The adapter and its selection owner share the same countries list, and
                        // the owner also holds the picker.
                        adapter.items = countries
                        adapter.owner = CountrySelectionHandler(countries, picker)
                        countryPicker.show(requireActivity().supportFragmentManager, "COUNTRY_PICKER_DIALOG")
                    }
                }
                else -> {
                    // This follows the same pattern as the country picker, using the insurance
                    // companies list.
                    if (!companyPicker.isAdded()) {
                        val picker = companyPicker
                        val companies = viewModel.state.insuranceCompanyOptions
                        val adapter = picker.adapter
                        adapter.items = companies
                        adapter.owner = InsuranceListHolder(companies, picker)
                        companyPicker.show(requireActivity().supportFragmentManager, "INSURANCE_COMPANY_PICKER")
                    }
                }
            }
        }
    }
}

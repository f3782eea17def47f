package app.operationcreate

import android.view.View
import app.domain.CreateReservationParams
import app.domain.JoinWaitingRoomParams
import app.domain.UpdateReservationParams
import app.dialogs.InsuranceListHolder
import dialogs.CountrySelectionHandler
import app.rx.subscribeCompletable
import app.rx.subscribeSingle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.mideto.android.R
import com.mideto.android.data.model.ReservationRequest
import com.mideto.android.model.FormType
import com.mideto.android.model.RequiredReservationFields
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment

/**
 * Routes one click to a fragment action chosen by action. Any value above 5 falls through to the
 * insurance company picker.
 */
class OperationCreateClickListener(
    private val fragment: OperationCreateFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    birthDatePicker.initialDate = viewModel.state.promoCode.value
                    birthDatePicker.l0(requireActivity().supportFragmentManager, "birthDatePick")
                }
                1 -> {
                    val picker = childrenPicker
                    val children = viewModel.state.children
                    // Replaces the picker's children and clears its previous selection
                    val pickerChildren = picker.selectedItems
                    pickerChildren.clear()
                    val adapter = picker.adapter
                    // The adapter is notified while the list is empty, so old rows are dropped
                    // before the new children are added.
                    adapter.notifyDataSetChanged()
                    pickerChildren.addAll(children)
                    adapter.selectedChildren.clear()
                    adapter.selectionStates.clear()
                    adapter.notifyItemRangeInserted(0, children.size - 1)
                    childrenPicker.l0(requireActivity().supportFragmentManager, "CHILD_PICKER")
                }
                2 -> {
                    viewModel.sendEvent(ViewEvent(OnRefresh.INSTANCE))
                    // With consent given, the click joins the waiting room and skips form
                    // validation and submission. The refresh event is sent on both paths.
                    if (viewModel.state.consentGiven.value == true) {
                        val model = viewModel
                        val params = JoinWaitingRoomParams(
                            viewModel.state.dateSelected.value,
                            viewModel.state.emailAddress.value
                        )
                        model.disposables.add(
                            model.joinWaitingRoomUseCase.fetch(params)
                                .subscribeSingle(ViewModelCallback(model, 14), ViewModelResultCallback(model, 1))
                        )
                    } else {
                        val requestValidation: Boolean = viewModel.state.validateFields()
                        // Flags required fields that are blank (or not checked for booleans)
                        var validFields = true
                        // With no formTypeAdapter, no per-field check runs and validFields stays
                        // true.
                        formTypeAdapter?.apply {
                            notifyDataSetChanged()
                            items.forEachIndexed { index, item: FormType ->
                                if (item.isRequired) {
                                    // Items of any other columnType still count towards
                                    // validFields through this blank check, but never get an error
                                    // flag shown.
                                    var hasError = item.value.isNullOrBlank()
                                    if (item.columnType == "string") {
                                        items[index].errorHasOccurred = hasError
                                        notifyItemChanged(index)
                                    }

                                    if (item.columnType == "boolean") {
                                        // A required boolean passes only when its value is exactly
                                        // "true". A value of "false", null or blank marks it as an
                                        // error.
                                        val value = item.value == "true" && !item.value.isNullOrBlank()
                                        hasError = !value
                                        items[index].errorHasOccurred = hasError
                                        notifyItemChanged(index)
                                    }

                                    // validFields stays false after the first failing item, but
                                    // the loop keeps going so every failing field gets its error
                                    // flag.
                                    if (validFields) validFields = !hasError
                                }
                            }
                        }

                        // Both the state check and the per-field check must pass to submit.
                        // Otherwise the view model is dismissed.
                        if (requestValidation && validFields) {
                            val model = viewModel
                            val state = model.state
                            // When editing, the existing reservation is updated through a Single.
                            // Otherwise a new one is created through a Completable, with its own
                            // pair of callbacks.
                            if (state.isEditing.value == true) {
                                if (state.validateFields()) {
                                    val request: ReservationRequest = state.buildRequest()
                                    val fields: RequiredReservationFields = state.requiredFields()
                                    val params = UpdateReservationParams(
                                        request,
                                        fields,
                                        state.comment.value,
                                        model.sessionProvider.get()
                                    )
                                    model.disposables.add(
                                        model.updateReservationUseCase.fetch(params)
                                            .subscribeSingle(ViewModelCallback(model, 4), ViewModelResultCallback(model, 0))
                                    )
                                }
                            } else {
                                if (state.validateFields()) {
                                    val request: ReservationRequest = state.buildRequest()
                                    val fields: RequiredReservationFields = state.requiredFields()
                                    val params = CreateReservationParams(
                                        request,
                                        fields,
                                        state.comment.value,
                                        model.sessionProvider.get()
                                    )
                                    model.disposables.add(
                                        model.createReservationUseCase.execute(params)
                                            .subscribeCompletable(ViewModelCallback(model, 2), ViewModelCallback(model, 3))
                                    )
                                }
                            }
                        } else viewModel.dismiss()
                    }
                }
                3 -> {
                    with(MaterialDialog(requireContext())) {
                        title(R.string.title_type_reservation)
                        listItems(
                            items = viewModel.state.paymentOptionsMap.values.map {
                                getString(it)
                            },
                            selection = ListSelectionHandler(fragment, 1)
                        )
                        show()
                    }
                }
                4 -> {
                    // The picker is filled and shown only when u() returns false.
                    if (!codePicker.u()) {
                        codePicker.setCodes(viewModel.state.phone)
                        codePicker.l0(requireActivity().supportFragmentManager, "PHONE_CODE_DIALOG")
                    }
                }
                5 -> {
                    if (!countryPicker.u()) {
                        val picker = countryPicker
                        val countries = viewModel.state.selectedCountry
                        val adapter = picker.adapter
                        adapter.items = countries
                        // The listener gets the same list given to the adapter, so a clicked
                        // position points to the same country entry.
                        adapter.owner = CountrySelectionHandler(countries, picker)
                        countryPicker.l0(requireActivity().supportFragmentManager, "COUNTRY_PICKER_DIALOG")
                    }
                }
                else -> {
                    if (!companyPicker.u()) {
                        val picker = companyPicker
                        val companies = viewModel.state.companies
                        val adapter = picker.adapter
                        adapter.items = companies
                        adapter.owner = InsuranceListHolder(companies, picker)
                        companyPicker.l0(requireActivity().supportFragmentManager, "INSURANCE_COMPANY_PICKER")
                    }
                }
            }
        }
    }
}

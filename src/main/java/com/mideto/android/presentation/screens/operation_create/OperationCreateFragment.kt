/*
 * Runs the reservation form screen. onViewCreated tags crash reports with values from the view
 * model's state, fills a vertical list from its form types, shows the chosen persons as chips in a
 * flow layout, and ties each input to a picker dialog or to the payment list. Picker choices come
 * back through ProfileRequestCallback and OperationCreateNavigation, and ViewEvent events go to
 * ScreenEventObserver. The pickers are lazy properties, so each is built only when onViewCreated
 * first sets its listener.
 */
package com.mideto.android.presentation.screens.operation_create

import com.mikepenz.fastadapter.FastAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mideto.android.R
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import crash.CrashReporter
import app.dialogs.CountryDialog
import app.dialogs.DatePickerDialog
import app.dialogs.InsuranceDialog
import app.dialogs.MultiChoiceDialog
import app.dialogs.PhoneCodeDialog
import com.mikepenz.fastadapter.adapters.ItemAdapter
import app.listing.FormAdapter
import app.navigation.AuthBaseFragment
import app.navigation.ScreenEventObserver
import app.operationcreate.OperationCreateViewModel
import app.operationcreate.OperationCreateClickListener
import app.operationcreate.OperationCreateNavigation
import app.operationcreate.PickerDialogProvider
import app.operationcreate.ListSelectionHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import app.operationcreate.ProfileRequestCallback
import app.binding.DetailBinding
import app.listing.ChildChipItem
import app.operationcreate.ViewEvent
import app.mideto.callbacks.FeedScreenViewModel as SharedViewModel

class OperationCreateFragment : AuthBaseFragment(R.layout.fragment_operation_create) {

    val screenName = "Operation Create"

    private val operationCreateViewModel: OperationCreateViewModel by viewModels()

    override fun getViewModel(): OperationCreateViewModel = operationCreateViewModel

    // The router (ScreenEventObserver kind 3) posts the screen's refresh and close to it.
    val sharedViewModel = activityViewModels<SharedViewModel>()

    // The persons in care chosen in the children picker (UiEventHandler kind 27).
    val childSection = ItemAdapter<ChildChipItem>()

    /**
     * Each picker is built once, on first access, by PickerDialogProvider with its own kind (4
     * here, 1 for children, 0 for birth date, 5 for phone code, 2 for country) and then cast. A
     * kind that yields another dialog type would throw ClassCastException on that first access.
     */
    val companyPicker by lazy { PickerDialogProvider(this, 4)() as InsuranceDialog }

    val childrenPicker by lazy { PickerDialogProvider(this, 1)() as MultiChoiceDialog }

    val birthDatePicker by lazy { PickerDialogProvider(this, 0)() as DatePickerDialog }

    val codePicker by lazy { PickerDialogProvider(this, 5)() as PhoneCodeDialog }

    val countryPicker by lazy { PickerDialogProvider(this, 2)() as CountryDialog }

    /**
     * Stays null when the view model's form types are null, because it is only set inside the let
     * below.
     */
    var formTypeAdapter: FormAdapter? = null

    /**
     * Wraps childSection, so items added to or removed from childSection show up as chips in
     * secondList.
     */
    var childCountPicker: FastAdapter<ChildChipItem>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val crashReporter = CrashReporter.getInstance()
        // A null state value gives the text "null" here, because Kotlin's toString on a nullable
        // returns "null" for null.
        crashReporter.setCustomKey("ID_RESERVATION", viewModel.state.reservationId.value.toString())
        crashReporter.setCustomKey("ID_SERVICE", viewModel.state.serviceId.value.toString())
        crashReporter.setCustomKey("NAME_SERVICE", viewModel.state.user2FA.value.toString())
        val binding = binding as DetailBinding
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // With focus and nested scrolling off, the list scrolls as part of mainScroll and does not
        // take focus from it. Together with the requestFocus and scroll to (0, 0) below, this
        // makes the screen open at its top.
        binding.itemsList.isFocusable = false
        binding.itemsList.isNestedScrollingEnabled = false
        // toList gives FormAdapter a list snapshot of the current form types. Changes posted later
        // to formTypes do not reach this adapter.
        viewModel.state.formTypes.value?.let {
            val currentForm = it.toList()
            formTypeAdapter = FormAdapter(currentForm, requireActivity())
            binding.itemsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.itemsList.itemAnimator = DefaultItemAnimator()
            binding.itemsList.adapter = formTypeAdapter
        }
        binding.mainScroll.requestFocus()
        binding.mainScroll.smoothScrollTo(0, 0)
        // The form's buttons and pickers go through OperationCreateClickListener's actions.
        binding.saveButton.setOnClickListener(OperationCreateClickListener(this, 1))
        binding.backButton.setOnClickListener(OperationCreateClickListener(this, 2))
        binding.monthBinding.birthDateInput.setOnClickListener(OperationCreateClickListener(this, 0))

        childCountPicker = FastAdapter.with(childSection)
        // Chips wrap onto new rows. Auto-measure lets the list take its size from its chips.
        val flowLayoutManager = FlowLayoutManager().also {
            it.isAutoMeasureEnabled = true
        }
        binding.secondList.adapter = childCountPicker
        binding.secondList.layoutManager = flowLayoutManager
        binding.secondList.itemAnimator = DefaultItemAnimator()

        // The pickers are lazy, so setting their listeners here creates them. Kind 0 sends the
        // birth date, phone code and insurance company to this screen, kind 1 the country id.
        countryPicker.listener = ProfileRequestCallback(this, 1)
        birthDatePicker.callback = ProfileRequestCallback(this, 0)
        childrenPicker.onSelected = OperationCreateNavigation(this)
        companyPicker.listener = ProfileRequestCallback(this, 0)
        codePicker.listener = ProfileRequestCallback(this, 0)

        // Each picker opens from the input that shows its choice: whom the reservation is for,
        // the phone code, the country, the insurance company and the payment method.
        binding.monthBinding.reservationForInput.setOnClickListener(OperationCreateClickListener(this, 3))
        binding.monthBinding.phoneCodeInput.setOnClickListener(OperationCreateClickListener(this, 4))
        binding.monthBinding.countryInput.setOnClickListener(OperationCreateClickListener(this, 5))
        binding.monthBinding.insuranceCompanyInput.setOnClickListener(OperationCreateClickListener(this, 6))
        binding.dayBinding.inputField.setOnClickListener {
            MaterialDialog(requireContext()).show {
                // Each payment option is a string resource id that getString turns into text. The
                // dialog lists them in the iteration order of paymentOptions.values, and
                // ListSelectionHandler kind 0 receives the picked entry.
                listItems(items = viewModel.state.paymentOptions.values.map { getString(it) }, selection = ListSelectionHandler(this@OperationCreateFragment, 0))
            }
        }
        // ViewEvent events from the view model are routed to ScreenEventObserver kind 3, which
        // handles this screen's events.
        observeEvent(ViewEvent::class, ScreenEventObserver(3, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1734 is the payment request
        if (requestCode == 1734 && resultCode == Activity.RESULT_OK) {
            // getBoolean returns false when EXTRA_PAYMENT is absent. So the success toast shows
            // only when the payment activity returns OK with that flag set to true.
            if (data!!.extras!!.getBoolean("EXTRA_PAYMENT")) {
                Toast.makeText(requireContext(), getString(R.string.reservation_success), Toast.LENGTH_LONG).show()
            }
        }
    }

    /** The payment choice that ScreenEventObserver reads once the reservation is created. */
    fun getPaymentCheckboxViewModel(): OperationCreateViewModel = viewModel

    /** Hands the booking's result (6 paid now, 7 otherwise) to the hosting activity. */
    fun setFlowResult(result: Int) = requireActivity().setResult(result)

    /** Shows each error of the create call's answer as a toast. */
    fun showErrors(errors: List<*>?) = errors?.forEach {
        // A null list shows nothing. Otherwise each element gets its own long toast with its
        // toString text, and Android shows these toasts one after another.
        Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val defaultIndex = 0
    }
}

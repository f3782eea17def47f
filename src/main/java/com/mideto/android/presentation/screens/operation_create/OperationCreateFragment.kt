package com.mideto.android.presentation.screens.operation_create

import adapters.MutableAdapter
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
import itemadapter.DefaultItemAdapter
import app.listing.FormAdapter
import app.navigation.AuthBaseFragment
import app.navigation.ScreenEventObserver
import app.operationcreate.OperationCreateViewModel
import app.operationcreate.ViewEvent
import app.mideto.callbacks.FeedScreenViewModel as SharedViewModel

class OperationCreateFragment : AuthBaseFragment(R.layout.fragment_operation_create) {

    val screenName = "Operation Create"

    private val operationCreateViewModel: OperationCreateViewModel by viewModels()

    override fun getViewModel(): OperationCreateViewModel = operationCreateViewModel

    // The router (ScreenEventObserver kind 3) posts the screen's refresh and close to it.
    val sharedViewModel = activityViewModels<SharedViewModel>()

    private val items = DefaultItemAdapter()

    private val dateSection by lazy { InsuranceDialog() }

    private val notesSection by lazy { MultiChoiceDialog() }

    private val nameSection by lazy { DatePickerDialog() }

    private val phoneSection by lazy { PhoneCodeDialog() }

    private val durationSection by lazy { CountryDialog() }

    private val serviceSection by lazy { CountryDialog() }

    private var formTypeAdapter: FormAdapter? = null

    private var sheet: MutableAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val crashReporter = CrashReporter.getInstance()
        crashReporter.setCustomKey("ID_RESERVATION", viewModel.state.reservationId.value.toString())
        crashReporter.setCustomKey("ID_SERVICE", viewModel.state.serviceId.value.toString())
        crashReporter.setCustomKey("NAME_SERVICE", viewModel.state.serviceName.value.toString())
        binding.section.imageBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The form list is kept unfocusable with nested scrolling off, so the outer scrollView
        // scrolls the whole page.
        binding.requiredForm.isFocusable = false
        binding.requiredForm.isNestedScrollingEnabled = false
        // The form is built only if formTypes already holds a value when the view is created.
        // toList gives the adapter its own copy.
        viewModel.state.formTypes.value?.let {
            val currentForm = it.toList()
            formTypeAdapter = FormAdapter(currentForm, requireActivity())
            binding.requiredForm.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.requiredForm.itemAnimator = DefaultItemAnimator()
            binding.requiredForm.adapter = formTypeAdapter
        }
        // Focus and scroll are reset so the screen opens at the top.
        binding.scrollView.requestFocus()
        binding.scrollView.smoothScrollTo(0, 0)
        binding.textMessage.setOnClickListener {
            viewModel.updateStatus(true)
        }
        binding.btnSend.setOnClickListener {
            viewModel.sendMessage()
        }
        binding.section.imageRefresh.setOnClickListener {
            viewModel.refresh()
        }

        sheet = MutableAdapter.with(items).apply {
            onClickListener = { _, _, item, _ ->
                viewModel.selectItem(item)
                false
            }
        }
        val flowLayoutManager = FlowLayoutManager().also {
            // Auto-measure lets the flow layout size the list to its content inside the scroll
            // view.
            it.isAutoMeasureEnabled = true
        }
        binding.recyclerSheet.adapter = sheet
        binding.recyclerSheet.layoutManager = flowLayoutManager
        binding.recyclerSheet.itemAnimator = DefaultItemAnimator()

        // The dialogs are lazy, so setting their callbacks here creates them. Most results go to
        // saveAnswer, while place and insurance have their own calls.
        durationSection.onResult = { answer ->
            viewModel.saveAnswer(answer)
        }
        nameSection.onDateSelected = { answer ->
            viewModel.saveAnswer(answer)
        }
        notesSection.onResult = { answer ->
            viewModel.saveAnswer(answer)
        }
        serviceSection.onResult = { place ->
            viewModel.savePlace(place)
        }
        // Saving an insurance also asks the activity-scoped shared view model to check the waiting
        // room.
        dateSection.onResult = { insurance ->
            viewModel.saveInsurance(insurance)
            sharedViewModel.checkWaitingRoom()
        }
        phoneSection.onResult = { answer ->
            viewModel.saveAnswer(answer)
        }

        binding.section.imageMenu.setOnClickListener {
            viewModel.showMenu()
        }
        // answers is read once, when the view is created. Every confirm click sends that same
        // value.
        val answers = viewModel.state.answers()
        binding.footer.btnConfirm.setOnClickListener {
            viewModel.sendForm(answers)
        }
        binding.section.imageHelp.setOnClickListener {
            viewModel.showHelp()
        }
        binding.section.imageClose.setOnClickListener {
            // Close finishes the whole activity, while the back image only pops this fragment.
            requireActivity().finish()
        }
        observeEvent(ViewEvent::class, ScreenEventObserver(3, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1734 is the payment request
        if (requestCode == 1734 && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK, data and its extras must be present. A missing EXTRA_PAYMENT reads as
            // false, so no toast is shown.
            if (data!!.extras!!.getBoolean("EXTRA_PAYMENT")) {
                Toast.makeText(requireContext(), getString(R.string.reservation_success), Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}

package com.mideto.android.presentation.screens.operation

import adapters.MutableAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mideto.android.R
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOperationBinding
import app.dialogs.WorkerDialog
import itemadapter.DefaultItemAdapter
import app.listing.OperationTimeAdapter
import app.listing.PeriodType
import app.navigation.AuthBaseFragment
import app.operation.OperationViewModel
import request.WaitingRoomRequest
import shared.SharedViewModel

@AndroidEntryPoint
class OperationFragment : AuthBaseFragment<OperationViewModel, FragmentOperationBinding>(R.layout.fragment_operation) {

    override val screenName = "Operation"

    override val viewModel: OperationViewModel by viewModels()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val items = DefaultItemAdapter()
    private val workerDialog: WorkerDialog? = WorkerDialog()

    private var adapter: MutableAdapter? = null

    private lateinit var yearAdapter: OperationTimeAdapter
    private lateinit var operatioMonthdapter: OperationTimeAdapter
    private lateinit var operationDaysAdapter: OperationTimeAdapter

    /**
     * Crash keys are set once per view creation. A null value is recorded as the text "null",
     * because toString on a nullable gives that string.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val crashReporter = CrashReporter.getInstance()
        crashReporter.setCustomKey("ID_RESERVATION", viewModel.state.result.toString())
        crashReporter.setCustomKey("ID_SERVICE", viewModel.serviceId.toString())

        // The message is checked only once, here. Later changes to it do not show or hide the
        // layout.
        if (!viewModel.state.message.value.isNullOrBlank()) {
            // Posting defers the visibility change until the view's message queue runs, which is
            // after the current layout setup.
            binding.layoutMessage.post {
                binding.layoutMessage.visibility = View.VISIBLE
            }
        }
        binding.title.setOnClickListener {
            findNavController().popBackStack()
        }
        // Tapping the operation field hides the waiting room, and tapping the waiting field runs
        // checkWaitingRoom.
        binding.editTextOperation.setOnClickListener {
            viewModel.state.hasWaitingRoom.value = false
        }
        binding.editTextWaiting.setOnClickListener {
            checkWaitingRoom()
        }
        adapter = MutableAdapter.with(items).apply {
            onClickListener = { _, _, item, _ ->
                viewModel.selectOperation(item)
                false
            }
        }
        binding.recyclerOperation.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerOperation.itemAnimator = DefaultItemAnimator()

        binding.recyclerMonths.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerMonths.itemAnimator = DefaultItemAnimator()

        binding.recyclerDay.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerDay.itemAnimator = DefaultItemAnimator()

        binding.recyclerWaiting.adapter = adapter
        binding.recyclerWaiting.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerWaiting.itemAnimator = DefaultItemAnimator()

        yearAdapter = OperationTimeAdapter(null, 3).apply {
            onItemSelected = { year ->
                viewModel.selectYear(year)
            }
        }

        operatioMonthdapter = OperationTimeAdapter(PeriodType.MONTH, 1).apply {
            onItemSelected = { month ->
                viewModel.selectMonth(month)
            }
        }
        binding.recyclerMonths.adapter = operatioMonthdapter

        operationDaysAdapter = OperationTimeAdapter(PeriodType.DAY, 1).apply {
            onItemSelected = { day ->
                viewModel.selectDay(day)
            }
        }
        binding.recyclerDay.adapter = operationDaysAdapter

        // userServiceId must be stored before checkWaitingRoom runs, because the request built
        // there reads it.
        workerDialog?.onResult = { userServiceId ->
            viewModel.userServiceId = userServiceId
            checkWaitingRoom()
        }
        binding.btnAdd.setOnClickListener {
            workerDialog?.show(childFragmentManager, null)
        }

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again when the view is recreated.
        viewModel.mutableLoading.observe(viewLifecycleOwner, ::loader)
        // mutableContent carries the years and content carries the months. waitingRoom carries the
        // days, and mutableWaitingRoom fills the waiting list.
        viewModel.mutableContent.observe(viewLifecycleOwner) { years ->
            yearAdapter.submitList(years)
        }
        viewModel.mutableWaitingRoom.observe(viewLifecycleOwner) { rooms ->
            items.set(rooms)
        }
        viewModel.content.observe(viewLifecycleOwner) { months ->
            operatioMonthdapter.submitList(months)
        }
        viewModel.waitingRoom.observe(viewLifecycleOwner) { days ->
            operationDaysAdapter.submitList(days)
        }
    }

    /**
     * Shows the waiting room when it is already flagged, otherwise asks the server for it.
     */
    fun checkWaitingRoom() {
        val operationViewModel = viewModel
        // Only an explicit true in the saved state skips the request. A missing key or false
        // always goes to the server.
        if (operationViewModel.savedStateHandle.get<Boolean>("has_waiting_room") == true) {
            operationViewModel.state.hasWaitingRoom.value = true
        } else {
            // serviceId, operationId and pendingOperationName must be set before this point, since
            // a null in any of them throws here.
            val request = WaitingRoomRequest(
                operationViewModel.serviceId!!,
                operationViewModel.operationId!!,
                operationViewModel.userServiceId,
                operationViewModel.placeId,
                operationViewModel.pendingOperationName!!
            )
            // doOnSubscribe calls onWaitingRoomRequested as soon as the request is subscribed,
            // before any response arrives. Both the response and the error are handed to the view
            // model.
            val disposable = operationViewModel.detailsUseCase.getWaitingRoom(request)
                .doOnSubscribe { operationViewModel.onWaitingRoomRequested() }
                .subscribe(
                    { response -> operationViewModel.onWaitingResponse(response) },
                    { error -> operationViewModel.onError(error) }
                )
            // The subscription goes into the view model's disposables, not the fragment's.
            operationViewModel.disposables.add(disposable)
        }
    }

    companion object{
        private const val defaultIndex = 0
    }
}

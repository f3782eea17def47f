package com.mideto.android.presentation.screens.operation

import com.mikepenz.fastadapter.FastAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.DetailBaseBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mideto.android.R
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import app.booking.CallbackAdapter
import app.dialogs.WorkerDialog
import com.mikepenz.fastadapter.adapters.ItemAdapter
import app.listing.AvailableItem
import app.listing.ClickHandler
import app.listing.OperationTimeAdapter
import app.listing.PeriodType
import app.navigation.AuthBaseFragment
import app.operation.IndexedOperationListener
import app.operation.OperationClickListener
import app.operation.OperationFragmentHolder
import app.operation.OperationViewModel
import app.operation.ResponseObserver
import app.operation.ViewModelCallback
import app.rx.RxUtils
import request.WaitingRoomRequest
import app.mideto.callbacks.FeedScreenViewModel as SharedViewModel

@AndroidEntryPoint
class OperationFragment : AuthBaseFragment(R.layout.fragment_operation) {

    private val operationViewModel: OperationViewModel by viewModels()

    override fun getViewModel(): OperationViewModel = operationViewModel

    private val sharedViewModel: SharedViewModel by activityViewModels()

    // The free start times of the chosen day; a tap on one opens the booking form (ClickHandler 3).
    @JvmField val items = ItemAdapter<AvailableItem>()
    @JvmField var workersFragment: WorkerDialog? = WorkerDialog()

    @JvmField var adapter: FastAdapter<AvailableItem>? = null

    lateinit var operationYearAdapter: OperationTimeAdapter
    lateinit var operatioMonthdapter: OperationTimeAdapter
    lateinit var operationDaysAdapter: OperationTimeAdapter

    /**
     * Crash keys are set once per view creation. A null value is recorded as the text "null",
     * because toString on a nullable gives that string.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val crashReporter = CrashReporter.getInstance()
        crashReporter.setCustomKey("ID_RESERVATION", (viewModel.navigator.reservationId as String?).toString())
        crashReporter.setCustomKey("ID_SERVICE", (viewModel.serviceId as String?).toString())

        val binding = binding as DetailBaseBinding
        // The worker button and the worker's name open the worker picker; the "show more" text
        // expands or collapses the operation's description.
        binding.actionButton.setOnClickListener(OperationClickListener(this, 1))
        binding.statusValue.setOnClickListener(OperationClickListener(this, 2))
        binding.toggleText.setOnClickListener(OperationClickListener(this, 3))
        adapter = FastAdapter.with(items).apply {
            onClickListener = { v, a, item, position ->
                ClickHandler(3, this@OperationFragment).invoke(v, a, item, position) as Boolean
            }
        }
        binding.yearsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.yearsRecycler.itemAnimator = DefaultItemAnimator()

        binding.monthsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.monthsRecycler.itemAnimator = DefaultItemAnimator()

        binding.daysRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.daysRecycler.itemAnimator = DefaultItemAnimator()

        binding.hoursRecycler.adapter = adapter
        binding.hoursRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.hoursRecycler.itemAnimator = DefaultItemAnimator()

        // A tapped year loads its months, a tapped month its days, a tapped day its start times
        // (OperationFilterClickListener).
        operationYearAdapter = OperationTimeAdapter(PeriodType.YEAR).apply {
            listener = IndexedOperationListener(this@OperationFragment, 0)
        }

        operatioMonthdapter = OperationTimeAdapter(PeriodType.MONTH).apply {
            listener = IndexedOperationListener(this@OperationFragment, 1)
        }
        binding.monthsRecycler.adapter = operatioMonthdapter

        operationDaysAdapter = OperationTimeAdapter(PeriodType.DAY).apply {
            listener = IndexedOperationListener(this@OperationFragment, 2)
        }
        binding.daysRecycler.adapter = operationDaysAdapter

        // A worker picked in the dialog reaches this fragment through the holder (WorkerViewHolder).
        workersFragment?.listener = OperationFragmentHolder(this)

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again when the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner, ResponseObserver(this, 0))
        // result carries the workers, name the years and content the months. waitingRoom carries
        // the days, and loading the start times of the chosen day.
        viewModel.result.observe(viewLifecycleOwner, ResponseObserver(this, 1))
        viewModel.name.observe(viewLifecycleOwner, ResponseObserver(this, 2))
        viewModel.content.observe(viewLifecycleOwner, ResponseObserver(this, 3))
        viewModel.waitingRoom.observe(viewLifecycleOwner, ResponseObserver(this, 4))
    }

    /**
     * Shows the waiting room when it is already flagged, otherwise asks the server for it.
     */
    fun checkWaitingRoom() {
        val operationViewModel = viewModel
        // Only an explicit true in the saved state skips the request. A missing key or false
        // always goes to the server.
        if (operationViewModel.savedState.get<Boolean>("has_waiting_room") == true) {
            operationViewModel.navigator.hasWaitingRoom = true
            // Such an operation takes a waiting-list entry for the chosen day instead of a time.
            requireView().findViewById<View>(R.id.btn_waiting_list)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener(OperationClickListener(this@OperationFragment, 0))
            }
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
            // doOnSubscribe posts Loading to the view model's loading as soon as the request is
            // subscribed, before any response arrives. Both the start times and the error go there
            // too (ViewModelCallback 3 to 5).
            val disposable = RxUtils.subscribe(
                operationViewModel.detailsUseCase.execute(request)
                    .doOnSubscribe(CallbackAdapter(3, ViewModelCallback(operationViewModel, 3))),
                ViewModelCallback(operationViewModel, 4),
                ViewModelCallback(operationViewModel, 5)
            )
            // The subscription goes into the view model's disposables, not the fragment's.
            operationViewModel.disposables.add(disposable)
        }
    }

    companion object{
        const val defaultIndex = 0
    }
}

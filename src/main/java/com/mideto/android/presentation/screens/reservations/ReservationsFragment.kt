/*
 * Shows the user's reservations in a list and loads them again each time the fragment resumes.
 * onCreateView inflates the layout with data binding and binds three things to it: this fragment's
 * view model, that view model's screen state, and the activity-scoped feed view model. onResume
 * either marks a guest as not logged in or runs the reservations use case, which posts its result
 * to the reservations LiveData. onViewCreated runs before onResume, so the list, its click
 * handling and the observer of that LiveData are ready before the first result arrives.
 */
package com.mideto.android.presentation.screens.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.mikepenz.fastadapter.adapters.GenericFastItemAdapter
import app.listing.ClickHandler
import app.navigation.ScreenEventObserver
import app.observers.ResponseObserver
import app.reservations.GoToSearch
import app.reservations.ReservationsViewEvent
import com.mideto.android.presentation.modelview.Response
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProfileBinding as FragmentReservationsBinding
import app.mideto.callbacks.FeedScreenViewModel
import app.navigation.AuthBaseFragment
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import notifications.ActionHandler
import app.profile.FabClickAction as ReservationsEvent
import session.HttpClient

@AndroidEntryPoint
class ReservationsFragment
    : AuthBaseFragment(R.layout.fragment_reservations) {

    val getTitle = "Reservations"

    // Data binding variable id of the shared feed view model
    private val mainViewModelVariableId = 1

    // Scoped to this fragment. The feed view model below is scoped to the activity and is shared
    // with any fragment of that activity that asks for the same type.
    private val reservationsViewModel by viewModels<ActionHandler>()
    private val mainViewModel by activityViewModels<FeedScreenViewModel>()
    // Assigned in onViewCreated, so reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var fastGenericItemAdapter: GenericFastItemAdapter

    // Hilt fills this in when the fragment attaches, which is before onResume reads it.
    @Inject
    lateinit var session: HttpClient

    override fun getViewModel(): ActionHandler = reservationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val dataBinding = DataBindingUtil.inflate<FragmentReservationsBinding>(inflater, layoutId, container, false)
        dataBinding.setVariable(bindingVariableId, viewModel)
        dataBinding.setVariable(lifecycleVariableId, viewModel.screenState)
        dataBinding.setVariable(mainViewModelVariableId, mainViewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Kept in the base-class field so onViewCreated can cast it back and reach recyclerView.
        binding = dataBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // For a guest session only the flags are set and no request is made; otherwise the
        // reservations use case runs.
        if (session.isAnonymous()) {
            // A direct value assignment works here because onResume runs on the main thread. The
            // use case callbacks below use postValue, which may be called from any thread.
            viewModel.screenState.isLoading.value = false
            viewModel.screenState.isLoggedIn.value = false
        } else {
            with(viewModel) {
                // Each resume starts a new request. The subscription is kept in disposables so it
                // can be disposed with the view model rather than left running.
                disposables.add(
                    reservationsUseCase.execute(Unit)
                        .doOnSubscribe { screenState.isLoading.postValue(true) }
                        .subscribeBy(
                            onError = {
                                screenState.isLoading.postValue(false)
                                screenState.isLoggedIn.postValue(false)
                                reservations.postValue(Response.error(it))
                            },
                            onSuccess = {
                                screenState.isLoading.postValue(false)
                                screenState.isLoggedIn.postValue(true)
                                reservations.postValue(Response.success(it))
                            }
                        )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // registered again when a new view is created.
        viewModel.reservations.observe(viewLifecycleOwner, ResponseObserver(2, this))
        fastGenericItemAdapter = GenericFastItemAdapter().apply {
            // ClickHandler kind 5 opens the clicked reservation.
            onClickListener = { v, adapter, item, position ->
                ClickHandler(5, this@ReservationsFragment).onItemClick(v, adapter, item, position)
            }
        }

        (binding as FragmentReservationsBinding).recyclerView.apply {
            adapter = fastGenericItemAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
        }
        // The new-reservation button opens the search through the router's kind 4.
        observeEvent(ReservationsEvent::class) {
            ScreenEventObserver(4, this).onChanged(ReservationsViewEvent(GoToSearch))
        }
    }

    /** Tells the user that the reservations could not be loaded. */
    fun showError(error: Throwable) {
        // Every error shows the same string resource, whatever its cause.
        Toast.makeText(requireContext(), R.string.error_toast, Toast.LENGTH_LONG).show()
    }
}

/*
 * Builds the dashboard screen. onCreateView inflates the layout through data binding and hands it
 * three variables: the fragment-scoped screen view model, that view model's data, and the
 * activity-scoped app view model. onViewCreated then requests the messaging token and wires two
 * event streams. DashboardEvent switches the host activity's mode, and NavigationEvent is passed
 * to a ScreenEventObserver.
 */
package com.mideto.android.presentation.screens.dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.mideto.callbacks.FeedScreenViewModel as AppViewModel

import auth.AuthManager

import app.navigation.BaseFragment
import app.navigation.ScreenEventObserver

import com.google.firebase.messaging.FirebaseMessaging
import com.mideto.android.R

import dagger.hilt.android.AndroidEntryPoint

import dashboard.DashboardEvent
import viewmodel.ApiServiceProvider as DashboardViewModel
import viewmodel.NavigationEvent

import app.binding.HomeBinding as FragmentDashboardBinding

import javax.inject.Inject

import utils.setActivityMode

@AndroidEntryPoint
class DashboardFragment : BaseFragment(R.layout.fragment_dashboard) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The binding is stored in binding so that binding.root returns this view.
        val dataBinding = DataBindingUtil.inflate<FragmentDashboardBinding>(
            inflater,
            layoutId,
            container,
            false
        )
        // The layout gets its variables before the binding is stored and returned, so the bound
        // expressions have values from the first layout pass; the app view model goes under id
        // appViewModelVariable.
        dataBinding.setVariable(bindingVariableId, viewModel)
        dataBinding.setVariable(lifecycleVariableId, viewModel.data)
        dataBinding.setVariable(appViewModelVariable, appViewModel)
        // Using the view's lifecycle rather than the fragment's lets LiveData bound in the layout
        // update the views only while this view exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        binding = dataBinding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The token request is asynchronous; only success is handled, and the token value itself
        // is not read here.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Log.e(TAG, "onViewCreated token received")
        }

        // The event is cast to DashboardEvent to read v. True selects activity mode 3 and false
        // selects mode 1, both applied on the UI thread through runOnUiThread.
        observeEvent(DashboardEvent::class) { event ->
            val v = (event as DashboardEvent).v
            requireActivity().runOnUiThread {
                if (v)
                    setActivityMode(requireActivity(), 3)
                else
                    setActivityMode(requireActivity(), 1)
            }
        }
        // The search and favourites cards navigate through the dashboard's ScreenEventObserver.
        observeEvent(NavigationEvent::class, ScreenEventObserver(1, this))

    }

    val screenName: String = NAME

    // Binding variable id under which the layout receives the app view model
    private val appViewModelVariable = 1

    /**
     * Scoped to this fragment. appViewModel below is scoped to the host activity, so other
     * fragments of that activity share the same instance.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()

    override fun getViewModel(): DashboardViewModel = dashboardViewModel

    private val appViewModel: AppViewModel by activityViewModels()

    @Inject
    lateinit var authManager: AuthManager

    companion object {
        const val NAME = "Dashboard"
        private const val TAG = "DashboardFragment"
    }

}

/*
 * Lists the user's messages. onCreateView inflates ProgressListBinding itself and binds the view
 * model, its state and the shared view model. That binding is stored before onViewCreated and
 * onResume cast it. On each resume, an anonymous session shows the empty view without making a
 * request. A signed-in session subscribes to messagesUseCase and posts the load state and a
 * Response into messagesData. ResponseObserver then picks the result up from messagesData.
 */
package com.mideto.android.presentation.screens.messages

import com.mikepenz.fastadapter.adapters.GenericFastItemAdapter as SimpleItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.mideto.callbacks.FeedScreenViewModel
import app.navigation.BaseFragment
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProgressListBinding
import app.listing.ClickHandler
import app.observers.ResponseObserver
import app.state2.LoadState
import android.widget.Toast
import com.mideto.android.presentation.modelview.Response
import extensions.show
import javax.inject.Inject
import messages.WishlistRepository
import session.HttpClient
import io.reactivex.rxkotlin.subscribeBy as subscribeWithCallbacks

@AndroidEntryPoint
class MessagesFragment : BaseFragment(R.layout.fragment_messages) {
    val title: String = "Messages"

    // Binding variable id under which the shared view model is bound
    private val sharedViewModelBindingId = 1

    private val messagesViewModel: WishlistRepository by viewModels()
    override fun getViewModel(): WishlistRepository = messagesViewModel

    private val sharedViewModel: FeedScreenViewModel by activityViewModels()

    lateinit var fastGenericItemAdapter: SimpleItemAdapter

    @Inject
    lateinit var session: HttpClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance with the fragment, not its view, as owner, so view
        // recreation adds no extra observers.
        viewModel.messagesData.observe(this, ResponseObserver(1, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fastGenericItemAdapter = SimpleItemAdapter()
        // The listener must return a Boolean, and the cast throws if the handler returns anything
        // else.
        fastGenericItemAdapter.onClickListener = { v, adapter, item, position ->
            ClickHandler(2, this).invoke(v, adapter, item, position) as Boolean
        }
        with(binding as ProgressListBinding) {
            recyclerView.adapter = fastGenericItemAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<ProgressListBinding>(inflater, layoutId, container, false)
        binding.setVariable(bindingVariableId, viewModel)
        binding.setVariable(lifecycleVariableId, viewModel.state)
        binding.setVariable(sharedViewModelBindingId, sharedViewModel)
        // Gives the layout's LiveData bindings a lifecycle, so bound views update while the view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Stored in the base field, where onViewCreated and onResume cast it back to
        // ProgressListBinding.
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Anonymous sessions make no request: loading is posted as true and the empty view is
        // shown instead.
        if (session.isAnonymous()) {
            viewModel.state.loading.postValue(true)
            val anonymousView = (binding as ProgressListBinding).emptyView
            anonymousView.show()
        } else {
            val currentViewModel = viewModel
            // The subscription joins the view model's disposables. Each resume adds another one.
            currentViewModel.disposables.addAll(
                currentViewModel.messagesUseCase.schedule(Unit).subscribeWithCallbacks(
                    { error ->
                        currentViewModel.state.stateLiveData.postValue(LoadState.Error)
                        currentViewModel.messagesData.postValue(Response.error(error))
                    },
                    { },
                    { messages ->
                        val loaded = if ((messages as List<*>).isEmpty()) LoadState.Empty else LoadState.Content
                        currentViewModel.state.stateLiveData.postValue(loaded)
                        // postValue works from whichever thread the use case delivers on, and the
                        // values reach observers on the main thread.
                        currentViewModel.messagesData.postValue(Response.success(messages))
                    }
                )
            )
        }
    }

    /**
     * Tells the user that the messages could not be loaded.
     */
    fun showError(error: Throwable) {
        // Falls back to the generic text when the throwable has no message.
        Toast.makeText(requireContext(), error.message ?: getString(R.string.unknown_error_text), Toast.LENGTH_LONG).show()
    }

    companion object {
        const val defaultFlag = 0
    }
}

/*
 * Shows one message and its attachments. Each resume asks MessageViewModel to load the message
 * with the current messageId. The result comes back through messageData wrapped in an
 * EventWrapper, and showMessage unwraps it. showMessage then fills the view model's state holders
 * and the attachment list, or shows an error. The item adapter is a fragment field, so it outlives
 * any single view.
 */
package com.mideto.android.presentation.screens.message_detail

import com.mikepenz.fastadapter.adapters.GenericItemAdapter as DefaultItemAdapter
import com.mikepenz.fastadapter.FastAdapter
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listing.AttachmentItem
import app.message.ErrorState
import app.message.MessageDetailState
import app.navigation.ScreenEventObserver
import app.state2.LoadState
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mideto.callbacks.FeedScreenViewModel
import app.navigation.AuthBaseFragment
import com.mideto.android.R
import app.message.MessageViewModel
import app.message.EventWrapper

// The toolbar's up click sends the default event, which AuthBaseFragment takes back up.
class MessageDetailFragment : AuthBaseFragment(R.layout.fragment_message_detail) {
    val title: String = "Message detail"
    private val detailViewModel: MessageViewModel by viewModels()
    override fun getViewModel(): MessageViewModel = detailViewModel

    val sharedViewModel: Lazy<FeedScreenViewModel> = activityViewModels()

    private val itemAdapter = DefaultItemAdapter()

    override fun onResume() {
        super.onResume()
        // Loading again on every resume refreshes the message after the user returns from another
        // screen.
        viewModel.loadMessage(viewModel.messageId)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no recycler_view.
        val attachments = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        attachments.layoutManager = LinearLayoutManager(requireContext())
        // A new FastAdapter wraps the same itemAdapter each time the view is created, so items
        // already loaded reappear after the view is recreated.
        attachments.adapter = FastAdapter.with(itemAdapter)
        // Tied to the view lifecycle, so updates stop in onDestroyView and a recreated view adds
        // only one new observer.
        viewModel.messageData.observe(viewLifecycleOwner) {
            // The cast throws if messageData emits anything other than an EventWrapper.
            showMessage((it as EventWrapper).event)
        }
        viewModel.positionData.observe(viewLifecycleOwner) {
        }
        observeEvent(EventWrapper::class, ScreenEventObserver(2, this))
    }

    /**
     * Puts a loaded message into the screen state and its attachments into the list; a failed
     * load shows the error.
     */
    private fun showMessage(event: Any?) {
        val state = viewModel.state
        // Events of any other type leave the screen unchanged.
        when (event) {
            is MessageDetailState -> {
                val message = event.message
                state.bodyData.value = message
                state.titleData.value = message.reservation
                // hideTitle is driven by the message content, not the reservation: null or empty
                // content hides it.
                state.hideTitle.value = message.content.isNullOrEmpty()
                state.videoCallEnabled.value = message.jitsiActive
                state.reviewEnabled.value = message.reviewButton
                state.hideAttachments.value = message.attachments.isNullOrEmpty()
                // orEmpty turns null attachments into an empty list, which clears the adapter.
                // With 3 attachments, the list shows 3 AttachmentItems and hideAttachments is
                // false.
                itemAdapter.set(message.attachments.orEmpty().map { AttachmentItem(it) })
                // Content is set only after every field is filled.
                state.stateLiveData.value = LoadState.Content
            }
            is ErrorState -> {
                state.stateLiveData.value = LoadState.Error
                showError(event.error)
            }
        }
    }

    /**
     * Tells the user what went wrong.
     */
    fun showError(error: Throwable) {
        // Falls back to the generic text when the throwable has no message.
        Toast.makeText(requireContext(), error.message ?: getString(R.string.unknown_error_text), Toast.LENGTH_LONG).show()
    }
}

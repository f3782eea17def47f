package com.mideto.android.presentation.screens.message_detail

import itemadapter.DefaultItemAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mideto.callbacks.FeedScreenViewModel
import app.navigation.BaseFragment
import com.mideto.android.R
import app.message.MessageViewModel
import messagedetail.ReservationEvent

class MessageDetailFragment : BaseFragment<MessageViewModel>(R.layout.fragment_message_detail) {
    override val title: String = "Message detail"
    private val detailViewModel: MessageViewModel by viewModels()
    override val viewModel: MessageViewModel
        get() = detailViewModel

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance.
     */
    private val sharedViewModel: FeedScreenViewModel by activityViewModels()

    private val itemAdapter = DefaultItemAdapter()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the message.
        viewModel.loadMessage(viewModel.messageId)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view lifecycle, so they detach when the view is destroyed.
        viewModel.messageData.observe(viewLifecycleOwner) {
        }
        viewModel.positionData.observe(viewLifecycleOwner) {
        }
        observeEvent(ReservationEvent::class) {
        }
    }
}

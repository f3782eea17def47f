package messagedetail

import app.message.ErrorOccurred
import app.message.EventWrapper
import app.message.MessageViewModel

/**
 * Callbacks of the message detail's reservation cancel: kind 1 runs on subscribe and shows the
 * loading state, any other kind takes the failure, hides the loading state and reports the error.
 */
class MessageDetailConsumer(private val viewModel: MessageViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> MessageViewModel.postRead(viewModel, true)
            else -> {
                MessageViewModel.postRead(viewModel, false)
                viewModel.sendEvent(EventWrapper(ErrorOccurred(value as Throwable)))
            }
        }
    }
}

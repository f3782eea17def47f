package messagedetail

import app.message.DeleteMessage
import app.message.EventWrapper
import app.message.MessageViewModel

/**
 * Completion of the message detail's reservation cancel: hides the loading state and sends
 * DeleteMessage with the message's list position, which closes the screen.
 */
class MessageDetailAction(private val viewModel: MessageViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        MessageViewModel.postRead(viewModel, false)
        viewModel.sendEvent(EventWrapper(DeleteMessage(viewModel.position)))
    }
}

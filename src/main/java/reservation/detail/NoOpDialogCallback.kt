package reservation.detail

import com.afollestad.materialdialogs.MaterialDialog

// Button callback that leaves the dialog to close without further action.
object NoOpDialogCallback : (MaterialDialog) -> Unit {
    /**
     * Intentionally empty; pressing the button triggers no extra work.
     */
    override fun invoke(dialog: MaterialDialog) {
    }
}

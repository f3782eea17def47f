/*
 * Asks the user to confirm account deletion in a Material dialog with a message and two buttons.
 * Confirm goes to a UiEventHandler bound to this fragment, and cancel only closes the dialog.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.R
import app.handlers.UiEventHandler
import app.settings.SettingsHolder

class DeleteAccountDialog : DialogFragment() {
    var listener: SettingsHolder? = null

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val activity = getActivity() as Context

        val dialogBuilder = MaterialDialog(activity).title(R.string.delete_account_dialog_title)

        // The confirm handler is created once, when the dialog is built, and its invoke is passed
        // as the click callback. Cancel passes no callback.
        return dialogBuilder
                .message(R.string.delete_account_dialog_text)
                .positiveButton(R.string.delete_account_dialog_confirm, null, UiEventHandler(28, this)::invoke)
                .negativeButton(R.string.button_cancel, null, null)
    }
}

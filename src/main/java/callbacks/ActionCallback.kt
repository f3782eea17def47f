package callbacks

import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.presentation.modelview.Response

/**
 * Callbacks of requests that only complete and of dialog buttons, selected by `kind`. Kind 19: the
 * account was deleted; owner is the settings view model's deleteAccountResponse, whose observer on
 * the settings screen then clears the session and logs out. Kind 24: the watchdogs' error dialog
 * was confirmed, so it closes.
 */
class ActionCallback(val kind: Int, val owner: Any?) : () -> Unit, (MaterialDialog) -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> (owner as MutableLiveData<Response?>).setValue(Response.success(Unit))
        }
    }

    override fun invoke(dialog: MaterialDialog) {
        when (kind) {
            24 -> dialog.dismiss()
        }
    }
}

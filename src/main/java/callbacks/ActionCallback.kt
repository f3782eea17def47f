package callbacks

import com.afollestad.materialdialogs.MaterialDialog

/**
 * A dialog button's action; [kind] selects it and [target] is the screen that showed the dialog.
 * 24: the watchdogs' error dialog was confirmed, so it closes.
 */
class ActionCallback(val kind: Int, val target: Any?) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        when (kind) {
            24 -> dialog.dismiss()
        }
    }
}

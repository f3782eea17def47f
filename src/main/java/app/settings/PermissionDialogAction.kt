package app.settings

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.R
import com.mideto.android.presentation.screens.settings.SettingsFragment
import kotlin.jvm.internal.Lambda

/**
 * Button actions of the camera permission dialog. Kind 0 opens the
 * app's system settings screen so the permission can be granted there;
 * any other kind shows a toast explaining that the permission is needed.
 */
class PermissionDialogAction(fragment: SettingsFragment, kind: Int) : Lambda<Unit>(1), (MaterialDialog) -> Unit {
    val fragment: SettingsFragment
    val kind: Int
    init {
        this.fragment = fragment
        this.kind = kind
    }
    override fun invoke(materialDialog: MaterialDialog) {
        when (kind) {
            0 -> {
                // The package URI must match the app's own id, or the system opens a different
                // app's details or none.
                fragment.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.mideto.android")))
                return
            }
            else -> {
                Toast.makeText(fragment.requireContext(), R.string.dialog_persmission_global, Toast.LENGTH_LONG).show()
                return
            }
        }
    }
}

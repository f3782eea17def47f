/*
 * Handles the Boolean activity results of SettingsFragment. For the permission kind, a grant opens
 * the camera, and a denial leads to either a toast or a dialog whose buttons are
 * PermissionDialogAction kinds 0 and 1. For the picture kind, a success finds the saved image
 * under the app's pictures directory, starts an avatar upload whose disposable the view model
 * keeps, and shows the local image in the avatar field at once.
 */
package app.settings

import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import app.account.AvatarSource
import callbacks.ResultCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.R
import com.mideto.android.presentation.screens.settings.SettingsFragment
import java.io.File
import app.rx.RxUtils

/**
 * Activity-result callbacks of [SettingsFragment], selected by `kind`:
 * 0 handles the camera permission request, any other kind handles the
 * result of taking a picture.
 */
class SettingsResultHandler(
    fragment: SettingsFragment,
    kind: Int,
) : ActivityResultCallback<Boolean> {

    val kind: Int
    val fragment: SettingsFragment

    init {
        this.kind = kind
        this.fragment = fragment
    }

    /**
     * The Boolean is the permission grant for kind 0 and the capture result for any other kind.
     */
    override fun onActivityResult(activityResult: Boolean) {
        when (kind) {
            0 -> {
                val isGranted = activityResult
                if (isGranted) {
                    fragment.launchCamera()
                } else {
                    // When the rationale is due the toast is enough; the method returns before the
                    // dialog is built.
                    if (fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        Toast.makeText(fragment.requireContext(), R.string.permission_camera_needed, Toast.LENGTH_LONG).show()
                        return
                    }
                    // Reached when the rationale check is false, as it is after the user has
                    // refused for good, so the dialog offers the system settings screen.
                    MaterialDialog(fragment.requireActivity())
                        .title(R.string.dialog_permission_title)
                        .message(R.string.dialog_permission_content)
                        .positiveButton(R.string.button_confirm, null, PermissionDialogAction(fragment, 0))
                        .negativeButton(R.string.button_cancel, null, PermissionDialogAction(fragment, 1))
                        .show()
                }
            }
            else -> {
                val success = activityResult
                // A failed or cancelled capture changes nothing.
                if (success) {
                    val cameraUri = fragment.cameraUri
                    if (cameraUri != null) {
                        val root = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        val uriString = cameraUri.toString()
                        // The name keeps its leading slash: a camera URI ending "/files/pic1.jpg"
                        // gives "/pic1.jpg", which is appended to the pictures directory path.
                        val name = uriString.substring(cameraUri.toString().lastIndexOf('/'))
                        val imageUri = Uri.parse(root.toString() + name)
                        // Parsing a plain path as a Uri leaves that path as its path part.
                        val file = File(imageUri.path)
                        val viewModel = fragment.viewModel
                        val absolutePath = file.absolutePath
                        if (absolutePath != null) {
                            val avatarFile = AvatarSource(absolutePath)
                            val disposable = RxUtils.subscribe(viewModel.uploadAvatar.execute(avatarFile), ProfileStateUpdater(viewModel, 7), ResultCallback(absolutePath, 3, viewModel.session))
                            // Adding the upload to the view model's disposables ties its disposal
                            // to theirs.
                            viewModel.disposables.addAll(disposable)
                        }
                        // Set right away, so the avatar shows the local file before the upload
                        // finishes and whatever its outcome.
                        fragment.viewModel.repository.state.avatar.setValue(imageUri.toString())
                    }
                }
            }
        }
    }
}

/*
 * Shows a list of workers in a Material dialog through one adapter built at construction over the
 * workers list. The fragment is retained across configuration changes, so the adapter and list
 * outlive each dialog. A new WorkerDialogHolder becomes the adapter's owner on every resume.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.mideto.android.R
import app.listing.OptionListAdapter
import app.operation.OperationFragmentHolder

class WorkerDialog : DialogFragment() {
    lateinit var workerAdapter: OptionListAdapter
    val workers = ArrayList<Any>()
    @JvmField var listener: OperationFragmentHolder? = null

    init {
        // The adapter receives the workers list when it is constructed. Later changes reach it
        // only through that list or the adapter.
        workerAdapter = OptionListAdapter(4, workers)
        // A retained fragment object is kept across configuration changes, so workers and
        // workerAdapter survive with it.
        retainInstance = true
    }

    override fun onDestroyView() {
        val dialog = dialog
        // The dismiss message is cleared only when the instance is retained, so dismissing the dialog then sends
        // no Message.
        if (dialog != null && retainInstance) {
            dialog.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The owner is replaced with a fresh holder on every resume, so before the first resume
        // the adapter has no owner from this class.
        this.workerAdapter.owner = WorkerDialogHolder(this)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val activity = getActivity() as Context

        val materialDialog = MaterialDialog(activity).title(R.string.dialog_select_workers)

        return materialDialog.customListAdapter(workerAdapter)
    }
}

/*
 * Lists insurance companies in a Material dialog backed by an OptionListAdapter created with 1 and
 * null. When state is saved, it writes the adapter's current items to the bundle under
 * "companies".
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.mideto.android.R
import app.collections.toArrayList
import app.listing.OptionListAdapter
import com.mideto.android.model.InsuranceCompany

class InsuranceDialog : DialogFragment() {
    @JvmField var listener: InsuranceDialogListener? = null
    val adapter = OptionListAdapter(1, null)

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        val adapterItems = adapter.items
        // The items are cast to List<InsuranceCompany>. Null items still store an empty list, so
        // the "companies" key is present after every save.
        savedInstanceState.putParcelableArrayList(
            "companies",
            ArrayList(if (adapterItems != null) toArrayList(adapterItems as List<InsuranceCompany>) else ArrayList())
        )
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val activity = getActivity() as Context

        val materialDialog = MaterialDialog(activity).title(R.string.dialog_select_insurance_company).customListAdapter(adapter)
        return materialDialog
    }
}

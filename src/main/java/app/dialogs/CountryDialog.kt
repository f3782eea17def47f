/*
 * Builds a titled Material dialog whose list is an OptionListAdapter created with 0 and null.
 * onCreateDialog only attaches that adapter, so the adapter's items and the listener are set from
 * outside this class.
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
import dialogs.CountrySelectedListener

class CountryDialog : DialogFragment() {
    @JvmField var listener: CountrySelectedListener? = null
    val adapter = OptionListAdapter(0, null)

    /**
     * The adapter is a field of the fragment, so each dialog this fragment creates reuses the same
     * adapter and whatever it holds.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val activity = getActivity() as Context

        val materialDialog = MaterialDialog(activity)
                .title(R.string.dialog_select_country)
                .customListAdapter(adapter)
        return materialDialog
    }
}

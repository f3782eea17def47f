/*
 * Shows phone codes in a Material dialog with a cancel button. setCodes supplies both the list
 * shown and the owner of the adapter.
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

class PhoneCodeDialog : DialogFragment() {
    @JvmField var listener: PhoneCodeListener? = null
    val adapter = OptionListAdapter(3, null)

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val activity = getActivity() as Context

        val dialogBuilder = MaterialDialog(activity).title(R.string.dialog_select_phone_code)

        return dialogBuilder
                .customListAdapter(adapter)
                .negativeButton(R.string.button_cancel, null, null)
    }

    /**
     * The same codes list goes to the adapter items and to the PhoneCodeOwner. Setting
     * adapter.items directly would leave the owner holding the old list.
     */
    fun setCodes(codes: List<*>) {
        adapter.items = codes
        adapter.owner = PhoneCodeOwner(this, codes)
    }
}

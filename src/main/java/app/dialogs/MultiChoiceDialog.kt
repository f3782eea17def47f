/*
 * Lets the user pick children from a list in a Material dialog. A MultiChoiceAdapter is set up at
 * construction, with its children taken from selectedItems and empty selection state. The OK
 * button passes clicks to a UiEventHandler bound to this fragment.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.SparseBooleanArray
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.mideto.android.R
import com.mideto.android.model.Child
import app.handlers.UiEventHandler
import app.listing.MultiChoiceAdapter
import app.operationcreate.OperationCreateNavigation

class MultiChoiceDialog : DialogFragment() {
    var onSelected: OperationCreateNavigation? = null
    val selectedItems: ArrayList<Child> = ArrayList<Child>()
    val adapter: MultiChoiceAdapter

    /**
     * This block runs after selectedItems is initialised, because property initialisers and init
     * blocks run in declaration order. Moving it above selectedItems would hand the adapter a null
     * list.
     */
    init {
        val _adapter = MultiChoiceAdapter()

        _adapter.children = selectedItems
        _adapter.selectedChildren = ArrayList<Child>()
        _adapter.selectionStates = SparseBooleanArray()

        this.adapter = _adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = getActivity() as Context

        val dialogBuilder = MaterialDialog(activity).title(R.string.dialog_select_child)

        // The OK label is a literal string, not a resource. The handler is created once, when the
        // dialog is built.
        return dialogBuilder
                .customListAdapter(adapter)
                .positiveButton(text = "OK", click = UiEventHandler(27, this)::invoke)
    }
}

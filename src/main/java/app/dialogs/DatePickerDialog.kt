/*
 * Shows a Material dialog with a custom date-picker layout, preset from initialDate when one is
 * given. initialDate must be set before the dialog is created to have any effect. The confirm
 * button forwards each click to a UiEventHandler that is given this fragment.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.mideto.android.R
import app.handlers.UiEventHandler
import app.util.splitDate

class DatePickerDialog : DialogFragment() {
    var initialDate: String? = null
    var callback: DateCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = getActivity() as Context
        val dialogBuilder = MaterialDialog(activity).title(R.string.dialog_birth_date).customView(R.layout.custom_date_picker_dialog_layout)

        val customView = dialogBuilder.getCustomView()

        val datePicker = customView.findViewById<DatePicker>(R.id.person_birth_date)
        val today = initialDate
        // A null or blank initialDate leaves the picker on its default date. Otherwise the first
        // three parts from splitDate are read as year, month and day, so parts 2020, 03 and 15
        // give updateDate(2020, 2, 15).
        if (today != null && !today.isBlank()) {
            val splitDate = splitDate(initialDate!!)
            if (datePicker != null) {
                // DatePicker months are zero-based
                datePicker.updateDate(splitDate[0].toInt(), splitDate[1].toInt() - 1, splitDate[2].toInt())
            }
        }

        // A new UiEventHandler is made on every click, given this fragment, and invoked with the
        // clicked dialog.
        return dialogBuilder.positiveButton(R.string.button_confirm, click = { UiEventHandler(26, this)(it) })
    }
}

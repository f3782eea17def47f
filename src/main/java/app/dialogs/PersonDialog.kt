/*
 * Edits a person's first name, last name, holder id and birth date in a Material dialog with a
 * custom layout, prefilled from child when that is set. onCreateDialog builds the dialog and
 * stores it, along with the four input views, in fields, so they can be reached after creation. It
 * then fills the inputs. Confirm sends the click to a UiEventHandler given this fragment.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.mideto.android.R
import com.mideto.android.model.Child
import app.handlers.UiEventHandler
import app.settings.SettingsHolder
import app.util.splitDate

class PersonDialog : DialogFragment() {
    var child: Child? = null
    var pendingNumber: Int? = null
    /**
     * This is set only in onCreateDialog. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var materialDialog: MaterialDialog
    var listener: SettingsHolder? = null
    var firstNameField: EditText? = null
    var lastNameField: EditText? = null
    var holderIdField: EditText? = null
    var birthDatePicker: DatePicker? = null

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val activity = getActivity() as Context

        materialDialog = MaterialDialog(activity)
                .title(R.string.people_in_care)
                .customView(R.layout.custom_person_dialog_layout, null, true, false, false, false)
                .positiveButton(R.string.button_confirm, null) { UiEventHandler(29, this)(it) }
                .negativeButton(R.string.button_cancel, null, null)

        // If the custom view or an id is missing, the matching field stays null. The safe calls
        // below then skip setText and updateDate for it.
        val view: View? = materialDialog.getCustomView()
        firstNameField = view?.findViewById<EditText>(R.id.edit_person_first_name)
        lastNameField = view?.findViewById<EditText>(R.id.edit_person_last_name)
        holderIdField = view?.findViewById<EditText>(R.id.edit_person_holder_id)
        birthDatePicker = view?.findViewById<DatePicker>(R.id.person_birth_date)

        // With no child, each field gets null text, which a TextView shows as empty.
        firstNameField?.setText(child?.firstName)
        lastNameField?.setText(child?.lastName)
        holderIdField?.setText(child?.holderId)
        val birthDate = child?.dateOfBirthIso
        // Only a non-null dateOfBirthIso moves the picker. For example, parts 2015, 06 and 01
        // become updateDate(2015, 5, 1).
        if (birthDate != null) {
            val iso = splitDate(birthDate)
            // DatePicker months are zero-based
            birthDatePicker?.updateDate(iso[0].toInt(), iso[1].toInt() - 1, iso[2].toInt())
        }

        return materialDialog
    }
}

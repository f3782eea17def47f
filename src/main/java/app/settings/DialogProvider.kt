/*
 * Supplies the settings screen's dialog fragments, one dialog type per kind: 0 phone code, 1
 * country, 2 account deletion, 3 insurance company, 4 language, 5 person, and any other kind the
 * date picker. Invoking an instance first asks the activity's fragment manager for a fragment
 * under the dialog's tag and returns it, so an attached dialog is reused rather than doubled; only
 * when none is found does it build a new one by reflection.
 */
package app.settings

import app.dialogs.CountryDialog
import app.dialogs.DatePickerDialog
import app.dialogs.DeleteAccountDialog
import app.dialogs.InsuranceDialog
import app.dialogs.LanguageDialog
import app.dialogs.PersonDialog
import app.dialogs.PhoneCodeDialog
import com.mideto.android.presentation.screens.settings.SettingsFragment
import kotlin.jvm.internal.Lambda

// Looks up a dialog fragment by its tag, or creates a new instance of it when none is shown.
class DialogProvider(fragment: SettingsFragment, kind: Int) : Lambda<Any>(0), () -> Any {
    /**
     * requireActivity on this fragment throws IllegalStateException if it is not attached when the
     * provider is invoked.
     */
    val fragment: SettingsFragment
    val kind: Int
    init {
        this.fragment = fragment
        this.kind = kind
    }
    /**
     * Always returns a non-null fragment, typed as Any, so callers cast it to the dialog class
     * that matches the kind.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Hard cast: a fragment of another class held under this tag throws
                // ClassCastException instead of being replaced.
                var found = fragment.requireActivity().supportFragmentManager.findFragmentByTag("PHONE_CODE_DIALOG") as PhoneCodeDialog?
                if (found == null) found = PhoneCodeDialog::class.java.newInstance()
                // Cannot fail, since newInstance never returns null.
                found!!
            }
            1 -> {
                var found = fragment.requireActivity().supportFragmentManager.findFragmentByTag("COUNTRY_PICKER_DIALOG") as CountryDialog?
                if (found == null) found = CountryDialog::class.java.newInstance()
                found!!
            }
            2 -> {
                var found = fragment.requireActivity().supportFragmentManager.findFragmentByTag("DELETE_USER_DIALOG") as DeleteAccountDialog?
                if (found == null) found = DeleteAccountDialog::class.java.newInstance()
                found!!
            }
            3 -> {
                var found = fragment.requireActivity().supportFragmentManager.findFragmentByTag("INSURANCE_COMPANY_PICKER") as InsuranceDialog?
                if (found == null) found = InsuranceDialog::class.java.newInstance()
                found!!
            }
            4 -> {
                var found = fragment.requireActivity().supportFragmentManager.findFragmentByTag("LANGUAGE_PICKER") as LanguageDialog?
                if (found == null) found = LanguageDialog::class.java.newInstance()
                found!!
            }
            5 -> {
                var found = fragment.requireActivity().supportFragmentManager.findFragmentByTag("PERSON_ADD_DIALOG") as PersonDialog?
                if (found == null) found = PersonDialog::class.java.newInstance()
                found!!
            }
            else -> {
                // Safe cast: a fragment of another class under this tag gives null here, so a
                // fresh DatePickerDialog is built.
                var found = fragment.requireActivity().supportFragmentManager.findFragmentByTag("PHONE_CODE_DIALOG") as? DatePickerDialog
                // Class.newInstance needs a public no-argument constructor and rethrows any
                // exception it raises.
                if (found == null) found = DatePickerDialog::class.java.newInstance()
                found!!
            }
        }
    }
}

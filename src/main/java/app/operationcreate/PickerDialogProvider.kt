/*
 * Returns the picker dialog for the given pickerType, reusing the instance the activity's fragment
 * manager holds under that picker's tag. Types 2 and 3 both give the country picker. The result is
 * typed Any, so callers must cast it.
 */
package app.operationcreate

import app.dialogs.DatePickerDialog as BirthDatePickerDialog
import app.dialogs.CountryDialog
import app.dialogs.InsuranceDialog
import app.dialogs.MultiChoiceDialog
import app.dialogs.PhoneCodeDialog
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment

// Reuses a picker already attached to the activity, otherwise creates a new one
class PickerDialogProvider(
    private val fragment: OperationCreateFragment,
    private val pickerType: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (pickerType) {
            0 -> {
                // This branch uses as?, so a fragment of another type under the tag yields a new
                // picker. The other branches use as, which throws ClassCastException in that case.
                fragment.requireActivity().supportFragmentManager.findFragmentByTag("LANGUAGE_PICKER") as? BirthDatePickerDialog
                    ?: BirthDatePickerDialog::class.java.newInstance()
            }
            1 -> {
                fragment.requireActivity().supportFragmentManager.findFragmentByTag("CHILD_PICKER_DIALOG") as MultiChoiceDialog?
                    ?: MultiChoiceDialog::class.java.newInstance()
            }
            2 -> getCountryPicker()
            3 -> getCountryPicker()
            4 -> {
                fragment.requireActivity().supportFragmentManager.findFragmentByTag("INSURANCE_COMPANY_PICKER") as InsuranceDialog?
                    ?: InsuranceDialog::class.java.newInstance()
            }
            else -> {
                fragment.requireActivity().supportFragmentManager.findFragmentByTag("PHONE_CODE_DIALOG") as PhoneCodeDialog?
                    ?: PhoneCodeDialog::class.java.newInstance()
            }
        }
    }

    fun getCountryPicker(): CountryDialog =
        fragment.requireActivity().supportFragmentManager.findFragmentByTag("COUNTRY_PICKER_DIALOG") as CountryDialog?
            ?: CountryDialog::class.java.newInstance()
}

/*
 * Holds the profile form as LiveData fields that the screen observes and that the profile
 * callbacks fill in on the main thread. isLegalEntity is recomputed from userType through
 * LegalEntityCheck each time userType changes. The edit flags and the validation flags start as
 * true.
 */
package app.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.x0_2
import com.mideto.android.model.Child

class SettingsState {
    // Form fields
    @JvmField
    val email: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val firstName: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val lastName: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val titleFront: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val titleBack: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val locale: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val avatar: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val street: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val city: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val zip: MutableLiveData<String?> = MutableLiveData()
    /**
     * Stored as an Int, while the profile sends the id as text that is parsed with toIntOrNull.
     */
    @JvmField
    val countryId: MutableLiveData<Int?> = MutableLiveData()
    @JvmField
    val phone: MutableLiveData<String?> = MutableLiveData()
    /**
     * Holds the code's text value, the same value the phone code picker is matched on.
     */
    @JvmField
    val phoneCode: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val holderId: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val dateOfBirth: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val dateOfBirthIso: MutableLiveData<String?> = MutableLiveData()
    
    // User-specific
    @JvmField
    val profileId: MutableLiveData<Int?> = MutableLiveData()
    @JvmField
    val status: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val userType: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val spz: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val birthCertificateNumber: MutableLiveData<String?> = MutableLiveData()
    /**
     * Compared as an Int with InsuranceCompany.id when the insurance picker is preset.
     */
    @JvmField
    val insuranceCompanyId: MutableLiveData<Int?> = MutableLiveData()
    
    // Children
    @JvmField
    var children: List<Child>? = null
    
    // Derived from the user type
    @JvmField
    val isLegalEntity: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { it.addSource(userType, x0_2(LegalEntityCheck, it)) }

    // Flags that start out as true
    @JvmField
    val canEditName: MutableLiveData<Boolean?> = MutableLiveData(true)
    /**
     * Starts as true like the other edit flags.
     */
    @JvmField
    val canEditTitle: MutableLiveData<Boolean?> = MutableLiveData(true)
    @JvmField
    val canEditAddress: MutableLiveData<Boolean?> = MutableLiveData(true)
    @JvmField
    val canEditContact: MutableLiveData<Boolean?> = MutableLiveData(true)

    // Validation flags of submitProfile: false marks the field that failed.
    @JvmField
    val emailValid: MutableLiveData<Boolean?> = MutableLiveData(true)
    /**
     * Starts as true, so no field is marked invalid before the first submit.
     */
    @JvmField
    val contactValid: MutableLiveData<Boolean?> = MutableLiveData(true)
    @JvmField
    val phoneCodeValid: MutableLiveData<Boolean?> = MutableLiveData(true)
    @JvmField
    val phoneValid: MutableLiveData<Boolean?> = MutableLiveData(true)

    /**
     * Only the email, names and titles are printed; unset fields print as "null", e.g. "null null
     * null null null" for an empty form.
     */
    override fun toString(): String {
        return "${email.value} ${firstName.value} ${lastName.value} ${titleFront.value} ${titleBack.value}"
    }
}

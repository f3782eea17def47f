package app.settings

import androidx.lifecycle.c0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.x0_2
import com.mideto.android.model.Child

/**
 * Form state of the settings screen. Every field starts unset except the edit flags, and
 * ProfileStateUpdater fills them from a loaded profile.
 */
class SettingsState {
    // Form fields
    @JvmField
    val email: d0_2<String?> = d0_2()
    @JvmField
    val firstName: d0_2<String?> = d0_2()
    @JvmField
    val lastName: d0_2<String?> = d0_2()
    @JvmField
    val titleFront: d0_2<String?> = d0_2()
    @JvmField
    val titleBack: d0_2<String?> = d0_2()
    @JvmField
    val locale: d0_2<String?> = d0_2()
    @JvmField
    val avatar: d0_2<String?> = d0_2()
    @JvmField
    val street: d0_2<String?> = d0_2()
    @JvmField
    val city: d0_2<String?> = d0_2()
    @JvmField
    val zip: d0_2<String?> = d0_2()
    /**
     * Held as an Int. The profile's string id is parsed, so a non-numeric id leaves this null.
     */
    @JvmField
    val countryId: d0_2<Int?> = d0_2()
    @JvmField
    val phone: d0_2<String?> = d0_2()
    @JvmField
    val phoneCode: d0_2<String?> = d0_2()
    @JvmField
    val holderId: d0_2<String?> = d0_2()
    @JvmField
    val dateOfBirth: d0_2<String?> = d0_2()
    @JvmField
    val dateOfBirthIso: d0_2<String?> = d0_2()
    
    // User-specific
    @JvmField
    val profileId: d0_2<Int?> = d0_2()
    @JvmField
    val status: d0_2<String?> = d0_2()
    /**
     * isLegalEntity follows this value and is true only for "legal_entity".
     */
    @JvmField
    val userType: d0_2<String?> = d0_2()
    @JvmField
    val spz: d0_2<String?> = d0_2()
    @JvmField
    val birthCertificateNumber: d0_2<String?> = d0_2()
    @JvmField
    val insuranceCompanyId: d0_2<Int?> = d0_2()
    
    // Children
    @JvmField
    var children: List<Child>? = null
    
    // Derived from the user type
    @JvmField
    val isLegalEntity: c0_2<Boolean> = c0_2<Boolean>().also { it.l(userType, x0_2(LegalEntityCheck, it)) }

    // Flags that start out as true
    @JvmField
    val canEditName: d0_2<Boolean?> = d0_2(true)
    /**
     * These flags start true until something else sets them.
     */
    @JvmField
    val canEditTitle: d0_2<Boolean?> = d0_2(true)
    @JvmField
    val canEditAddress: d0_2<Boolean?> = d0_2(true)
    @JvmField
    val canEditContact: d0_2<Boolean?> = d0_2(true)

    // Validation flags of submitProfile: false marks the field that failed.
    @JvmField
    val emailValid: d0_2<Boolean?> = d0_2(true)
    @JvmField
    val contactValid: d0_2<Boolean?> = d0_2(true)
    @JvmField
    val phoneCodeValid: d0_2<Boolean?> = d0_2(true)
    @JvmField
    val phoneValid: d0_2<Boolean?> = d0_2(true)

    override fun toString(): String {
        return "${email.value} ${firstName.value} ${lastName.value} ${titleFront.value} ${titleBack.value}"
    }
}

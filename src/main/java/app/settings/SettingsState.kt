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
    val email: d0_2<String?> = d0_2()
    val firstName: d0_2<String?> = d0_2()
    val lastName: d0_2<String?> = d0_2()
    val titleFront: d0_2<String?> = d0_2()
    val titleBack: d0_2<String?> = d0_2()
    val locale: d0_2<String?> = d0_2()
    val avatar: d0_2<String?> = d0_2()
    val street: d0_2<String?> = d0_2()
    val city: d0_2<String?> = d0_2()
    val zip: d0_2<String?> = d0_2()
    /**
     * Held as an Int. The profile's string id is parsed, so a non-numeric id leaves this null.
     */
    val countryId: d0_2<Int?> = d0_2()
    val phone: d0_2<String?> = d0_2()
    val phoneCode: d0_2<String?> = d0_2()
    val holderId: d0_2<String?> = d0_2()
    val dateOfBirth: d0_2<String?> = d0_2()
    val dateOfBirthIso: d0_2<String?> = d0_2()
    
    // User-specific
    val profileId: d0_2<String?> = d0_2()
    val status: d0_2<String?> = d0_2()
    /**
     * isLegalEntity follows this value and is true only for "legal_entity".
     */
    val userType: d0_2<String?> = d0_2()
    val spz: d0_2<String?> = d0_2()
    val birthCertificateNumber: d0_2<String?> = d0_2()
    val insuranceCompanyId: d0_2<String?> = d0_2()
    
    // Children
    var children: List<Child>? = null
    
    // Derived from the user type
    val isLegalEntity: c0_2<Boolean> = c0_2<Boolean>().also { it.l(userType, x0_2(LegalEntityCheck, it)) }

    // Flags that start out as true
    val canEditName: d0_2<Boolean?> = d0_2(true)
    /**
     * These flags start true until something else sets them.
     */
    val canEditTitle: d0_2<Boolean?> = d0_2(true)
    val canEditAddress: d0_2<Boolean?> = d0_2(true)
    val canEditContact: d0_2<Boolean?> = d0_2(true)

    override fun toString(): String {
        return "$email.value $email.firstName $email.lastName $email.titleFront $email.titleBack"
    }
}

/*
 * Turns a checkout form value into a MutableLiveData, with the kind choosing how. Kind 0 checks
 * the offered payment types. Kinds 1 and 2 look up an insurance company or a country by id, and
 * other kinds find a phone code by its value.
 */
package app.operationcreate

import androidx.lifecycle.MutableLiveData
import com.mideto.android.model.Country
import com.mideto.android.model.InsuranceCompany
import com.mideto.android.model.PhoneCode

class LookupFunction(private val state: CheckoutState, private val kind: Int) : Function1<Any?, Any?> {
    private fun findById(id: Int?): Any? {
        var o: Any? = null
        when (kind) {
            // The first match wins; with no match or a null id the LiveData holds null.
            1 -> { for (it in state.insuranceCompanyOptions) { if ((it as InsuranceCompany).id == id) { o = it; break } }; return MutableLiveData(o) }
            else -> { for (it in state.countries) if ((it as Country).id == id) { o = it; break }; return MutableLiveData(o) }
        }
    }
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            // Flags card payment when it is among the offered payment types.
            val arr = p0 as Array<String>?
            var result: Boolean? = null
            // A null array yields null rather than false, and finding card sets the
            // required-country flag, which is never cleared here.
            if (arr != null) { var b = false; if (arr.contains("card")) { state.requiredFields.serviceRequiredPaymentCountryIso.value = true; b = true }; result = b }
            MutableLiveData(result)
        }
        1 -> findById(p0 as Int?)
        2 -> findById(p0 as Int?)
        else -> { var o: Any? = null; for (it in state.phoneCodeOptions) { if ((it as PhoneCode).value == (p0 as String?)) { o = it; break } }; MutableLiveData(o) }
    }
}

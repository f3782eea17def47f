/*
 * Adapts a reservation request into a no-argument function that returns one of its fields, chosen
 * by the index fixed at construction. invoke sends every index except 9 through fieldValue, which
 * maps the index to a field of the request. Index 9 reads gdprService directly.
 */
package reservation

import com.mideto.android.data.model.ReservationRequest
import kotlin.jvm.internal.Lambda

// Reads one field of a reservation request; [index] selects which field.
class ReservationFieldLambda(
    @JvmField val request: ReservationRequest,
    @JvmField val index: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Maps indices 0–8 and 10–12 to their own fields, and any index not listed falls through to
     * lastName. The request is read on each call, not captured at construction.
     */
    fun fieldValue(): String? {
        return when (index) {
            0 -> request.countryId
            1 -> request.insuranceCompanyId
            2 -> request.holderId
            3 -> request.dateOfBirth
            4 -> request.birthCertificateNumber
            5 -> request.spz
            6 -> request.street
            7 -> request.city
            8 -> request.zip
            10 -> request.phone
            11 -> request.phoneCode
            12 -> request.firstName
            else -> request.lastName
        }
    }

    override fun invoke(): Any? {
        return when (index) {
            0 -> fieldValue()
            1 -> fieldValue()
            2 -> fieldValue()
            3 -> fieldValue()
            4 -> fieldValue()
            5 -> fieldValue()
            6 -> fieldValue()
            7 -> fieldValue()
            8 -> fieldValue()
            // Index 9 is the only case answered without fieldValue, and gdprService is returned as
            // is.
            9 -> request.gdprService
            10 -> fieldValue()
            11 -> fieldValue()
            12 -> fieldValue()
            else -> fieldValue()
        }
    }
}

package itemadapter

import com.mideto.android.data.model.ReservationRequest
import com.mideto.android.data.model.ReservationRequestWrapper
import com.mideto.android.model.RequiredReservationFields

/**
 * Maps a filled booking form to the request body that the reservation and waiting-list calls
 * send.
 */
class DimensionSpec(@JvmField val kind: Int, @JvmField val variant: Int) {

    companion object {
        /**
         * The request goes under "waiting" for a waiting-list entry and under "reservation"
         * otherwise. The names, which the form always shows, go as typed; the other personal
         * fields that the operation does not ask for are left out.
         */
        @JvmStatic
        fun buildWrapper(request: ReservationRequest, required: RequiredReservationFields): ReservationRequestWrapper {
            val sent = request.copy(
                phoneCode = request.phoneCode.takeIf { required.requiredPhone },
                phone = request.phone.takeIf { required.requiredPhone },
                spz = request.spz.takeIf { required.requiredSpz },
                dateOfBirth = request.dateOfBirth.takeIf { required.requiredBirthDate },
                birthCertificateNumber = request.birthCertificateNumber.takeIf { required.requiredBirthNumber },
                gdprService = request.gdprService.takeIf { required.requiredGDPR },
                street = request.street.takeIf { required.requiredStreet },
                city = request.city.takeIf { required.requiredCity },
                zip = request.zip.takeIf { required.requiredZip },
                countryId = request.countryId.takeIf { required.requiredCountryId },
                insuranceCompanyId = request.insuranceCompanyId.takeIf { required.requiredInsuranceCompanyId },
                holderId = request.holderId.takeIf { required.requiredHolderId },
                email = request.email.takeIf { required.requiredEmail },
                countryCode = request.countryCode.takeIf { required.requiredPaymentCountryIso },
            )
            val countryCode = sent.countryCode
            return if (required.isWaitingRoom) {
                ReservationRequestWrapper(waiting = sent, countryCode = countryCode)
            } else {
                ReservationRequestWrapper(reservation = sent, countryCode = countryCode)
            }
        }
    }
}

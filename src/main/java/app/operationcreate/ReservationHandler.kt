/*
 * Handles the results and failures of the operation-create flow's asynchronous calls, with the
 * kind fixed at construction deciding how invoke treats its single argument. Success kinds write
 * into viewModel.state fields or send a ViewEvent. Failure kinds go through handleError, which
 * dismisses and posts an error string resource, except kind 0, which logs and sets a secondary
 * message. Kinds 11 and 12 take a Quadruple holding a Reservation or Profile followed by the
 * country, insurance company and phone code lists, in that order.
 */
package app.operationcreate

import android.util.Log
import com.mideto.android.R
import com.mideto.android.data.model.GetTotalPrice
import com.mideto.android.model.Country
import com.mideto.android.model.InsuranceCompany
import com.mideto.android.model.PaymentReservation
import com.mideto.android.model.PhoneCode
import com.mideto.android.model.Profile
import com.mideto.android.model.Reservation
import com.mideto.android.model.ReservationFreePlace
import com.mideto.android.model.Terms
import com.mideto.android.util.CustomRetrofitException
import app.state.Message
import java.io.IOException
import java.net.SocketTimeoutException
import tuple.Quadruple

/**
 * One instance handles one kind, and the argument must match that kind, since each branch casts
 * unchecked and a mismatch throws at the cast.
 */
class ReservationHandler(
    private val viewModel: OperationCreateViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 6 stores countries, kind 8 insurance companies, and any other kind, in practice 9,
     * phone codes, each list replacing the previous one.
     */
    private fun applyList(data: List<Any?>) {
        val vm = viewModel
        when (kind) {
            6 -> vm.state.countries = data as List<Country>
            8 -> vm.state.insuranceCompanyOptions = data as List<InsuranceCompany>
            else -> vm.state.phoneCodeOptions = data as List<PhoneCode>
        }
    }

    private fun handleError(error: Throwable) {
        val vm = viewModel
        when (kind) {
            // Kind 0 only logs and shows a message, without dismissing, unlike every other error
            // kind.
            0 -> {
                Log.e("BOOKINGS", error.localizedMessage, error)
                vm.secondary.setValue(Message("Nastala chyba při přesměrování na platební bránu."))
            }
            else -> {
                // Called before any error is reported, whatever the error type.
                vm.dismiss()
                // SocketTimeoutException is a subclass of IOException, so its branch must stay
                // above the IOException one, or timeouts would show the generic error text.
                when (error) {
                    is CustomRetrofitException -> {
                        // The error list carried by the exception goes to showErrors instead of a
                        // string resource.
                        OperationCreateViewModel.showErrors(vm, error.errorWrapper.errors)
                    }
                    is SocketTimeoutException -> {
                        vm.postState(R.string.error_timeout_text)
                    }
                    is IOException -> {
                        vm.postState(R.string.error_text)
                    }
                    else -> {
                        vm.postState(R.string.unknown_error_text)
                    }
                }
            }
        }
    }

    // Fills the form from a loaded reservation (kind 11) or from the profile,
    // then resolves the country ISO code and reloads the price.
    private fun populateForm(pair: Quadruple<Any?, Any?, Any?, Any?>) {
        val vm = viewModel
        when (kind) {
            11 -> {
                val reservation = pair.first as Reservation
                val countries = pair.second as List<Country>
                vm.state.countries = countries
                val vm3 = vm.state
                vm3.insuranceCompanyOptions = pair.third as List<InsuranceCompany>
                vm3.phoneCodeOptions = pair.fourth as List<PhoneCode>
                vm3.firstName.setValue(reservation.firstName)
                vm3.lastName.setValue(reservation.lastName)
                vm3.email.setValue(reservation.email)
                vm3.phone.setValue(reservation.phone)
                vm3.phoneCode.setValue(reservation.phoneCode)
                vm3.spz.setValue(reservation.spz)
                vm3.zip.setValue(reservation.zip)
                vm3.street.setValue(reservation.street)
                vm3.city.setValue(reservation.city)
                vm3.birthCertificateNumber.setValue(reservation.birthCertificateNumber)
                vm3.birthdayText.setValue(reservation.dateOfBirth)
                // Reservation ids arrive as strings: "12" becomes 12, while a blank or non-numeric
                // value becomes null.
                vm3.insuranceCompanyId.setValue(reservation.insuranceCompanyId?.toIntOrNull())
                vm3.countryId.setValue(reservation.countryId?.toIntOrNull())
                vm3.holderId.setValue(reservation.holderId)
                // Copies the children into a new mutable list, so later edits to travellers leave
                // the reservation's list untouched.
                vm3.travellers = reservation.children.toMutableList()
                // Depends on countryId set just above; with no matching country the ISO code is
                // null.
                val country = countries.firstOrNull { it.id == vm3.countryId.getValue() }
                vm3.countryIso.setValue(country?.isoCode)
                val operationId = vm3.operationId.getValue()
                // The rating is only requested once an operation id is known, and the guest count
                // is passed as its string form.
                if (operationId != null) {
                    vm.createRating(operationId, vm3.currentGuestCount.getValue().toString(), vm3.countryIso.getValue() as String?)
                }
            }
            else -> {
                Log.d("getSettingsProfile", pair.toString())
                val profile = pair.first as Profile
                val countries = pair.second as List<Country>
                vm.state.countries = countries
                val vm3 = vm.state
                vm3.insuranceCompanyOptions = pair.third as List<InsuranceCompany>
                vm3.phoneCodeOptions = pair.fourth as List<PhoneCode>
                vm3.userId.setValue(profile.id)
                vm3.firstName.setValue(profile.firstName)
                vm3.lastName.setValue(profile.lastName)
                vm3.email.setValue(profile.email)
                vm3.phone.setValue(profile.phone)
                vm3.phoneCode.setValue(profile.phoneCode)
                vm3.spz.setValue(profile.spz)
                vm3.zip.setValue(profile.zip)
                vm3.street.setValue(profile.street)
                vm3.city.setValue(profile.city)
                vm3.birthCertificateNumber.setValue(profile.birthCertificateNumber)
                // Unlike the reservation path, the profile supplies both an ISO birth date and its
                // display text.
                vm3.dateOfBirth.setValue(profile.dateOfBirthIso)
                vm3.birthdayText.setValue(profile.dateOfBirth)
                // Here the id is used as it is, with no string parsing.
                vm3.insuranceCompanyId.setValue(profile.insuranceCompanyId)
                vm3.countryId.setValue(profile.countryId?.toIntOrNull())
                vm3.holderId.setValue(profile.holderId)
                // A profile without children yields an empty traveller list.
                vm3.travellers = (profile.children ?: emptyList()).toMutableList()
                val country = countries.firstOrNull { it.id == vm3.countryId.getValue() }
                vm3.countryIso.setValue(country?.isoCode)
                val operationId = vm3.operationId.getValue()
                if (operationId != null) {
                    vm.createRating(operationId, vm3.currentGuestCount.getValue().toString(), vm3.countryIso.getValue() as String?)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        val r = viewModel
        when (kind) {
            // Kinds 0, 2, 4 and 10 and any unlisted kind treat the argument as a Throwable.
            0 -> handleError(p1 as Throwable)
            1 -> {
                r.sendEvent(ViewEvent(OnPaymentReservationCreated(p1 as PaymentReservation)))
            }
            2 -> handleError(p1 as Throwable)
            3 -> {
                val v = p1 as Reservation
                // The id is stored as text before dismissal and before the event carrying the
                // reservation is sent.
                r.state.reservationId.setValue(v.id.toString())
                r.dismiss()
                r.sendEvent(ViewEvent(ReservationCreated().apply { reservation = v }))
            }
            4 -> handleError(p1 as Throwable)
            5 -> {
                val rfp = p1 as ReservationFreePlace
                r.state.freePeople.setValue(rfp.freePeople)
                r.state.maxGuests.setValue(rfp.maxPeople)
            }
            6 -> applyList(p1 as List<Any?>)
            7 -> r.sendEvent(ViewEvent(ShowTerms().apply { terms = (p1 as Terms).content }))
            8 -> applyList(p1 as List<Any?>)
            9 -> applyList(p1 as List<Any?>)
            10 -> handleError(p1 as Throwable)
            11 -> populateForm(p1 as Quadruple<Any?, Any?, Any?, Any?>)
            12 -> populateForm(p1 as Quadruple<Any?, Any?, Any?, Any?>)
            // Both price fields take the same value from the response.
            13 -> { val gtp = p1 as GetTotalPrice; r.state.price.setValue(gtp.price); r.state.totalPrice.setValue(gtp.price) }
            else -> handleError(p1 as Throwable)
        }
    }
}

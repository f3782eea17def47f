/*
 * Holds the checkout form's state as LiveData fields that the form's bindings read and write, and
 * turns that state into request objects. Input values, per-field Ok flags and display flags are
 * filled while the user edits the form. validateFields checks the current values and marks each
 * required field that is empty. buildRequiredFields and buildReservationRequest read whatever
 * values are current, without validating them. The requiredFields holder decides which checks
 * apply, several switchMap fields derive lookups from their source values, and some fields are
 * aliases of others, so writing either name changes the same value.
 */
package app.operationcreate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.state2.StatefulViewModel
import model.PlaceItem
import livedata.LiveDataUtils
import com.mideto.android.R
import com.mideto.android.data.model.ReservationRequest
import com.mideto.android.model.Country
import com.mideto.android.model.InsuranceCompany
import com.mideto.android.model.PhoneCode
import com.mideto.android.model.FormType
import com.mideto.android.model.RequiredReservationFields

class CheckoutState : StatefulViewModel() {
    /**
     * Created with all defaults; its flags decide which checks validateFields runs and what
     * buildRequiredFields sends, and an unset flag counts as not required.
     */
    val requiredFields = RequiredFormField()

    val termsAccepted = MutableLiveData(false)

    @JvmField val consentGiven = MutableLiveData(false)

    val dateSelected = MutableLiveData<Any>()

    @JvmField val serviceId = MutableLiveData<String>()

    @JvmField val operationId = MutableLiveData<String>()

    @JvmField val placeId = MutableLiveData<String>()

    @JvmField val userServiceId = MutableLiveData<String>()

    val smokingAllowed = MutableLiveData(false)

    val reservationDate = MutableLiveData<Any>()

    val roomType = MutableLiveData<Any>()

    val seatPreference = MutableLiveData<Any>()

    val extrasSelected = MutableLiveData<Any>()

    @JvmField val startsAt = MutableLiveData<String>()

    val vatNumber = MutableLiveData<Any>()

    @JvmField val dateOfBirth = MutableLiveData<String>()

    @JvmField val birthdayText = MutableLiveData<String>()

    val arrivalTime = MutableLiveData<Any>()

    val newsletterOptIn = MutableLiveData(false)

    val selectedHour = MutableLiveData<Any>()

    val selectedSlot = MutableLiveData<Any>()

    val operationName = MutableLiveData<Any>()

    @JvmField val placeName = MutableLiveData<Any>()

    val priceLabel = MutableLiveData<Any>()

    val availablePaymentMethods = MutableLiveData<Array<String>>()

    /**
     * Upper limit for setGuestCount and canSelectChildren; when it is unset, both fall back to 1.
     */
    @JvmField val maxGuests = MutableLiveData(1)

    val minimumAge = MutableLiveData(1)

    /**
     * Starts at 1, and setGuestCount keeps it between 1 and maxGuests; buildReservationRequest
     * sends it as the participant count when reserving for myself.
     */
    @JvmField val currentGuestCount = MutableLiveData(1)

    /**
     * setGuestCount sets its value to true when it refuses a count above maxGuests.
     */
    @JvmField val guestLimitExceeded = PlaceItem()

    /**
     * Fixed to "individual", so validateFields requires both first and last name whenever names
     * are required.
     */
    val defaultPersonType = "individual"

    @JvmField val userId = MutableLiveData<Int>()

    @JvmField val phoneCode = MutableLiveData<String>()

    @JvmField val insuranceCompanyId = MutableLiveData<Int>()

    @JvmField val countryId = MutableLiveData<Int>()

    val acceptedPrivacy = MutableLiveData<Any>()

    val guestsValid = MutableLiveData<Any>()

    @JvmField val firstName = MutableLiveData<String>()

    @JvmField val lastName = MutableLiveData<String>()

    @JvmField val email = MutableLiveData<String>()

    @JvmField val spz = MutableLiveData<String>()

    @JvmField val street = MutableLiveData<String>()

    @JvmField val city = MutableLiveData<String>()

    @JvmField val zip = MutableLiveData<String>()

    @JvmField val phone = MutableLiveData<String>()

    @JvmField val birthCertificateNumber = MutableLiveData<String>()

    @JvmField val holderId = MutableLiveData<String>()

    val hourLoading = MutableLiveData<Any>()

    @JvmField var travellers = mutableListOf<Any>()

    @JvmField val formTypes = MutableLiveData<Array<FormType>>()

    @JvmField val isOwnerPaying = MutableLiveData(false)

    var participants = mutableListOf<Any>()

    val day = MutableLiveData<Int>()

    val month = MutableLiveData<Int>()

    val year = MutableLiveData<Int>()

    /**
     * Keys match reservationFor values; buildReservationRequest treats 0 as reserving for myself,
     * and any other value, or none, as reserving for a child.
     */
    @JvmField val reservationForOptions = mapOf(0 to R.string.toggle_reservation_myself, 1 to R.string.toggle_reservation_child)

    @JvmField val reservationFor = MutableLiveData(0)

    val paymentPersonLabels = mapOf("operation" to R.string.pay_for_operation, "person" to R.string.pay_for_person)

    val paymentSelected = MutableLiveData<Any>()

    @JvmField val paymentMethodLabels = mapOf("cash" to R.string.payment_cash, "card" to R.string.payment_card, "card_in_place" to R.string.payment_card_in_place)

    /**
     * Starts as "cash"; reading paymentOptions can overwrite it, and buildReservationRequest sends
     * whatever it holds at that moment.
     */
    @JvmField val paymentMethod = MutableLiveData("cash")

    var phoneCodeOptions: List<Any> = emptyList()

    /**
     * switchMap swaps to the LiveData that LookupFunction returns for each new phoneCode. Like the
     * other switchMap fields here, it follows its source only while it is observed, so its value
     * can lag when it is read with no observer.
     */
    val phoneCodeLookup = Transformations.switchMap(phoneCode) { LookupFunction(this@CheckoutState, 3)(it) as MutableLiveData<Any?> }

    var insuranceCompanyOptions: List<Any> = emptyList()

    val insuranceCompanyLookup = Transformations.switchMap(insuranceCompanyId) { LookupFunction(this@CheckoutState, 1)(it) as MutableLiveData<Any?> }

    @JvmField var countries: List<Any> = emptyList()

    /**
     * buildReservationRequest takes the country ISO code from this value, so that code depends on
     * a lookup result having reached it.
     */
    val selectedCountry = Transformations.switchMap(countryId) { LookupFunction(this@CheckoutState, 2)(it) as MutableLiveData<Any?> }

    /**
     * These start true, so nothing reads as invalid before a value is set.
     */
    val contactValid = MutableLiveData(true)

    val gdprValid = MutableLiveData(true)

    val extrasValid = MutableLiveData(true)

    val insuranceValid = MutableLiveData(true)

    val combinedValid = LiveDataUtils.combine<Boolean>(requiredFields.serviceRequiredGdpr, consentGiven, BooleanAllMapper.INSTANCE)

    val paymentMethodLookup = Transformations.switchMap(availablePaymentMethods) { LookupFunction(this@CheckoutState, 0)(it) as MutableLiveData<Any?> }

    /**
     * Re-runs ValueConverter on each new formTypes array, but only while observed.
     */
    val formTypeNames = Transformations.map(formTypes, ValueConverter.INSTANCE)

    init {
        // instance is created but not kept
        MutableLiveData(true)
    }

    /**
     * Per-field error flags: all start true, and validateFields resets each one to true and then
     * sets to false those whose required value is missing.
     */
    val firstNameOk = MutableLiveData(true)

    val lastNameOk = MutableLiveData(true)

    val phoneOk = MutableLiveData(true)

    val phoneCodeOk = MutableLiveData(true)

    val companyNameOk = MutableLiveData(true)

    val spzOk = MutableLiveData(true)

    val zipOk = MutableLiveData(true)

    val streetOk = MutableLiveData(true)

    val cityOk = MutableLiveData(true)

    val countryIdOk = MutableLiveData(true)

    val birthCertificateNumberOk = MutableLiveData(true)

    val birthdayOk = MutableLiveData(true)

    val holderIdOk = MutableLiveData(true)

    val insuranceCompanyIdOk = MutableLiveData(true)

    val emailOk = MutableLiveData(true)

    val isOwnerPayingOk = MutableLiveData(true)

    // Payment methods offered for this reservation; the first one becomes the selected method.
    val paymentOptions: LinkedHashMap<String, Int>
        get() {
            // Iterates paymentMethodLabels, so the order is always cash, card, card_in_place,
            // whatever order the offered list uses; for example, available ["card", "cash"] gives
            // {cash, card}.
            val resultMap = LinkedHashMap<String, Int>()
            paymentMethodLabels.forEach { (key, value) ->
                if (availablePaymentMethods.value?.contains(key) == true) {
                    resultMap[key] = value
                }
            }
            // Each read sets paymentMethod to the first offered key ("cash" in the example above),
            // replacing any earlier choice; with an empty map, paymentMethod keeps its value.
            if (resultMap.keys.isNotEmpty()) {
                paymentMethod.value = resultMap.keys.toList()[0]
            }
            return resultMap
        }

    // The booking's navigation arguments and login state, as OperationCreateViewModel fills them.
    @JvmField val reservationId = MutableLiveData<Any>()
    @JvmField val userDetails = MutableLiveData<Any>()
    @JvmField val user2FA = MutableLiveData<Any>()
    @JvmField val seatNumber = MutableLiveData<Any>()
    @JvmField val reservationName = MutableLiveData<Any>()
    @JvmField val currencyId = MutableLiveData<Any>()
    @JvmField val reservationStartDate = MutableLiveData<Any>()
    @JvmField val note = MutableLiveData<Any>()
    // The waiting day's year, month and day (waiting_date), which the request sends as year,
    // month and day.
    @JvmField val operationLabel = year
    @JvmField val operationPrice = month
    @JvmField val currencyLabel = day
    @JvmField val reservationFeeLabel = MutableLiveData<Any>()
    @JvmField val reservationFeeContinue = MutableLiveData<Any>()
    @JvmField val seatsOffer = MutableLiveData<Any>()
    @JvmField val isSelected = MutableLiveData<Any>()
    @JvmField val byPass2fa = MutableLiveData<Any>()
    // The operation's payment methods (operation_payment_methods), which paymentOptions offers.
    @JvmField val reservationFeesPrice = availablePaymentMethods
    @JvmField val payFor = MutableLiveData<Any>()
    @JvmField val reservationMessage = MutableLiveData<Any>()
    @JvmField val loggedIn = MutableLiveData<Any>()
    @JvmField val selectedDate = MutableLiveData<Any>()
    @JvmField val selectedSeat = MutableLiveData<Any>()

    // The payment country that the country picker's first kind sets (CountryViewHolder).
    @JvmField val countryIso = MutableLiveData<Any>()

    /** The payment form's pay-now choice that the router reads after a reservation is created. */
    @JvmField val checked = MutableLiveData(false)

    /** The persons in care picked in the children picker (UiEventHandler kind 27). */
    var selectedChildIds: List<Int> = emptyList()
    /**
     * buildReservationRequest counts selectedChildIds directly rather than reading this value.
     */
    @JvmField val selectedChildCount = MutableLiveData<Int>()

    /** The operation's free places and its total price, as the free places and price requests answer. */
    @JvmField val freePeople = MutableLiveData<Any>()
    @JvmField val price = MutableLiveData<Any>()
    @JvmField val totalPrice = MutableLiveData<Any>()

    /**
     * The form's display state as its bindings read it (reservation_primary_form,
     * reservation_payment_form, fragment_operation_create). The sections start visible, so no
     * field hides before a value is set.
     */
    @JvmField val fieldVisibility = FormFieldVisibility()
    @JvmField val containerVisible = MutableLiveData(true)
    @JvmField val inputsEnabled = MutableLiveData(true)
    val extraFieldsVisible = MutableLiveData(true)
    @JvmField val paymentFormVisible = MutableLiveData(true)
    @JvmField val optionsVisible = MutableLiveData(true)
    @JvmField val useAlternativeDetail = MutableLiveData(false)
    @JvmField val detail = MutableLiveData<String>()
    @JvmField val firstDetail = MutableLiveData<String>()
    @JvmField val secondDetail = MutableLiveData<String>()
    @JvmField val alternativeDetail = MutableLiveData<String>()
    @JvmField val infoText = MutableLiveData<String>()
    @JvmField val buttonText = MutableLiveData<String>()
    @JvmField val detailsExpanded = MutableLiveData(false)
    @JvmField val primaryFormExpanded = MutableLiveData(true)
    @JvmField val optionsExpanded = MutableLiveData(false)
    @JvmField val expanded = MutableLiveData(false)
    @JvmField val title = MutableLiveData<String>()

    /** The booking takes no more persons in care than it has places. */
    fun canSelectChildren(count: Int): Boolean = count <= (maxGuests.value ?: 1)

    /** Takes the pay_for argument ("operation" or "person") as the chosen payer. */
    fun updatePayFor() {
        // Copies the value once; later changes to payFor are not followed until this runs again.
        paymentSelected.value = payFor.value
    }

    /**
     * Returns true only when every applicable check passes. A check applies only when its required
     * flag is exactly true, so a null flag skips it. isNullOrBlank treats whitespace-only text as
     * missing: with names required and firstName "  ", firstNameOk becomes false and the result is
     * false, while lastNameOk stays true if lastName is set.
     */
    fun validateFields(): Boolean {
        // Resetting first clears errors left by an earlier call, so only the current failures
        // show.
        firstNameOk.value = true
        lastNameOk.value = true
        companyNameOk.value = true
        phoneOk.value = true
        phoneCodeOk.value = true
        birthdayOk.value = true
        birthCertificateNumberOk.value = true
        emailOk.value = true
        spzOk.value = true
        streetOk.value = true
        zipOk.value = true
        cityOk.value = true
        countryIdOk.value = true
        insuranceCompanyIdOk.value = true
        holderIdOk.value = true
        isOwnerPayingOk.value = true
        // Checking continues after a failure, so every missing field is marked in one pass.
        var passed = true
        if (requiredFields.serviceRequiredName.value == true && defaultPersonType == "individual") {
            if (firstName.value.isNullOrBlank()) {
                firstNameOk.value = false
                passed = false
            }
            if (lastName.value.isNullOrBlank()) {
                lastNameOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredName.value == true && defaultPersonType == "legal_entity") {
            if (firstName.value.isNullOrBlank()) {
                firstNameOk.value = false
                passed = false
            }
        }
        if (requiredFields.operationRequiredEmail.value == true) {
            if (email.value.isNullOrBlank()) {
                companyNameOk.value = false
                passed = false
            }
        }
        // The phone number and its code are checked separately, so either one alone can be marked.
        if (requiredFields.serviceRequiredPhone.value == true) {
            if (phone.value.isNullOrBlank()) {
                phoneOk.value = false
                passed = false
            }
            if (phoneCode.value.isNullOrBlank()) {
                phoneCodeOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredBirthDate.value == true) {
            if (birthdayText.value.isNullOrBlank()) {
                birthdayOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredBirthNumber.value == true) {
            if (birthCertificateNumber.value.isNullOrBlank()) {
                birthCertificateNumberOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredSpz.value == true) {
            if (spz.value.isNullOrBlank()) {
                spzOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredStreet.value == true) {
            if (street.value.isNullOrBlank()) {
                streetOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredCity.value == true) {
            if (city.value.isNullOrBlank()) {
                cityOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredZip.value == true) {
            if (zip.value.isNullOrBlank()) {
                zipOk.value = false
                passed = false
            }
        }
        // These ids are numbers, so only a missing value fails here; 0 passes.
        if (requiredFields.serviceRequiredCountryId.value == true && countryId.value == null) {
            countryIdOk.value = false
            passed = false
        }
        if (requiredFields.serviceRequiredInsuranceCompanyId.value == true && insuranceCompanyId.value == null) {
            insuranceCompanyIdOk.value = false
            passed = false
        }
        if (requiredFields.serviceRequiredHolderId.value == true) {
            if (holderId.value.isNullOrBlank()) {
                holderIdOk.value = false
                passed = false
            }
        }
        // Only an explicit false fails, and a null isOwnerPaying passes. Returning here skips
        // nothing, as this is the last check and all field flags are already set.
        if (requiredFields.serviceRequiredGdpr.value == true && isOwnerPaying.value == false) {
            isOwnerPayingOk.value = false
            return false
        }
        return passed
    }

    /**
     * Counts below 1 are raised to 1 and accepted. With maxGuests 4, a count of 0 sets 1 and
     * returns true, and 3 sets 3. A count of 5 leaves the count as it was, raises
     * guestLimitExceeded and returns false.
     */
    fun setGuestCount(count: Int): Boolean {
        // An unset maximum counts as 1, so any count above 1 is then refused.
        val max = maxGuests.value ?: 1
        return when {
            count < 1 -> { currentGuestCount.value = 1; true }
            count <= max -> { currentGuestCount.value = count; true }
            else -> { guestLimitExceeded.value = true; false }
        }
    }

    /**
     * Each flag is sent as false when unset. The arguments are positional, so their order must
     * stay that of the RequiredReservationFields constructor.
     */
    fun buildRequiredFields(): RequiredReservationFields {
        val r = requiredFields
        return RequiredReservationFields(
            r.serviceRequiredSpz.value as Boolean? ?: false,
            r.serviceRequiredName.value as Boolean? ?: false,
            r.serviceRequiredPhone.value as Boolean? ?: false,
            r.serviceRequiredBirthDate.value as Boolean? ?: false,
            r.serviceRequiredBirthNumber.value as Boolean? ?: false,
            r.serviceRequiredGdpr.value as Boolean? ?: false,
            r.serviceRequiredStreet.value as Boolean? ?: false,
            r.serviceRequiredCity.value as Boolean? ?: false,
            r.serviceRequiredZip.value as Boolean? ?: false,
            r.serviceRequiredCountryId.value as Boolean? ?: false,
            r.serviceRequiredPaymentCountryIso.value as Boolean? ?: false,
            r.serviceRequiredInsuranceCompanyId.value as Boolean? ?: false,
            r.serviceRequiredHolderId.value as Boolean? ?: false,
            r.isWaitingRoom.value as Boolean? ?: false,
            r.operationRequiredEmail.value as Boolean? ?: false
        )
    }

    /**
     * Missing values go through as null; nothing here checks them, so validateFields has to pass
     * beforehand for required fields to be filled.
     */
    fun buildReservationRequest(): ReservationRequest {
        // Ids arrive as text. Empty or non-numeric input becomes null rather than throwing.
        val operationIdInt = operationId.value?.toIntOrNull()
        val userServiceIdInt = userServiceId.value?.toIntOrNull()
        val serviceIdInt = serviceId.value?.toIntOrNull()
        val startsAtStr = startsAt.value
        val userIdInt = userId.value
        val placeIdInt = placeId.value?.toIntOrNull()
        val phoneCodeStr = phoneCode.value
        val phoneStr = phone.value
        val spzStr = spz.value
        val firstNameStr = firstName.value
        val lastNameStr = lastName.value
        val birthCertificateNumberStr = birthCertificateNumber.value
        val holderIdStr = holderId.value
        val dateOfBirthStr = dateOfBirth.value
        // reservationFor 0 gives false, and 1, any other value, or none gives true; this is the
        // same test that picks participantCount below.
        val hasChildBool = reservationFor.value == null || reservationFor.value != 0
        // Reserving for myself uses the guest counter. Otherwise the count is the number of
        // persons in care chosen in the children picker.
        val participantCount = if (reservationFor.value == null || reservationFor.value != 0) selectedChildIds.size else currentGuestCount.value
        val travellersList = selectedChildIds
        val ownerPayingBool = isOwnerPaying.value
        val formTypesList = formTypes.value?.toList()
        val paymentTypesList = formTypes.value?.toList()
        val paymentMethodStr = paymentMethod.value
        val emailStr = email.value
        val dayInt = day.value
        val monthInt = month.value
        val yearInt = year.value
        val streetStr = street.value
        val cityStr = city.value
        val zipStr = zip.value
        // Ids are sent as text: countryId 42 becomes "42", and an unset id stays null.
        val countryIdStr = countryId.value?.toString()
        val insuranceCompanyIdStr = insuranceCompanyId.value?.toString()
        // countryCode is null while no Country has reached selectedCountry.
        val country = selectedCountry.value as Country?
        val countryCode = country?.isoCode
        // This is a positional call, so the order here must match ReservationRequest's
        // constructor; the fixed null fills a slot this form does not supply.
        return ReservationRequest(
            operationIdInt,
            userServiceIdInt,
            serviceIdInt,
            startsAtStr,
            userIdInt,
            placeIdInt,
            phoneCodeStr,
            phoneStr,
            spzStr,
            firstNameStr,
            lastNameStr,
            birthCertificateNumberStr,
            holderIdStr,
            dateOfBirthStr,
            null,
            hasChildBool,
            participantCount,
            travellersList,
            ownerPayingBool,
            formTypesList,
            paymentTypesList,
            paymentMethodStr,
            emailStr,
            dayInt,
            monthInt,
            yearInt,
            streetStr,
            cityStr,
            zipStr,
            countryIdStr,
            insuranceCompanyIdStr,
            countryCode
        )
    }
}

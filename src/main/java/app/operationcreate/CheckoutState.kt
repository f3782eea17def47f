package app.operationcreate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.d0_2
import androidx.lifecycle.map
import app.state2.StatefulViewModel
import app.tasks.PlaceItem
import livedata.LiveDataUtils
import com.mideto.android.R
import com.mideto.android.data.model.ReservationRequest
import com.mideto.android.model.Country
import com.mideto.android.model.FormType
import com.mideto.android.model.RequiredReservationFields

class CheckoutState : StatefulViewModel() {
    val requiredFields = RequiredFormField()

    val termsAccepted = MutableLiveData(false)

    val consentGiven = MutableLiveData(false)

    val dateSelected = MutableLiveData<Any>()

    val roomCount = MutableLiveData<String>()

    val adultCount = MutableLiveData<String>()

    val userId = MutableLiveData<String>()

    val childCount = MutableLiveData<String>()

    val smokingAllowed = MutableLiveData(false)

    val reservationDate = MutableLiveData<Any>()

    val roomType = MutableLiveData<Any>()

    val seatPreference = MutableLiveData<Any>()

    val extrasSelected = MutableLiveData<Any>()

    val emailAddress = MutableLiveData<String>()

    val vatNumber = MutableLiveData<Any>()

    val promoCode = MutableLiveData<String>()

    val birthdayText = MutableLiveData<String>()

    val arrivalTime = MutableLiveData<Any>()

    val newsletterOptIn = MutableLiveData(false)

    val selectedHour = MutableLiveData<Any>()

    val selectedSlot = MutableLiveData<Any>()

    val operationName = MutableLiveData<Any>()

    @JvmField val placeName = d0_2<Any>()

    val priceLabel = MutableLiveData<Any>()

    val availablePaymentMethods = MutableLiveData<Array<String>>()

    /**
     * maxGuests, minimumAge and currentGuestCount all start at 1, matching the fallback used in
     * setGuestCount.
     */
    val maxGuests = MutableLiveData(1)

    val minimumAge = MutableLiveData(1)

    val currentGuestCount = MutableLiveData(1)

    val guestLimitExceeded = PlaceItem()

    val defaultPersonType = "individual"

    val age = MutableLiveData<Int>()

    val firstName = MutableLiveData<String>()

    val birthMonth = MutableLiveData<Int>()

    val nationalityId = MutableLiveData<Int>()

    val acceptedPrivacy = MutableLiveData<Any>()

    val guestsValid = MutableLiveData<Any>()

    val city = MutableLiveData<String>()

    val postalCode = MutableLiveData<String>()

    val companyName = MutableLiveData<String>()

    val street = MutableLiveData<String>()

    val companyAddress = MutableLiveData<String>()

    val companyPostalCode = MutableLiveData<String>()

    val companyCity = MutableLiveData<String>()

    val lastName = MutableLiveData<String>()

    val phone = MutableLiveData<String>()

    val comment = MutableLiveData<String>()

    val hourLoading = MutableLiveData<Any>()

    var travellers = mutableListOf<Any>()

    @JvmField val formTypes = d0_2<Array<FormType>>()

    val isOwnerPaying = MutableLiveData(false)

    var participants = mutableListOf<Any>()

    val groupSize = MutableLiveData<Int>()

    val ageLimitMin = MutableLiveData<Int>()

    val ageLimitMax = MutableLiveData<Int>()

    /**
     * The keys are the values stored in reservationFor. 0 means the reservation is for the user, 1
     * for a child.
     */
    val reservationForOptions = mapOf(0 to R.string.toggle_reservation_myself, 1 to R.string.toggle_reservation_child)

    val reservationFor = MutableLiveData(0)

    val paymentPersonLabels = mapOf("operation" to R.string.pay_for_operation, "person" to R.string.pay_for_person)

    val paymentSelected = MutableLiveData<Any>()

    val paymentMethodLabels = mapOf("cash" to R.string.payment_cash, "card" to R.string.payment_card, "card_in_place" to R.string.payment_card_in_place)

    val paymentMethod = MutableLiveData("cash")

    var firstNameSuggestions: List<Any> = emptyList()

    /**
     * LiveData.map only recomputes while the result is observed, so an unobserved lookup can hold
     * a stale value.
     */
    val firstNameLookup = firstName.map(FormFieldHandler(this@CheckoutState, 3))

    var birthMonthOptions: List<Any> = emptyList()

    val birthMonthLookup = birthMonth.map(FormFieldHandler(this@CheckoutState, 1))

    var countries: List<Any> = emptyList()

    val selectedCountry = nationalityId.map(FormFieldHandler(this@CheckoutState, 2))

    /**
     * These flags start true so that no error is shown before the first validation.
     */
    val contactValid = MutableLiveData(true)

    val gdprValid = MutableLiveData(true)

    val extrasValid = MutableLiveData(true)

    val insuranceValid = MutableLiveData(true)

    val combinedValid = LiveDataUtils.combine(requiredFields.ownerPayingRequired, consentGiven, BooleanAllMapper.INSTANCE)

    val paymentMethodLookup = availablePaymentMethods.map(FormFieldHandler(this@CheckoutState, 0))

    val formTypeNames = formTypes.map(ValueConverter.INSTANCE)

    init {
        // instance is created but not kept
        MutableLiveData(true)
    }

    /**
     * Each flag starts true and is set false by validateFields when its field is required but
     * empty.
     */
    val cityOk = MutableLiveData(true)

    val postalOk = MutableLiveData(true)

    val lastNameOk = MutableLiveData(true)

    val firstNameOk = MutableLiveData(true)

    val companyNameOk = MutableLiveData(true)

    val streetOk = MutableLiveData(true)

    val companyCityOk = MutableLiveData(true)

    val companyAddressOk = MutableLiveData(true)

    val companyPostalOk = MutableLiveData(true)

    val nationalityOk = MutableLiveData(true)

    val phoneOk = MutableLiveData(true)

    val birthdayOk = MutableLiveData(true)

    val commentOk = MutableLiveData(true)

    val birthMonthOk = MutableLiveData(true)

    val emailOk = MutableLiveData(true)

    val isOwnerPayingOk = MutableLiveData(true)

    // Payment methods offered for this reservation; the first one becomes the selected method.
    val paymentOptions: LinkedHashMap<String, Int>
        get() {
            val resultMap = LinkedHashMap<String, Int>()
            // Keys keep the order of paymentMethodLabels (cash, card, card_in_place), not the
            // order of availablePaymentMethods. Every read also writes paymentMethod, so an
            // earlier choice is replaced by the first offered key. For example, available ["card",
            // "cash"] gives {cash, card} and selects "cash". If none match, paymentMethod keeps
            // its previous value.
            paymentMethodLabels.forEach { (key, value) ->
                if (availablePaymentMethods.value?.contains(key) == true) {
                    resultMap[key] = value
                }
            }
            if (resultMap.keys.isNotEmpty()) {
                paymentMethod.value = resultMap.keys.toList()[0]
            }
            return resultMap
        }

    // The booking's navigation arguments and login state, as OperationCreateViewModel fills them.
    @JvmField val seatLabel = d0_2<Any>()
    @JvmField val placeId = d0_2<Any>()
    @JvmField val selectedUserId = d0_2<Any>()
    @JvmField val eTicketConsent = d0_2<Any>()
    @JvmField val reservationId = d0_2<Any>()
    @JvmField val userDetails = d0_2<Any>()
    @JvmField val user2FA = d0_2<Any>()
    @JvmField val seatNumber = d0_2<Any>()
    @JvmField val reservationName = d0_2<Any>()
    @JvmField val reservationTime = d0_2<Any>()
    @JvmField val currencyId = d0_2<Any>()
    @JvmField val reservationStartDate = d0_2<Any>()
    @JvmField val note = d0_2<Any>()
    @JvmField val operationLabel = d0_2<Any>()
    @JvmField val operationPrice = d0_2<Any>()
    @JvmField val currencyLabel = d0_2<Any>()
    @JvmField val reservationFeeLabel = d0_2<Any>()
    @JvmField val reservationFeeContinue = d0_2<Any>()
    @JvmField val seatsOffer = d0_2<Any>()
    @JvmField val isSelected = d0_2<Any>()
    @JvmField val byPass2fa = d0_2<Any>()
    @JvmField val reservationFeesPrice = d0_2<Any>()
    @JvmField val payFor = d0_2<Any>()
    @JvmField val reservationMessage = d0_2<Any>()
    @JvmField val loggedIn = d0_2<Any>()
    @JvmField val selectedDate = d0_2<Any>()
    @JvmField val selectedSeat = d0_2<Any>()

    @JvmField val requiredFormField = requiredFields

    // The picker rows' choices (CountryViewHolder, InsuranceCompanyViewHolder, PhoneCodeViewHolder).
    @JvmField val countryIso = d0_2<Any>()
    @JvmField val countryId = d0_2<Any>()
    @JvmField val insuranceCompanyId = d0_2<Any>()
    @JvmField val phoneCodeField = d0_2<Any>()
    @JvmField val prefix = d0_2<Any>()
    @JvmField val input = d0_2<Any>()

    /** The payment form's pay-now choice that the router reads after a reservation is created. */
    @JvmField val checked = d0_2(false)

    /** The birth date picked in the date picker (UiEventHandler kind 26), as a date and as a label. */
    @JvmField val birthDate = d0_2<String>()
    @JvmField val birthDateLabel = d0_2<String>()

    /** The persons in care picked in the children picker (UiEventHandler kind 27). */
    var selectedChildIds: List<Int> = emptyList()
    @JvmField val selectedChildCount = d0_2<Int>()

    /** The booking takes no more persons in care than it has places. */
    fun canSelectChildren(count: Int): Boolean = count <= (maxGuests.value ?: 1)

    /** Takes the pay_for argument ("operation" or "person") as the chosen payer. */
    fun updatePayFor() {
        paymentSelected.value = payFor.value
    }

    fun validateFields(): Boolean {
        // All flags are cleared first so errors from an earlier run disappear before the checks
        // set them again.
        cityOk.value = true
        postalOk.value = true
        companyNameOk.value = true
        lastNameOk.value = true
        firstNameOk.value = true
        firstNameOk.value = true
        birthdayOk.value = true
        phoneOk.value = true
        emailOk.value = true
        emailOk.value = true
        streetOk.value = true
        companyAddressOk.value = true
        nationalityOk.value = true
        birthMonthOk.value = true
        commentOk.value = true
        isOwnerPayingOk.value = true
        // Checks do not stop at the first failure, so every missing field is flagged in one pass.
        var passed = true
        if (requiredFields.cityRequired.value == true && defaultPersonType == "individual") {
            // isNullOrBlank counts null, "" and whitespace-only text as missing.
            if (city.value.isNullOrBlank()) {
                cityOk.value = false
                passed = false
            }
            if (postalCode.value.isNullOrBlank()) {
                postalOk.value = false
                passed = false
            }
        }
        if (requiredFields.cityRequired.value == true && defaultPersonType == "legal_entity") {
            if (city.value.isNullOrBlank()) {
                cityOk.value = false
                passed = false
            }
        }
        if (requiredFields.companyNameRequired.value == true) {
            if (companyName.value.isNullOrBlank()) {
                companyNameOk.value = false
                passed = false
            }
        }
        if (requiredFields.nameRequired.value == true) {
            if (lastName.value.isNullOrBlank()) {
                lastNameOk.value = false
                passed = false
            }
            if (firstName.value.isNullOrBlank()) {
                firstNameOk.value = false
                passed = false
            }
        }
        if (requiredFields.birthdayRequired.value == true) {
            if (birthdayText.value.isNullOrBlank()) {
                birthdayOk.value = false
                passed = false
            }
        }
        if (requiredFields.phoneRequired.value == true) {
            if (phone.value.isNullOrBlank()) {
                phoneOk.value = false
                passed = false
            }
        }
        if (requiredFields.streetRequired.value == true) {
            if (street.value.isNullOrBlank()) {
                streetOk.value = false
                passed = false
            }
        }
        if (requiredFields.companyAddressRequired.value == true) {
            if (companyAddress.value.isNullOrBlank()) {
                companyAddressOk.value = false
                passed = false
            }
        }
        if (requiredFields.companyPostalCodeRequired.value == true) {
            if (companyPostalCode.value.isNullOrBlank()) {
                companyPostalOk.value = false
                passed = false
            }
        }
        if (requiredFields.companyCityRequired.value == true) {
            if (companyCity.value.isNullOrBlank()) {
                companyCityOk.value = false
                passed = false
            }
        }
        // These two fields hold Ints, so only null counts as missing.
        if (requiredFields.nationalityRequired.value == true && nationalityId.value == null) {
            nationalityOk.value = false
            passed = false
        }
        if (requiredFields.birthMonthRequired.value == true && birthMonth.value == null) {
            birthMonthOk.value = false
            passed = false
        }
        if (requiredFields.commentRequired.value == true) {
            if (comment.value.isNullOrBlank()) {
                commentOk.value = false
                passed = false
            }
        }
        // This check is last, so returning early here skips no other check.
        if (requiredFields.ownerPayingRequired.value == true && isOwnerPaying.value == false) {
            isOwnerPayingOk.value = false
            return false
        }
        return passed
    }

    fun setGuestCount(count: Int): Boolean {
        // With no maximum set, the limit is 1. With max 4: 0 stores 1 and returns true, 3 stores 3
        // and returns true, and 5 sets guestLimitExceeded, leaves currentGuestCount unchanged and
        // returns false.
        val max = maxGuests.value ?: 1
        return when {
            count < 1 -> { currentGuestCount.value = 1; true }
            count <= max -> { currentGuestCount.value = count; true }
            else -> { guestLimitExceeded.value = true; false }
        }
    }

    fun buildRequiredFields(): RequiredReservationFields {
        val r = requiredFields
        // Arguments are positional, so their order must match the RequiredReservationFields
        // constructor. An unset flag becomes false.
        return RequiredReservationFields(
            r.streetRequired.value ?: false,
            r.cityRequired.value ?: false,
            r.nameRequired.value ?: false,
            r.birthdayRequired.value ?: false,
            r.phoneRequired.value ?: false,
            r.ownerPayingRequired.value ?: false,
            r.companyAddressRequired.value ?: false,
            r.companyPostalCodeRequired.value ?: false,
            r.companyCityRequired.value ?: false,
            r.nationalityRequired.value ?: false,
            r.ageLimitMaxRequired.value ?: false,
            r.birthMonthRequired.value ?: false,
            r.commentRequired.value ?: false,
            r.invoiceAddressRequired.value ?: false,
            r.companyNameRequired.value ?: false
        )
    }

    fun buildReservationRequest(): ReservationRequest {
        // Counts arrive as text. Empty or non-numeric input becomes null rather than throwing.
        val adults = adultCount.value?.toIntOrNull()
        val children = childCount.value?.toIntOrNull()
        val rooms = roomCount.value?.toIntOrNull()
        val email = emailAddress.value
        val ageInt = age.value
        val userIdInt = userId.value?.toIntOrNull()
        val firstNameStr = firstName.value
        val lastNameStr = lastName.value
        val streetStr = street.value
        val cityStr = city.value
        val postalStr = postalCode.value
        val phoneStr = phone.value
        val commentStr = comment.value
        val promoCodeStr = promoCode.value
        // Key 0 in reservationForOptions is "myself". Any other value, or none, sends true.
        val isOwnerPayingBool = reservationFor.value == null || reservationFor.value != 0
        // Reserving for myself uses the guest counter. Otherwise the count is the number of
        // entries in participants.
        val participantCount = if (reservationFor.value == null || reservationFor.value != 0) participants.size else currentGuestCount.value
        val travellersList = participants
        val ownerPayingBool = isOwnerPaying.value
        val formTypesList = formTypes.value?.toList()
        val paymentTypesList = formTypes.value?.toList()
        val paymentMethodStr = paymentMethod.value
        val companyNameStr = companyName.value
        val groupSizeInt = groupSize.value
        val ageLimitMinInt = ageLimitMin.value
        val ageLimitMaxInt = ageLimitMax.value
        val companyAddressStr = companyAddress.value
        val companyPostalCodeStr = companyPostalCode.value
        val companyCityStr = companyCity.value
        val nationalityStr = nationalityId.value?.toString()
        val birthMonthStr = birthMonth.value?.toString()
        // The cast throws if selectedCountry holds a non-null value that is not a Country.
        val country = selectedCountry.value as Country?
        val countryCode = country?.isoCode
        // Arguments are positional and must follow the ReservationRequest constructor order.
        return ReservationRequest(
            adults,
            children,
            rooms,
            email,
            ageInt,
            userIdInt,
            firstNameStr,
            lastNameStr,
            streetStr,
            cityStr,
            postalStr,
            phoneStr,
            commentStr,
            promoCodeStr,
            null,
            isOwnerPayingBool,
            participantCount,
            travellersList,
            ownerPayingBool,
            formTypesList,
            paymentTypesList,
            paymentMethodStr,
            companyNameStr,
            groupSizeInt,
            ageLimitMinInt,
            ageLimitMaxInt,
            companyAddressStr,
            companyPostalCodeStr,
            companyCityStr,
            nationalityStr,
            birthMonthStr,
            countryCode
        )
    }
}

package app.operationcreate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.d0_2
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
    val requiredFields = RequiredFormField()

    val termsAccepted = MutableLiveData(false)

    @JvmField val consentGiven = d0_2(false)

    val dateSelected = MutableLiveData<Any>()

    @JvmField val roomCount = d0_2<String>()

    @JvmField val adultCount = d0_2<String>()

    @JvmField val userId = d0_2<String>()

    @JvmField val childCount = d0_2<String>()

    val smokingAllowed = MutableLiveData(false)

    val reservationDate = MutableLiveData<Any>()

    val roomType = MutableLiveData<Any>()

    val seatPreference = MutableLiveData<Any>()

    val extrasSelected = MutableLiveData<Any>()

    @JvmField val emailAddress = d0_2<String>()

    val vatNumber = MutableLiveData<Any>()

    @JvmField val promoCode = d0_2<String>()

    @JvmField val birthdayText = d0_2<String>()

    val arrivalTime = MutableLiveData<Any>()

    val newsletterOptIn = MutableLiveData(false)

    val selectedHour = MutableLiveData<Any>()

    val selectedSlot = MutableLiveData<Any>()

    val operationName = MutableLiveData<Any>()

    @JvmField val placeName = d0_2<Any>()

    val priceLabel = MutableLiveData<Any>()

    val availablePaymentMethods = d0_2<Array<String>>()

    /**
     * maxGuests, minimumAge and currentGuestCount all start at 1, matching the fallback used in
     * setGuestCount.
     */
    @JvmField val maxGuests = d0_2(1)

    val minimumAge = MutableLiveData(1)

    @JvmField val currentGuestCount = d0_2(1)

    @JvmField val guestLimitExceeded = PlaceItem()

    val defaultPersonType = "individual"

    @JvmField val age = d0_2<Int>()

    @JvmField val firstName = d0_2<String>()

    @JvmField val birthMonth = d0_2<Int>()

    @JvmField val nationalityId = d0_2<Int>()

    val acceptedPrivacy = MutableLiveData<Any>()

    val guestsValid = MutableLiveData<Any>()

    @JvmField val city = d0_2<String>()

    @JvmField val postalCode = d0_2<String>()

    @JvmField val companyName = d0_2<String>()

    @JvmField val street = d0_2<String>()

    @JvmField val companyAddress = d0_2<String>()

    @JvmField val companyPostalCode = d0_2<String>()

    @JvmField val companyCity = d0_2<String>()

    @JvmField val lastName = d0_2<String>()

    @JvmField val phone = d0_2<String>()

    @JvmField val comment = d0_2<String>()

    val hourLoading = MutableLiveData<Any>()

    @JvmField var travellers = mutableListOf<Any>()

    @JvmField val formTypes = d0_2<Array<FormType>>()

    @JvmField val isOwnerPaying = d0_2(false)

    var participants = mutableListOf<Any>()

    val groupSize = d0_2<Int>()

    val ageLimitMin = d0_2<Int>()

    val ageLimitMax = d0_2<Int>()

    /**
     * The keys are the values stored in reservationFor. 0 means the reservation is for the user, 1
     * for a child.
     */
    @JvmField val reservationForOptions = mapOf(0 to R.string.toggle_reservation_myself, 1 to R.string.toggle_reservation_child)

    @JvmField val reservationFor = d0_2(0)

    val paymentPersonLabels = mapOf("operation" to R.string.pay_for_operation, "person" to R.string.pay_for_person)

    val paymentSelected = MutableLiveData<Any>()

    @JvmField val paymentMethodLabels = mapOf("cash" to R.string.payment_cash, "card" to R.string.payment_card, "card_in_place" to R.string.payment_card_in_place)

    @JvmField val paymentMethod = d0_2("cash")

    var firstNameSuggestions: List<Any> = emptyList()

    /**
     * LiveData.map only recomputes while the result is observed, so an unobserved lookup can hold
     * a stale value.
     */
    val firstNameLookup = Transformations.switchMap(firstName) { LookupFunction(this@CheckoutState, 3)(it) as d0_2<Any?> }

    var birthMonthOptions: List<Any> = emptyList()

    val birthMonthLookup = Transformations.switchMap(birthMonth) { LookupFunction(this@CheckoutState, 1)(it) as d0_2<Any?> }

    @JvmField var countries: List<Any> = emptyList()

    val selectedCountry = Transformations.switchMap(nationalityId) { LookupFunction(this@CheckoutState, 2)(it) as d0_2<Any?> }

    /**
     * These flags start true so that no error is shown before the first validation.
     */
    val contactValid = MutableLiveData(true)

    val gdprValid = MutableLiveData(true)

    val extrasValid = MutableLiveData(true)

    val insuranceValid = MutableLiveData(true)

    val combinedValid = LiveDataUtils.combine<Boolean>(requiredFields.serviceRequiredGdpr, consentGiven, BooleanAllMapper.INSTANCE)

    val paymentMethodLookup = Transformations.switchMap(availablePaymentMethods) { LookupFunction(this@CheckoutState, 0)(it) as d0_2<Any?> }

    val formTypeNames = Transformations.map(formTypes, ValueConverter.INSTANCE)

    init {
        // instance is created but not kept
        MutableLiveData(true)
    }

    /**
     * Each flag starts true and is set false by validateFields when its field is required but
     * empty.
     */
    val cityOk = d0_2(true)

    val postalOk = d0_2(true)

    val lastNameOk = d0_2(true)

    val firstNameOk = d0_2(true)

    val companyNameOk = d0_2(true)

    val streetOk = d0_2(true)

    val companyCityOk = d0_2(true)

    val companyAddressOk = d0_2(true)

    val companyPostalOk = d0_2(true)

    val nationalityOk = d0_2(true)

    val phoneOk = d0_2(true)

    val birthdayOk = d0_2(true)

    val commentOk = d0_2(true)

    val birthMonthOk = d0_2(true)

    val emailOk = MutableLiveData(true)

    val isOwnerPayingOk = d0_2(true)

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
    @JvmField val reservationId = d0_2<Any>()
    @JvmField val userDetails = d0_2<Any>()
    @JvmField val user2FA = d0_2<Any>()
    @JvmField val seatNumber = d0_2<Any>()
    @JvmField val reservationName = d0_2<Any>()
    @JvmField val currencyId = d0_2<Any>()
    @JvmField val reservationStartDate = d0_2<Any>()
    @JvmField val note = d0_2<Any>()
    // The waiting day's year, month and day (waiting_date), which the request sends as year,
    // month and day.
    @JvmField val operationLabel = ageLimitMax
    @JvmField val operationPrice = ageLimitMin
    @JvmField val currencyLabel = groupSize
    @JvmField val reservationFeeLabel = d0_2<Any>()
    @JvmField val reservationFeeContinue = d0_2<Any>()
    @JvmField val seatsOffer = d0_2<Any>()
    @JvmField val isSelected = d0_2<Any>()
    @JvmField val byPass2fa = d0_2<Any>()
    // The operation's payment methods (operation_payment_methods), which paymentOptions offers.
    @JvmField val reservationFeesPrice = availablePaymentMethods
    @JvmField val payFor = d0_2<Any>()
    @JvmField val reservationMessage = d0_2<Any>()
    @JvmField val loggedIn = d0_2<Any>()
    @JvmField val selectedDate = d0_2<Any>()
    @JvmField val selectedSeat = d0_2<Any>()

    // The payment country that the country picker's first kind sets (CountryViewHolder).
    @JvmField val countryIso = d0_2<Any>()

    /** The payment form's pay-now choice that the router reads after a reservation is created. */
    @JvmField val checked = d0_2(false)

    /** The persons in care picked in the children picker (UiEventHandler kind 27). */
    var selectedChildIds: List<Int> = emptyList()
    @JvmField val selectedChildCount = d0_2<Int>()

    /** The operation's free places and its total price, as the free places and price requests answer. */
    @JvmField val freePeople = d0_2<Any>()
    @JvmField val price = d0_2<Any>()
    @JvmField val totalPrice = d0_2<Any>()

    /**
     * The form's display state as its bindings read it (reservation_primary_form,
     * reservation_payment_form, fragment_operation_create). The sections start visible, so no
     * field hides before a value is set.
     */
    @JvmField val fieldVisibility = FormFieldVisibility()
    // The first name's input shows city, the field its listener writes.
    @JvmField val cityAndEmail = city
    @JvmField val containerVisible = d0_2(true)
    @JvmField val inputsEnabled = d0_2(true)
    val extraFieldsVisible = d0_2(true)
    @JvmField val paymentFormVisible = d0_2(true)
    @JvmField val optionsVisible = d0_2(true)
    @JvmField val useAlternativeDetail = d0_2(false)
    @JvmField val detail = d0_2<String>()
    @JvmField val firstDetail = d0_2<String>()
    @JvmField val secondDetail = d0_2<String>()
    @JvmField val alternativeDetail = d0_2<String>()
    @JvmField val infoText = d0_2<String>()
    @JvmField val buttonText = d0_2<String>()
    @JvmField val detailsExpanded = d0_2(false)
    @JvmField val primaryFormExpanded = d0_2(true)
    @JvmField val optionsExpanded = d0_2(false)
    @JvmField val expanded = d0_2(false)
    @JvmField val title = d0_2<String>()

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
        companyCityOk.value = true
        companyPostalOk.value = true
        nationalityOk.value = true
        birthMonthOk.value = true
        commentOk.value = true
        isOwnerPayingOk.value = true
        // Checks do not stop at the first failure, so every missing field is flagged in one pass.
        var passed = true
        if (requiredFields.serviceRequiredName.value == true && defaultPersonType == "individual") {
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
        if (requiredFields.serviceRequiredName.value == true && defaultPersonType == "legal_entity") {
            if (city.value.isNullOrBlank()) {
                cityOk.value = false
                passed = false
            }
        }
        if (requiredFields.operationRequiredEmail.value == true) {
            if (companyName.value.isNullOrBlank()) {
                companyNameOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredPhone.value == true) {
            if (lastName.value.isNullOrBlank()) {
                lastNameOk.value = false
                passed = false
            }
            if (firstName.value.isNullOrBlank()) {
                firstNameOk.value = false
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
            if (phone.value.isNullOrBlank()) {
                phoneOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredSpz.value == true) {
            if (street.value.isNullOrBlank()) {
                streetOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredStreet.value == true) {
            if (companyAddress.value.isNullOrBlank()) {
                companyAddressOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredCity.value == true) {
            if (companyPostalCode.value.isNullOrBlank()) {
                companyPostalOk.value = false
                passed = false
            }
        }
        if (requiredFields.serviceRequiredZip.value == true) {
            if (companyCity.value.isNullOrBlank()) {
                companyCityOk.value = false
                passed = false
            }
        }
        // These two fields hold Ints, so only null counts as missing.
        if (requiredFields.serviceRequiredCountryId.value == true && nationalityId.value == null) {
            nationalityOk.value = false
            passed = false
        }
        if (requiredFields.serviceRequiredInsuranceCompanyId.value == true && birthMonth.value == null) {
            birthMonthOk.value = false
            passed = false
        }
        if (requiredFields.serviceRequiredHolderId.value == true) {
            if (comment.value.isNullOrBlank()) {
                commentOk.value = false
                passed = false
            }
        }
        // This check is last, so returning early here skips no other check.
        if (requiredFields.serviceRequiredGdpr.value == true && isOwnerPaying.value == false) {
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
        // persons in care chosen in the children picker.
        val participantCount = if (reservationFor.value == null || reservationFor.value != 0) selectedChildIds.size else currentGuestCount.value
        val travellersList = selectedChildIds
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

/*
 * Holds the fields of one reservation request in a mutable data class. Gson reads and writes each
 * property under the snake_case JSON key given by b_2, an alias of SerializedName, and the @field
 * target puts that key on the backing field. Every property is nullable and defaults to null,
 * except people, which starts at 1. The hand-written toString, equals and hashCode each cover all
 * 32 properties in the same order, so two requests holding the same values compare equal and hash
 * alike.
 */
package com.mideto.android.data.model

import com.mideto.android.model.FormType
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every constructor parameter has a default, so ReservationRequest() builds an empty request.
 * Callers then fill only the fields a given form needs, through named arguments or the var
 * setters.
 */
data class ReservationRequest(
    @field:b_2("operation_id")
    var operationId: Int? = null,
    @field:b_2("user_service_id")
    var userServiceId: Int? = null,
    @field:b_2("service_id")
    var serviceId: Int? = null,
    @field:b_2("starts_at")
    var startsAt: String? = null,
    @field:b_2("user_id")
    var userId: Int? = null,
    @field:b_2("place_id")
    var placeId: Int? = null,
    @field:b_2("phone_code")
    var phoneCode: String? = null,
    @field:b_2("phone")
    var phone: String? = null,
    @field:b_2("spz")
    var spz: String? = null,
    @field:b_2("first_name")
    var firstName: String? = null,
    @field:b_2("last_name")
    var lastName: String? = null,
    @field:b_2("birth_certificate_number")
    var birthCertificateNumber: String? = null,
    @field:b_2("holder_id")
    var holderId: String? = null,
    @field:b_2("date_of_birth")
    var dateOfBirth: String? = null,
    @field:b_2("child_id")
    var childId: Int? = null,
    @field:b_2("has_child")
    var hasChild: Boolean? = null,
    @field:b_2("people")
    var people: Int? = 1,
    @field:b_2("child_ids")
    var childIds: List<Int>? = null,
    @field:b_2("gdpr_service")
    var gdprService: Boolean? = null,
    @field:b_2("reservation_columns_attributes")
    var reservationColumnsAttributes: List<FormType>? = null,
    @field:b_2("waiting_columns_attributes")
    var waitingColumnsAttributes: List<FormType>? = null,
    @field:b_2("pay_by")
    var payBy: String? = null,
    @field:b_2("email")
    var email: String? = null,
    @field:b_2("day")
    var day: Int? = null,
    @field:b_2("month")
    var month: Int? = null,
    @field:b_2("year")
    var year: Int? = null,
    @field:b_2("street")
    var street: String? = null,
    @field:b_2("city")
    var city: String? = null,
    @field:b_2("zip")
    var zip: String? = null,
    @field:b_2("country_id")
    var countryId: String? = null,
    @field:b_2("insurance_company_id")
    var insuranceCompanyId: String? = null,
    @field:b_2("country_code")
    var countryCode: String? = null
) {

    // Prints each property by name in declaration order. Lists print through their own toString,
    // so form column entries appear however FormType renders itself.
    override fun toString(): String {
        return "ReservationRequest(operationId=$operationId, userServiceId=$userServiceId, serviceId=$serviceId, startsAt=$startsAt, userId=$userId, placeId=$placeId, phoneCode=$phoneCode, phone=$phone, spz=$spz, firstName=$firstName, lastName=$lastName, birthCertificateNumber=$birthCertificateNumber, holderId=$holderId, dateOfBirth=$dateOfBirth, childId=$childId, hasChild=$hasChild, people=$people, childIds=$childIds, gdprService=$gdprService, reservationColumnsAttributes=$reservationColumnsAttributes, waitingColumnsAttributes=$waitingColumnsAttributes, payBy=$payBy, email=$email, day=$day, month=$month, year=$year, street=$street, city=$city, zip=$zip, countryId=$countryId, insuranceCompanyId=$insuranceCompanyId, countryCode=$countryCode)"
    }

    // Returns false at the first differing property. Two nulls count as equal, and childIds and
    // the two column lists compare element by element in order, as the List contract requires.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check also rejects null, since null is never a ReservationRequest.
        if (other !is ReservationRequest) return false

        if (operationId != other.operationId) return false
        if (userServiceId != other.userServiceId) return false
        if (serviceId != other.serviceId) return false
        if (startsAt != other.startsAt) return false
        if (userId != other.userId) return false
        if (placeId != other.placeId) return false
        if (phoneCode != other.phoneCode) return false
        if (phone != other.phone) return false
        if (spz != other.spz) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthCertificateNumber != other.birthCertificateNumber) return false
        if (holderId != other.holderId) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (childId != other.childId) return false
        if (hasChild != other.hasChild) return false
        if (people != other.people) return false
        if (childIds != other.childIds) return false
        if (gdprService != other.gdprService) return false
        if (reservationColumnsAttributes != other.reservationColumnsAttributes) return false
        if (waitingColumnsAttributes != other.waitingColumnsAttributes) return false
        if (payBy != other.payBy) return false
        if (email != other.email) return false
        if (day != other.day) return false
        if (month != other.month) return false
        if (year != other.year) return false
        if (street != other.street) return false
        if (city != other.city) return false
        if (zip != other.zip) return false
        if (countryId != other.countryId) return false
        if (insuranceCompanyId != other.insuranceCompanyId) return false
        if (countryCode != other.countryCode) return false

        return true
    }

    // Folds every property into the usual 31-multiplier hash, in the same order as equals, so
    // equal requests always produce the same value. With operationId 5 and everything else null,
    // result starts at 5 and becomes 155 after userServiceId, then is multiplied by 31 again at
    // each later step.
    override fun hashCode(): Int {
        // Nullable Int properties add their own value and map null to 0, so null and 0 give the
        // same hash. equals still tells them apart, so this only causes a collision.
        var result = operationId ?: 0
        result = 31 * result + (userServiceId ?: 0)
        result = 31 * result + (serviceId ?: 0)
        // String and Boolean properties contribute their content hash, so equal text gives equal
        // hashes whatever the instance.
        result = 31 * result + (startsAt?.hashCode() ?: 0)
        result = 31 * result + (userId ?: 0)
        result = 31 * result + (placeId ?: 0)
        result = 31 * result + (phoneCode?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (spz?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (birthCertificateNumber?.hashCode() ?: 0)
        result = 31 * result + (holderId?.hashCode() ?: 0)
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (childId ?: 0)
        result = 31 * result + (hasChild?.hashCode() ?: 0)
        result = 31 * result + (people ?: 0)
        // List hashes come from their elements in order, so this step depends on FormType.hashCode
        // for the two column lists.
        result = 31 * result + (childIds?.hashCode() ?: 0)
        result = 31 * result + (gdprService?.hashCode() ?: 0)
        result = 31 * result + (reservationColumnsAttributes?.hashCode() ?: 0)
        result = 31 * result + (waitingColumnsAttributes?.hashCode() ?: 0)
        result = 31 * result + (payBy?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (day ?: 0)
        result = 31 * result + (month ?: 0)
        result = 31 * result + (year ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (zip?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (insuranceCompanyId?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow, which keeps the result valid as a hash. Because every
        // property is a var, the hash changes whenever a field is set. A request should not be
        // mutated while it is a key in a HashMap or a member of a HashSet.
        return result
    }
}

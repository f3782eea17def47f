/*
 * Holds one reservation as it arrives in JSON. The Gson annotation, imported under the alias b_2,
 * maps each snake_case key to a camelCase property. The properties cover the booked operation and
 * service, prices, payment and video-call fields, the children, and the holder's contact and
 * address details.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only id, people, hasJitsi, jitsiActive and children have non-null types. Gson creates this class
 * without calling its constructor, because the class has no no-arg constructor. So a missing key
 * leaves 0, false or null even where the Kotlin type forbids null, and the false defaults never
 * run. Prices stay strings. Only activeReviews, canCreateReview, placeId and children can be
 * reassigned after parsing.
 */
data class ReservationData(
    @b_2("id") val id: Int,
    @b_2("operation_id") val operationId: Int?,
    @b_2("user_service_id") val userServiceId: Int?,
    @b_2("operation") val operation: String?,
    @b_2("operation_minutes") val operationMinutes: Int?,
    @b_2("operation_price") val operationPrice: String?,
    @b_2("service") val service: String?,
    @b_2("service_id") val serviceId: Int?,
    @b_2("service_address") val serviceAddress: String?,
    @b_2("can_cancel") val canCancel: Boolean?,
    @b_2("starts_at") val startsAt: String?,
    @b_2("ends_at") val endsAt: String?,
    @b_2("datetime") val datetime: String?,
    @b_2("price") val price: String?,
    @b_2("price_raw") val priceRaw: String?,
    @b_2("change_reservation") val changeReservation: Boolean?,
    @b_2("operation_content") val operationContent: String?,
    @b_2("max_delete_at") val maxDeleteAt: String?,
    @b_2("child") val child: ChildData?,
    @b_2("people") val people: Int,
    @b_2("paid") val paid: Boolean?,
    @b_2("pay_by") val payBy: String?,
    @b_2("can_pay_now") val canPayNow: Boolean?,
    @b_2("currency") val currency: String?,
    @b_2("has_jitsi") val hasJitsi: Boolean,
    @b_2("jitsi_active") val jitsiActive: Boolean,
    @b_2("jitsi_token") val jitsiToken: String?,
    @b_2("jitsi_room_name") val jitsiRoomName: String?,
    @b_2("jitsi_domain") val jitsiDomain: String?,
    @b_2("gopay_url") val gopayUrl: String?,
    @b_2("active_reviews") var activeReviews: Boolean = false,
    @b_2("can_create_review") var canCreateReview: Boolean = false,
    @b_2("place_id") var placeId: Int?,
    @b_2("children") var children: List<ChildData>,

    @b_2("email") val email: String?,
    @b_2("first_name") val firstName: String?,
    @b_2("last_name") val lastName: String?,
    @b_2("locale") val locale: String?,
    @b_2("holder_id") val holderId: String?,
    @b_2("phone") val phone: String?,
    @b_2("phone_code") val phoneCode: String?,
    @b_2("spz") val spz: String?,
    @b_2("birth_certificate_number") val birthCertificateNumber: String?,
    @b_2("street") val street: String?,
    @b_2("city") val city: String?,
    @b_2("zip") val zip: String?,
    @b_2("country_code_alpha2") val countryCode: String?,
    @b_2("country_id") val countryId: String?,
    @b_2("insurance_company_id") val insuranceCompanyId: String?,
    @b_2("date_of_birth") val dateOfBirth: String?,
    @b_2("lat") val latitude: Double?,
    @b_2("lng") val longitude: Double?,
)

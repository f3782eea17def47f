/*
 * Holds the full record for one message, decoded by Gson with each property taken from the JSON
 * key named in its SerializedName annotation. Message fields sit beside reservation data in two
 * forms: a nested ReservationData and flat copies such as reservationStartsAt, price and people.
 * Times, minutes and price stay as strings, so callers do any parsing.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, jitsiActive and reviewButton are non-null types, and Gson leaves a missing primitive as
 * zero or false instead of failing; all other properties may be null.
 */
data class MessageDetailData(
    @SerializedName("id") val id: Int,
    @SerializedName("service_id") val serviceId: Int?,
    @SerializedName("operation_id") val operationId: Int?,
    @SerializedName("reservation_id") val reservationId: Int?,
    @SerializedName("message_type") val messageType: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("destroy_reservation") val destroyReservation: Boolean?,
    @SerializedName("change_reservation") val changeReservation: Boolean?,
    @SerializedName("create_reservation") val createReservation: Boolean?,
    @SerializedName("attachments") val attachments: List<AttachmentMessageData>?,
    @SerializedName("reservation") val reservation: ReservationData?,
    @SerializedName("service_name") val serviceName: String?,
    @SerializedName("place_name") val placeName: String?,
    @SerializedName("operation_name") val operationName: String?,
    @SerializedName("minutes") val minutes: String?,
    @SerializedName("people") val people: Int?,
    @SerializedName("price") val price: String?,
    @SerializedName("user_service_name") val userServiceName: String?,
    @SerializedName("reservation_starts_at") val reservationStartsAt: String?,
    @SerializedName("jitsi_active") val jitsiActive: Boolean,
    @SerializedName("review_button") val reviewButton: Boolean,
    @SerializedName("reviews_type") val reviewsType: String?,
    @SerializedName("place_id") val placeId: Int?)

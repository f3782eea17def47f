/*
 * Holds one message's detail as a value: its content, attachments, linked reservation and related
 * service, place and operation data.
 */
package com.mideto.android.model

/**
 * Only id, jitsiActive and reviewButton are non-null, so callers must supply them, while every
 * other field may be null.
 */
data class MessageDetail(
    val id: Int,
    val serviceId: Int?,
    val operationId: Int?,
    val reservationId: Int?,
    val messageType: String?,
    val createdAt: String?,
    val content: String?,
    val destroyReservation: Boolean?,
    val changeReservation: Boolean?,
    val createReservation: Boolean?,
    val attachments: List<AttachmentMessage>?,
    val reservation: Reservation?,
    val serviceName: String?,
    val placeName: String?,
    val operationName: String?,
    val minutes: String?,
    val people: Int?,
    val price: String?,
    val userServiceName: String?,
    val reservationStartsAt: String?,
    val jitsiActive: Boolean,
    val reviewButton: Boolean,
    val reviewsType: String?,
    val placeId: Int?
)

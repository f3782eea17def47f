/*
 * Turns reservation records, reservation list entries, children and reviews into models by copying
 * fields into each model's constructor. mapReservation hands each child record to mapChild, so a
 * reservation's children are built the same way as a standalone child. mapAll takes a mixed list
 * and sends each element, by its runtime type, to mapReservationItem, mapReview or mapReservation,
 * keeping the list's order.
 */
package oj

import com.mideto.android.data.model.ChildData
import com.mideto.android.data.model.ReservationData
import com.mideto.android.data.model.ReservationItemData
import com.mideto.android.data.model.ReviewDataItem
import com.mideto.android.model.Child
import com.mideto.android.model.Reservation
import com.mideto.android.model.ReservationItem
import com.mideto.android.model.ReviewItem
import functional.DataMapper

/**
 * Maps reservations, reservation list entries and reviews from their data records to models.
 */
class ReservationMapper(@JvmField val kind: Int) : DataMapper {

    /**
     * All fields are copied unchanged except children. Each child record becomes a Child through
     * mapChild, in the same order, and an empty list gives an empty list.
     */
    fun mapReservation(data: ReservationData): Reservation = Reservation(
        id = data.id,
        operationId = data.operationId,
        userServiceId = data.userServiceId,
        operation = data.operation,
        operationMinutes = data.operationMinutes,
        operationPrice = data.operationPrice,
        service = data.service,
        serviceId = data.serviceId,
        serviceAddress = data.serviceAddress,
        canCancel = data.canCancel,
        startsAt = data.startsAt,
        endsAt = data.endsAt,
        datetime = data.datetime,
        price = data.price,
        priceRaw = data.priceRaw,
        changeReservation = data.changeReservation,
        operationContent = data.operationContent,
        maxDeleteAt = data.maxDeleteAt,
        people = data.people,
        paid = data.paid,
        payBy = data.payBy,
        canPayNow = data.canPayNow,
        currency = data.currency,
        hasJitsi = data.hasJitsi,
        jitsiActive = data.jitsiActive,
        jitsiToken = data.jitsiToken,
        jitsiRoomName = data.jitsiRoomName,
        jitsiDomain = data.jitsiDomain,
        gopayUrl = data.gopayUrl,
        activeReviews = data.activeReviews,
        canCreateReview = data.canCreateReview,
        placeId = data.placeId,
        children = data.children.map { mapChild(it) },
        email = data.email,
        firstName = data.firstName,
        lastName = data.lastName,
        locale = data.locale,
        holderId = data.holderId,
        phone = data.phone,
        phoneCode = data.phoneCode,
        spz = data.spz,
        birthCertificateNumber = data.birthCertificateNumber,
        street = data.street,
        city = data.city,
        zip = data.zip,
        countryCode = data.countryCode,
        countryId = data.countryId,
        insuranceCompanyId = data.insuranceCompanyId,
        dateOfBirth = data.dateOfBirth,
        latitude = data.latitude,
        longitude = data.longitude,
    )

    /**
     * Arguments are passed by position in Child's constructor order.
     * ButtonClickListener.mapProfile builds Child with the same seven values in the same order, so
     * a change to Child's parameters affects both places.
     */
    fun mapChild(data: ChildData): Child =
        Child(data.id, data.firstName, data.lastName, data.dateOfBirth, data.dateOfBirthIso, data.holderId, data.destroy)

    /**
     * Positional: id, operation, service, startsAt, endsAt, logo must match ReservationItem's
     * constructor order.
     */
    fun mapReservationItem(data: ReservationItemData): ReservationItem =
        ReservationItem(data.id, data.operation, data.service, data.startsAt, data.endsAt, data.logo)

    /**
     * Positional: id, stars, content, operationName, reply, userName, createdAt must match
     * ReviewItem's constructor order.
     */
    fun mapReview(data: ReviewDataItem): ReviewItem =
        ReviewItem(data.id, data.stars, data.content, data.operationName, data.reply, data.userName, data.createdAt)

    /**
     * A list of reservation entries, reviews or reservations, each mapped by its record type; an
     * element of another type throws ClassCastException.
     */
    fun mapAll(list: List<*>): List<Any> = list.map {
        // ReservationItemData is checked first, then ReviewDataItem, and everything else falls to
        // the ReservationData cast, including null. For example, a ReviewDataItem followed by a
        // ReservationData gives a ReviewItem followed by a Reservation.
        when (it) {
            is ReservationItemData -> mapReservationItem(it)
            is ReviewDataItem -> mapReview(it)
            else -> mapReservation(it as ReservationData)
        }
    }
}

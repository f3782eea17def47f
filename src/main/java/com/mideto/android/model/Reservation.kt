/*
 * Carries one reservation's details and lets Android pass them between components inside a Parcel.
 * writeToParcel flattens every constructor field in declaration order, and
 * Creator.createFromParcel rebuilds the object by reading the same values in that same order. Any
 * field that is added, removed or reordered must therefore be changed in both. Nullable numbers
 * and booleans are preceded by a presence flag, while strings rely on the Parcel's own null
 * handling. The children list is stored as a count followed by each child's own parcel data, and
 * the companion CREATOR exposes the Creator where Android looks for it.
 */
package com.mideto.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a reservation
 */
data class Reservation(
    val id: Int,
    val operationId: Int?,
    val userServiceId: Int?,
    val operation: String?,
    val operationMinutes: Int?,
    val operationPrice: String?,
    val service: String?,
    val serviceId: Int?,
    val serviceAddress: String?,
    val canCancel: Boolean?,
    val startsAt: String?,
    val endsAt: String?,
    val datetime: String?,
    val price: String?,
    val priceRaw: String?,
    val changeReservation: Boolean?,
    val operationContent: String?,
    val maxDeleteAt: String?,
    val people: Int,
    val paid: Boolean?,
    val payBy: String?,
    val canPayNow: Boolean? = false,
    val currency: String?,
    val hasJitsi: Boolean,
    val jitsiActive: Boolean,
    val jitsiToken: String?,
    val jitsiRoomName: String?, val jitsiDomain: String?,
    val gopayUrl: String?,
    var activeReviews: Boolean = false,
    var canCreateReview: Boolean = false,
    var placeId: Int?,
    val children: List<Child>,
    val email: String?,
    val firstName: String?,
    val lastName: String?, val locale: String?, val holderId: String?, val phone: String?,
    val phoneCode: String?, val spz: String?, val birthCertificateNumber: String?, val street: String?,
    val city: String?, val zip: String?, val countryCode: String?, val countryId: String?,
    val insuranceCompanyId: String?, val dateOfBirth: String?, val latitude: Double?, val longitude: Double?
): Parcelable {

    /**
     * For a nullable Int or Boolean, a lone 0 marks null; otherwise 1 is written and then the
     * value. So canCancel = true becomes 1, 1, false becomes 1, 0, and null becomes just 0.
     * Non-null booleans such as hasJitsi are written as a single 1 or 0 with no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (operationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operationId!!)
        }
        if (userServiceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userServiceId!!)
        }
        parcel.writeString(operation)
        if (operationMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operationMinutes!!)
        }
        parcel.writeString(operationPrice)
        parcel.writeString(service)
        if (serviceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceId!!)
        }
        parcel.writeString(serviceAddress)
        if (canCancel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canCancel!!) 1 else 0)
        }
        parcel.writeString(startsAt)
        parcel.writeString(endsAt)
        parcel.writeString(datetime)
        parcel.writeString(price)
        parcel.writeString(priceRaw)
        if (changeReservation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (changeReservation!!) 1 else 0)
        }
        parcel.writeString(operationContent)
        parcel.writeString(maxDeleteAt)
        // people is non-nullable, so it has no presence flag, and the reader's plain readInt at
        // this position depends on that.
        parcel.writeInt(people)
        if (paid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paid!!) 1 else 0)
        }
        parcel.writeString(payBy)
        // canPayNow defaults to false but is nullable, so an explicitly passed null still writes
        // the flag 0 and comes back as null, not false.
        if (canPayNow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canPayNow!!) 1 else 0)
        }
        parcel.writeString(currency)
        parcel.writeInt(if (hasJitsi) 1 else 0)
        parcel.writeInt(if (jitsiActive) 1 else 0)
        parcel.writeString(jitsiToken)
        parcel.writeString(jitsiRoomName)
        parcel.writeString(jitsiDomain)
        parcel.writeString(gopayUrl)
        // activeReviews and canCreateReview are var, so what gets written is whatever they hold
        // when parcelled, not their defaults.
        parcel.writeInt(if (activeReviews) 1 else 0)
        parcel.writeInt(if (canCreateReview) 1 else 0)
        if (placeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeId!!)
        }
        // Write children
        parcel.writeInt(children.size)
        // The count comes first so the reader knows how many child records follow; an empty list
        // writes only 0. Each child writes straight into the same parcel, so its data must end
        // exactly where the next child, or email, begins.
        children.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(locale)
        parcel.writeString(holderId)
        parcel.writeString(phone)
        parcel.writeString(phoneCode)
        parcel.writeString(spz)
        parcel.writeString(birthCertificateNumber)
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(zip)
        parcel.writeString(countryCode)
        parcel.writeString(countryId)
        parcel.writeString(insuranceCompanyId)
        parcel.writeString(dateOfBirth)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // latitude and longitude carry separate flags, so either can be null without the
            // other.
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Reservation> {
        override fun createFromParcel(parcel: Parcel): Reservation {
            // Kotlin evaluates constructor arguments left to right, so each read consumes the
            // parcel in the order writeToParcel wrote it. In a flag expression the flag is read
            // first and the value only when the flag is non-zero. For example, a stored 0 for
            // operationId yields null and leaves the next int to serve as the userServiceId flag.
            return Reservation(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // paid
                parcel.readString(), // payBy
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // canPayNow
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt() != 0, parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),  // placeId
                arrayListOf<Child>().apply {
                    // Reads the count written before the children. Each createFromParcel call
                    // advances the parcel past one child, and a count of 0 gives an empty list.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Child.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns an array of the requested length whose entries all start as null, as the
         * Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<Reservation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reservation> = Creator()
    }
}

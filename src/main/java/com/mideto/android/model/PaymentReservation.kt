/*
 * Carries a payment reservation's gopay status and URL, VAT-inclusive price and status, and makes
 * it Parcelable so Android can pass it between components. writeToParcel writes the four fields in
 * a fixed order and Creator.createFromParcel reads them back in that same order, so the two must
 * always change together.
 */
package com.mideto.android.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentReservation(val gopayStatus: String?,
                              val gopayUrl: String?,
                              val priceWithVat: Float?,
                              val status: String?) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentReservation> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(gopayStatus)
        out.writeString(gopayUrl)
        // A nullable Float needs a presence flag: a null price writes just 0, and 12.5 writes 1
        // then 12.5. createFromParcel reads the flag before any float.
        if (priceWithVat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(priceWithVat)
        }
        out.writeString(status)
    }

    class Creator : Parcelable.Creator<PaymentReservation> {
        override fun createFromParcel(`in`: Parcel): PaymentReservation {
            return PaymentReservation(
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readFloat(),
                    `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentReservation?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an insurance company's id, name, shortcut and code, and makes it Parcelable. Each of the
 * two nullable Ints is written as a presence flag followed by its value.
 */
package com.mideto.android.model

import android.os.Parcel
import android.os.Parcelable

data class InsuranceCompany(val id: Int?,
                            val name: String?,
                            val shortcut: String?,
                            val code: Int?): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For id 7 this writes 1 then 7; for null it writes only 0, so the reader must check the
        // flag before reading a value.
        id?.let {
            out.writeInt(1)
            out.writeInt(id)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(name)
        out.writeString(shortcut)
        // code uses the same flag scheme as id and comes after the two strings.
        code?.let {
            out.writeInt(1)
            out.writeInt(code)
        } ?: run {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InsuranceCompany> {
        override fun createFromParcel(parcel: Parcel): InsuranceCompany {
            // Reads follow the write order. Each value int is read only when the flag before it is
            // nonzero, which keeps later reads aligned.
            return InsuranceCompany(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<InsuranceCompany?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InsuranceCompany> = Creator()
    }
}

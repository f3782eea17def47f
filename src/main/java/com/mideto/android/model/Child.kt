/*
 * Holds a child's names, birth dates, holder id and a destroy flag, and makes it Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the seven fields in the same order, or
 * later reads pick up the wrong values.
 */
package com.mideto.android.model

import android.os.Parcel
import android.os.Parcelable

data class Child(var id: Int?,
                 var firstName: String?,
                 var lastName: String?,
                 var dateOfBirth: String?,
                 var dateOfBirthIso: String?,
                 var holderId: String?,
                 var destroy: Boolean = false): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable id is written as a presence flag and then the value. For id 5 this writes 1
        // then 5; for null it writes only 0.
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(dateOfBirth)
        out.writeString(dateOfBirthIso)
        out.writeString(holderId)
        // destroy is written as 1 or 0 and read back as true for any nonzero int.
        out.writeInt((if (destroy) 1 else 0))
    }

    class Creator : Parcelable.Creator<Child> {
        override fun createFromParcel(parcel: Parcel): Child {
            // Arguments are evaluated left to right, so each read takes the next field in write
            // order. The id itself is read only when its flag is nonzero.
            return Child(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Child?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Child> = Creator()
    }

}

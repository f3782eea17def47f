/*
 * Describes one form field: its name, whether it is required, its column type, choice options,
 * entered value or values, and an error flag. It is Parcelable, so writeToParcel and
 * Creator.createFromParcel must handle all seven fields in the same order.
 */
package com.mideto.android.model

import android.os.Parcel
import android.os.Parcelable

data class FormType(var name: String?,
                    var isRequired: Boolean,
                    var columnType: String,
                    var options: List<String>?,
                    var value: String? = null,
                    var values: String? = null,
                    var errorHasOccurred: Boolean = false): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Booleans are written as 1 or 0 and read back as true for any nonzero int.
        out.writeInt((if (isRequired) 1 else 0))
        out.writeString(columnType)
        // A null options list is written as null, and createStringArrayList reads it back as null.
        out.writeStringList(options)
        out.writeString(value)
        out.writeString(values)
        out.writeInt((if (errorHasOccurred) 1 else 0))
    }

    class Creator : Parcelable.Creator<FormType> {
        override fun createFromParcel(parcel: Parcel): FormType {
            // columnType is non-null, so its read uses !! and throws if the parcel holds null at
            // that position.
            return FormType(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FormType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FormType> = Creator()
    }
}

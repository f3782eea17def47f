/*
 * Gson-mapped child record with id, first and last name, birth date in two string forms, and a
 * holder id.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class ChildData(
    @SerializedName("id") val id:Int?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("date_of_birth") val dateOfBirth: String?,
    @SerializedName("date_of_birth_iso") val dateOfBirthIso: String?,
    @SerializedName("holder_id") var holderId: String?,
    @SerializedName("_destroy") val destroy: Boolean
)

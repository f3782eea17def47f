/*
 * Gson-mapped insurance company with id, name, shortcut and numeric code, each of them nullable.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class InsuranceCompanyData(
    @SerializedName("id") val id:Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("shortcut") val shortcut: String?,
    @SerializedName("code") val code: Int?

)

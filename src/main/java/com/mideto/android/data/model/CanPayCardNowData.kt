/*
 * Holds the same single can_pay_now Boolean, Gson-mapped, as its own data class.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class CanPayCardNowData(
    @SerializedName("can_pay_now") val canPayNow: Boolean
)

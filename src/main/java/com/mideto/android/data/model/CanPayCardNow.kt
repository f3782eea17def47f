/*
 * Carries a single Boolean that Gson reads from the JSON key can_pay_now.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class CanPayCardNow(
    @SerializedName("can_pay_now") val canPayNow: Boolean
)

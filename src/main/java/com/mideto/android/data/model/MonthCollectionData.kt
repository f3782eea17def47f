/*
 * Wraps one month string read by Gson from the month key.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class MonthCollectionData(
    @SerializedName("month") var month: String
)

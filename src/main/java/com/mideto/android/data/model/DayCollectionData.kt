/*
 * Wraps one mutable date string that Gson reads from the JSON key date.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class DayCollectionData(
    @SerializedName("date") var date: String
)

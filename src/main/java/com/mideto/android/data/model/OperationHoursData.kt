/*
 * Pairs an optional label and start-time string with optional place and user service ids, all
 * decoded by Gson.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class OperationHoursData(
    @SerializedName("label") val label: String?,
    @SerializedName("starts_at") val startsAt: String?,
    @SerializedName("place_id") val placeId: Int?,
    @SerializedName("user_service_id") val userServiceId: Int?
)

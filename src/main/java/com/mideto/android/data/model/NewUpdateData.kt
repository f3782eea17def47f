/*
 * Carries one boolean read by Gson from the new_update key.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class NewUpdateData(
    @SerializedName("new_update") val newUpdate: Boolean,
)

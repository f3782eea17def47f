/*
 * Wraps a ProfileRequestData under the JSON key user, giving {"user": {...}}.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class UserProfileRequestWrapperData(
    @SerializedName("user")
    val user: ProfileRequestData
)

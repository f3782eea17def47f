/*
 * Holds an attachment's name and url, both nullable, mapped by Gson from matching JSON keys.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class AttachmentMessageData(
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?
)

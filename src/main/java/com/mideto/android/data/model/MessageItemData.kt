/*
 * Holds a shorter message record than MessageDetailData, with only id non-null, decoded by Gson
 * from the named JSON keys.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class MessageItemData(
    @SerializedName("id") val id: Int,
    @SerializedName("message_type") val messageType: String?,
    @SerializedName("read") val read: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("created_at") val createdAt: String?)

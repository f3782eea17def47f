/*
 * Pairs a thumbnail path with a full image path for one service image.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class ServiceImagesData(
        @JsonName("thumb") var thumb: String?,
        @JsonName("src") var src: String?
)

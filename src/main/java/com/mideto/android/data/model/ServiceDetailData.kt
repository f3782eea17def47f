/*
 * Holds the full record of one service as Gson reads it from JSON. Each property is bound to the
 * key named in its annotation, and the nested lists reuse the operation, place and image models.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only id, hasSelectablePlace, activeReviews and reviewsType are non-null; every other property
 * reads as null when its key is absent. stars is a var, so it can change after parsing.
 * otherServices and reviews are typed Any, so Gson fills them with untyped values such as maps.
 */
data class ServiceDetailData(
        @JsonName("id") val id: Int,
        @JsonName("has_selectable_place") val hasSelectablePlace: Boolean,
        @JsonName("phone") val phone: String?,
        @JsonName("phone2") val phone2: String?,
        @JsonName("name") val name: String?,
        @JsonName("provider") val provider: String?,
        @JsonName("user_id") val userId: Int?,
        @JsonName("categories") val categories: String?,
        @JsonName("address") val address: String?,
        @JsonName("latitude") val latitude: Double?,
        @JsonName("longitude") val longitude: Double?,
        @JsonName("description") val description: String?,
        @JsonName("opening_days") val openingDays: String?,
        @JsonName("logo") val logo: String?,
        @JsonName("operations") val operations: List<OperationData>?,
        @JsonName("places") val places: List<PlaceData>?,
        @JsonName("other_services") val otherServices: List<Any>?,
        @JsonName("reviews") val reviews: List<Any>?,
        @JsonName("user_type") val userType: String?,
        @JsonName("active_reviews") val activeReviews: Boolean = false,
        @JsonName("stars") var stars: Int?,
        @JsonName("reviews_type") val reviewsType: String = "stars",
        @JsonName("images") val images: List<ServiceImagesData>?,
        @JsonName("required_gdpr") val requiredGdpr: Boolean?)

/*
 * Holds the full record of one service as one value: contact numbers, location, description,
 * opening days, logo, images, operations, places, reviews and settings; every property is
 * read-only except the star count.
 */
package com.mideto.android.model

/**
 * Because stars is a var in a data class, changing it changes the results of equals and hashCode,
 * so an instance already stored in a hash-based collection stops matching its old entry.
 */
data class ServiceDetail (
    val id : Int,
    val hasSelectablePlace : Boolean,
    val phone : String?,
    val phone2 : String?,
    val name : String?,
    val provider: String?,
    val userId: Int?,
    val categories: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val description: String?,
    val openingDays: String?,
    val logo: String?,
    val operations: List<Operation>?,
    val places: List<Place>?,
    val otherServices: List<Any>?,
    val reviews: List<Any>?,
    val userType: String?,
    val activeReviews: Boolean,
    var stars: Int,
    val reviewsType: String,
    val images: List<ServiceImages>?,
    val placesOperations: List<PlaceOperation>?,
    val requiredGdpr: Boolean?
)

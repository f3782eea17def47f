/*
 * Groups optional services-search parameters; each defaults to null, so callers name only the
 * criteria they set.
 */
package com.mideto.android.model

/**
 * Only page, term and providerName are var and can change after construction; the rest stay fixed.
 */
data class ServicesQueryObject(
        var page: Int? = null,
        var term: String? = null,
        var providerName: String? = null,
        val serviceCategoryId: String? = null,
        val distance: String? = null,
        val myLat: String? = null,
        val myLng: String? = null,
        val searchType: String? = null,
        val street: String? = null,
        val city: String? = null,
        val zip: String? = null,
        val countryId: String? = null,
        val townId: String? = null)

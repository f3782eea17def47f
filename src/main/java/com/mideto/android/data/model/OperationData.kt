/*
 * Holds one operation record in the shape the JSON uses, with each property tied to a JSON key
 * through Gson's SerializedName, imported here under the alias JsonField. The Kotlin property
 * names differ from the keys, so the annotation value, not the property name, sets the key. For
 * example, settableUserService reads "settable_user_service" and isCovid reads "covid". Price
 * comes both as text (price) and as a number (priceValue), next to currency, currencyLabel and
 * priceWithVatLabel.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Being a data class, equals, hashCode and copy compare or copy every constructor property,
 * including the lists. The var properties can be reassigned after the object is built, while the
 * val ones cannot.
 */
data class OperationData(
        @JsonField("id") val id : Int,
        @JsonField("name") val name: String?,
        @JsonField("minutes") val minutes: Int?,
        @JsonField("content") val content: String?,
        @JsonField("colored") val colored: Boolean?,
        @JsonField("settable_user_service") val settableUserService: Boolean?,
        @JsonField("price") val price: String?,
        @JsonField("images") val images: List<Any>?,
        @JsonField("user_services") val userServices: List<UserServiceData>?,
        @JsonField("placeId") var placeId: Int? = null,
        @JsonField("is_favorite") var isFavorite: Boolean = false,
        @JsonField("visible_child") var visibleChild: Boolean,
        @JsonField("reservation_columns") var reservationColumns: List<FormTypeData>?,
        @JsonField("price_value") var priceValue: Float,
        @JsonField("currency") var currency: String?,
        @JsonField("currency_label") var currencyLabel: String?,
        @JsonField("pay_now") var payNow: Boolean,
        @JsonField("pay_for") var payFor: String,
        @JsonField("pay_timeout") var payTimeout: Int,
        @JsonField("has_waiting_room") var hasWaitingRoom: Boolean = false,
        @JsonField("possible_pay_methods") var possiblePayMethods: List<String>?,
        @JsonField("required_email") var requiredEmail: Boolean = false,
        @JsonField("price_with_vat_label") var priceWithVatLabel: String? = null,
        @JsonField("covid") var isCovid: Boolean = false,

        // fields for user form
        @JsonField("required_phone") val requiredPhone : Boolean?,
        @JsonField("required_birth_cert_no") val requiredBirthCertNo : Boolean?,
        @JsonField("required_date_of_birth") val requiredDateOfBirth : Boolean?,
        @JsonField("required_spz") val requiredSpz : Boolean?,
        @JsonField("required_street") val requiredStreet : Boolean?,
        @JsonField("required_city") val requiredCity : Boolean?,
        @JsonField("required_zip") val requiredZip : Boolean?,
        @JsonField("required_country_id") val requiredCountryId : Boolean?,
        @JsonField("required_insurance_company") val requiredInsuranceCompanyId : Boolean?,
        @JsonField("required_holder_id") val requiredHolderId : Boolean?,
        @JsonField("allow_anonymous") val allowAnonymous : Boolean = false
)

/*
 * Describes one form field for Gson: its label, required flag, column type string and optional
 * list of options.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class FormTypeData(
    @SerializedName("name") var name: String?,
    @SerializedName("is_required") var isRequired: Boolean,
    @SerializedName("column_type") var columnType: String,
    @SerializedName("options") var options: List<String>?
)

/*
 * Gson model of a watchdog entry whose mutable var fields map camelCase JSON keys one to one. date
 * stays an unparsed string.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName

data class WatchDogsData(

    @SerializedName("id")
    var id: Int,

    @SerializedName("serviceName")
    var serviceName: String?,

    @SerializedName("operationName")
    var operationName: String?,

    @SerializedName("date")
    var date: String?
)

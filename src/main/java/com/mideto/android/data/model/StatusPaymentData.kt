/*
 * Wraps the single non-null status string of a payment response.
 */
package com.mideto.android.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class StatusPaymentData(
        @JsonName("status") var status: String
)

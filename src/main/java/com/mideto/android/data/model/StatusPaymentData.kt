package com.mideto.android.data.model

import app.meta.JsonName

/**
 * status is non-null but mutable, so it can be reassigned after construction.
 */
data class StatusPaymentData(
        @JsonName("status") var status: String
)

/*
 * Pairs a label and start time with place and user-service ids, and every field may be null.
 */
package com.mideto.android.model

data class OperationHours(val label: String?, val startsAt: String?, val placeId: Int?, val userServiceId: Int?)

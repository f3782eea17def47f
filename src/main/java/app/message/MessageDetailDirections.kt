package app.message

import androidx.navigation.NavDirections
import reservation.detail.GoToOperationFragment

/**
 * Navigation from a message to the booking form of its operation: a new reservation, or with
 * [isEdit] the change of the message's reservation.
 */
object MessageDetailDirections {
    fun toNavDirections(
        serviceId: String?,
        operationId: String?,
        placeId: String?,
        content: String? = null,
        operationName: String?,
        price: String?,
        reservationId: String? = null,
        isEdit: Boolean = false
    ): NavDirections = GoToOperationFragment(
        serviceId, operationId, placeId, content, operationName, price,
        null, null, reservationId, isEdit, false, false, null, false
    )
}

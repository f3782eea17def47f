package request

/** Asks whether an operation of a service (at one place, for one user service) has a waiting room. */
data class WaitingRoomRequest(
    val serviceId: String,
    val operationId: String,
    val userServiceId: String?,
    val placeId: Int?,
    val operationName: String
)

package favorites

/**
 * Removes the operation [operationId] of the service [serviceId] from the favourites.
 */
data class RemoveFavoriteParams(val serviceId: String, val operationId: String)

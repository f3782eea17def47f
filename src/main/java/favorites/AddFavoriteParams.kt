package favorites

/**
 * Marks the operation [operationId] of the service [serviceId] as a favourite.
 */
data class AddFavoriteParams(val serviceId: String, val operationId: String)

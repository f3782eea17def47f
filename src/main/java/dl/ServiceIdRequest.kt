package dl

/**
 * Asks for one service's detail by its id.
 */
data class ServiceIdRequest(val id: String)

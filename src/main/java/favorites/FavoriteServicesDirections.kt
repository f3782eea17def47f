package favorites

/**
 * Directions of the favourite services screen. [type] tells the directions classes apart: 13 is
 * this screen's, for which ClickHandler builds FavoriteServiceOrderAction.
 */
class FavoriteServicesDirections(@JvmField val type: Int) {
    companion object {
        @JvmField
        val defaults = FavoriteServicesDirections(13)
    }
}

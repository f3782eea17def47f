package app.mideto.callbacks

/**
 * Posted by a screen to the logged-in shell's shared view model: the screen started loading
 * ([ScreenRefreshed]) or stopped ([ScreenClosed]).
 */
class ScreenEvent(@JvmField val change: ScreenChange)

sealed class ScreenChange

object ScreenRefreshed : ScreenChange()

object ScreenClosed : ScreenChange()

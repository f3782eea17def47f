package ui.event

/** What a loading event reports: loading started or finished. */
sealed class LoadingCode

object LoadingStarted : LoadingCode()

object LoadingFinished : LoadingCode()

/** A screen's loading started or finished; the screen shows or hides the shared progress. */
data class LoadingEvent(val code: LoadingCode)

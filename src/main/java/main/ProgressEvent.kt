package main

/** Whether the activity's shared progress indicator shows. */
sealed class ProgressState

object ShowProgress : ProgressState()

object HideProgress : ProgressState()

/** Sent to the activity's view model to show or hide its progress indicator. */
data class ProgressEvent(val state: ProgressState)

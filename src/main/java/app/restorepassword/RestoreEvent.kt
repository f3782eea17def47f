package app.restorepassword

/**
 * What the restore-password screen does next: ScreenEventObserver kind 5 goes back for
 * [RestoreBack], and shows restore_success before going back for [RestoreCompleted].
 */
class RestoreEvent(val event: Any)

/** The restore-password e-mail was sent. */
object RestoreCompleted

/** The user leaves the restore-password screen. */
object RestoreBack

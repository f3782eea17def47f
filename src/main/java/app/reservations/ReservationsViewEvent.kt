package app.reservations

/** What the reservations list asks its screen to do. */
sealed class ReservationsAction

/** Open the service search to book something new. */
object GoToSearch : ReservationsAction()

/** A navigation event of the reservations list, handled by the screen's event observer. */
data class ReservationsViewEvent(val event: ReservationsAction)

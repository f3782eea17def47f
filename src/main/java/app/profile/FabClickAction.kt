package app.profile

/** The reservations list's new-reservation button was pressed. */
class FabClickAction

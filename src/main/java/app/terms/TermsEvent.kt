package app.terms

/**
 * An event of the terms screen, read by ScreenEventObserver's terms branch.
 */
class TermsEvent(val event: Any)

/** The terms screen is closed. */
object TermsClosed

package terms

/**
 * Sent by the terms screen's toolbar; the screen pops itself on [GoBack].
 */
sealed class TermsEvent {
    object GoBack : TermsEvent()
}

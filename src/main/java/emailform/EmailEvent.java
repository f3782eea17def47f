package emailform;

/**
 * Sent by the restore-password form's toolbar; the screen leaves for the previous one.
 */
public final class EmailEvent {
    public final EmailAction action;

    public EmailEvent(EmailAction action) {
        this.action = action;
    }
}

package app.account;

/**
 * The e-mail address a restore-password request is sent for (RequestFunction variant 0).
 */
public final class EmailRequest {
    public final String email;

    public EmailRequest(String email) {
        this.email = email;
    }
}

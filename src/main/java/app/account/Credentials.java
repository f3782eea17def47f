package app.account;

/**
 * Holds a token, or the e-mail and password of a login. Through the token constructor code is
 * always null.
 */
public final class Credentials {
    public final Integer code;
    public final String token;
    public final String email;
    public final String password;

    public Credentials(String str) {
        this.token = str;
        this.code = null;
        this.email = null;
        this.password = null;
    }

    public Credentials(String email, String password) {
        this.email = email;
        this.password = password;
        this.token = null;
        this.code = null;
    }
}

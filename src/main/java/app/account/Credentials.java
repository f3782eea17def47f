package app.account;

/**
 * Holds a token. Through this constructor code is always null.
 */
public final class Credentials {
    public final Integer code;
    public final String token;

    public Credentials(String str) {
        this.token = str;
        this.code = null;
    }
}

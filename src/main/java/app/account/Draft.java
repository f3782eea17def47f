/*
 * Mutable holder of one text value, which starts out null.
 */
package app.account;

public final class Draft {
    public String text;
}

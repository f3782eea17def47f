/*
 * A single shared StateSource value, used by StateHolder as its initial source.
 */
package app.state;

import source.StateSource;

public final class Closed extends StateSource {
    public static final Closed INSTANCE = new Closed();
}

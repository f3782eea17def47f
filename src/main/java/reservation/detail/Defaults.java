/*
 * Holds one shared UserMapper, built at class load from the arguments 16 and 0.
 */
package reservation.detail;

import app.collections.UserMapper;

public abstract class Defaults {
    public static final UserMapper cacheSpec = new UserMapper(16, 0);
}

/*
 * Holds one shared UserMapper built from the arguments 14 and 0.
 */
package app.message;

import app.collections.UserMapper;

public abstract class EventConstants {
    public static final UserMapper DEFAULT_SPEC = new UserMapper(14, 0);
}

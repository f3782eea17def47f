/*
 * Holds one shared DimensionSpec constant, built once when the class loads.
 */
package ui.services;

import itemadapter.DimensionSpec;

public abstract class Dimens {
    public static final DimensionSpec DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = new DimensionSpec(17, 0);
    }
}

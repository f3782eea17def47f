/*
 * Holds one shared DimensionSpec default, built once when the class loads.
 */
package app.observers;

import itemadapter.DimensionSpec;

public abstract class ServiceOrderConstants {
    public static final DimensionSpec DEFAULT_SIZE = new DimensionSpec(13, 0);
}

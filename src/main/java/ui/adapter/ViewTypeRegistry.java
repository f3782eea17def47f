/*
 * Holds a single raw SparseArray of entries keyed by int; the class adds no logic around it.
 */
package ui.adapter;

import android.util.SparseArray;

public final class ViewTypeRegistry {

    public final SparseArray entries = new SparseArray();
}

package app.base;

import app.items.BaseListItem;
import app.observable.ItemListener;
import app.collections.ObservableParentList;

/**
 * enabled is always true. parentList receives this during field initialization, before any
 * subclass constructor body runs.
 */
public abstract class Listenable extends BaseListItem implements ItemListener {
    public ItemListener listener;
    public final boolean enabled = true;
    public boolean dirty;

    public final ObservableParentList parentList = new ObservableParentList(this);
}

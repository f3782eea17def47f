package app.base;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IParentItem;
import com.mikepenz.fastadapter.ISubItem;

import java.util.List;

import app.items.BaseListItem;
import app.observable.ItemListener;
import app.collections.ObservableParentList;

/**
 * enabled is always true. parentList receives this during field initialization, before any
 * subclass constructor body runs. A row with rows in parentList expands them below it, as
 * FastAdapter's expandable extension shows them: dirty is whether it is expanded, listener the row
 * above it.
 */
public abstract class Listenable extends BaseListItem implements ItemListener, IExpandable<RecyclerView.ViewHolder> {
    public ItemListener listener;
    public final boolean enabled = true;
    public boolean dirty;

    public final ObservableParentList parentList = new ObservableParentList(this);

    @Override
    public boolean isExpanded() {
        return dirty;
    }

    @Override
    public void setExpanded(boolean expanded) {
        dirty = expanded;
    }

    @Override
    public boolean isAutoExpanding() {
        return enabled;
    }

    @Override
    public List<ISubItem<?>> getSubItems() {
        return (List) parentList;
    }

    @Override
    public void setSubItems(List<ISubItem<?>> items) {
        parentList.clear();
        parentList.addAll((List) items);
    }

    @Override
    public IParentItem<?> getParent() {
        return (IParentItem<?>) listener;
    }

    @Override
    public void setParent(IParentItem<?> parent) {
        listener = (ItemListener) parent;
    }
}

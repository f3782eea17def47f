package app.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import collections.ListItem;

/**
 * Base of the app's list rows: a layout, a view type and the view holder made for the row's view.
 * A row makes its holder in getViewHolder or in createViewHolder.
 */
public abstract class BaseListItem extends AbstractItem<RecyclerView.ViewHolder> implements ListItem {

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    public RecyclerView.ViewHolder createViewHolder(View view) {
        throw new IllegalStateException(getClass().getName() + " makes no view holder");
    }
}

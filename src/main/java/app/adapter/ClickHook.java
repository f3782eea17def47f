package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import app.collections.ItemAdapter;
import collections.ListItem;

/**
 * FastAdapter's click hook in the form the app's hooks write it: getClickView names the view of a
 * holder that takes the clicks (null for none), onClick gets the app's adapter and row.
 */
public abstract class ClickHook extends ClickEventHook<IItem<? extends RecyclerView.ViewHolder>> {

    public abstract void onClick(View view, int position, ItemAdapter adapter, ListItem item);

    public abstract View getClickView(RecyclerView.ViewHolder viewHolder);

    @Override
    public final void onClick(View view, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter, IItem<? extends RecyclerView.ViewHolder> item) {
        onClick(view, position, (ItemAdapter) (Object) adapter, (ListItem) item);
    }

    @Override
    public final View onBind(RecyclerView.ViewHolder viewHolder) {
        return getClickView(viewHolder);
    }
}

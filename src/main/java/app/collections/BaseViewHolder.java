package app.collections;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import collections.ListItem;

/**
 * Base of the app's view holders. The adapter binds a row through bindView and unbindView; a
 * holder overrides those, or bind and unbind, which they call.
 */
public abstract class BaseViewHolder extends FastAdapter.ViewHolder<ListItem> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(ListItem item, List payloads) {
        bind(item, payloads);
    }

    @Override
    public void unbindView(ListItem item) {
        unbind(item);
    }

    public void bind(ListItem item, List payloads) {
    }

    public void unbind(ListItem item) {
    }
}

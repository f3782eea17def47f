/*
 * List entry with no data of its own; it names the watchdog layout and type id and creates a
 * MultiTypeViewHolder with viewType 1, the watchdog case.
 */
package app.listing;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;

import app.items.BaseListItem;

public final class WatchdogListItem extends BaseListItem {

    @Override
    public int getLayoutRes() {
        return R.layout.watchdog_list_item;
    }

    @Override
    public int getType() {
        return R.id.watchdog_list_id;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull View itemView) {
        return new MultiTypeViewHolder(1, itemView);
    }
}

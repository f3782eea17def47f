/*
 * List item holding a header string; it inflates header_item, builds a TextViewHolder with the
 * argument 1 and reports header_item_id as its view type.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;

import app.items.BaseListItem;

public final class HeaderItem2 extends BaseListItem {
    public final String header;

    public HeaderItem2(String header) {
        this.header = header;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view) {
        return new TextViewHolder(1, view);
    }

    @Override
    public int getType() {
        return R.id.header_item_id;
    }
}

/*
 * List item holding a string resource id for a title; it inflates header_title_item, builds a
 * TextViewHolder with the argument 2 and reports header_title_item_id as its view type.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;

import app.items.BaseListItem;

public final class HeaderTitleItem extends BaseListItem {
    public final int titleRes;

    public HeaderTitleItem(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_title_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view) {
        return new TextViewHolder(2, view);
    }

    @Override
    public int getType() {
        return R.id.header_title_item_id;
    }
}

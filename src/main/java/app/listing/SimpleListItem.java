/*
 * List entry carrying an Integer label id and a label string, shown with the simple_item layout
 * through a TextViewHolder.
 */
package app.listing;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;

import app.items.BaseListItem;

public final class SimpleListItem extends BaseListItem {


    public final boolean hidden;
    public final String label;
    public final Integer labelId;

    public SimpleListItem(Integer labelId, String label) {
        this.labelId = labelId;
        this.label = label;
        // hidden is final and set to false here, so every instance has hidden false.
        this.hidden = false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.simple_item;
    }

    @Override
    public int getType() {
        return R.id.simple_item_id;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull View itemView) {
        return new TextViewHolder(3, itemView);
    }
}

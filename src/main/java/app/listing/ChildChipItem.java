/*
 * A list item that shows a child as a chip. child must be set before binding, because the type 1
 * ChipViewHolder it creates reads the child's first and last name.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.Child;

import app.items.BaseListItem;

public final class ChildChipItem extends BaseListItem {

    public Child child;

    @Override
    public int getType() {
        return R.id.child_chip_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.child_chip_list_item;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ChipViewHolder(1, view);
    }

}

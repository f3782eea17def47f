/*
 * A list item for operating hours, shown through a type 0 TextViewHolder whose title view receives
 * the hours label. operationHours must be set before the item is bound.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.OperationHours;

import app.items.BaseListItem;

public final class AvailableItem extends BaseListItem {
    public OperationHours operationHours;


    @Override
    public int getType() {
        return R.id.available_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.available_item;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new TextViewHolder(0, view);
    }
}

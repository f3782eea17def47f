/*
 * Wraps a ReservationItem as a list entry that names its layout and type id, and builds a
 * MultiTypeViewHolder with viewType 0, the reservation case.
 */
package app.listing;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.ReservationItem;

import app.items.BaseListItem;

public final class ReservationListItem extends BaseListItem {
    public final ReservationItem reservationItem;

    public ReservationListItem(@NonNull ReservationItem reservationItem) {
        this.reservationItem = reservationItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.registration_list_item;
    }

    @Override
    public int getType() {
        return R.id.registration_list_id;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull View itemView) {
        // viewType 0 makes the holder cast items back to ReservationListItem in bind and unbind.
        return new MultiTypeViewHolder(0, itemView);
    }
}

/*
 * A list item for one operation, keyed by a string. It builds its own OperationViewHolder and
 * wires the title, price, time, reservation and heart views from the operation layout into it.
 * OperationViewHolder.bindView then fills those views from the held operation.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.Operation;

import mehdi.sakout.fancybuttons.FancyButton;
import app.base.Listenable;
import checks.ArgumentValidator;

public final class OperationItem extends Listenable {
    public final String key;
    public final Operation operation;

    /**
     * Only the operation is checked for null.
     */
    public OperationItem(Operation operation, String key) {
        ArgumentValidator.checkNotNullParameter(operation, "operation");
        this.operation = operation;
        this.key = key;
    }



    @Override
    public int getType() {
        return R.id.operation_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.operation_item;
    }

    /**
     * The views are looked up once per holder, so binding a recycled holder needs no further
     * lookups.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        OperationViewHolder holder =  new OperationViewHolder(view);
        View titleView = view.findViewById(R.id.operation_title);
        ArgumentValidator.checkNotNullExpressionValue(titleView, "findViewById(...)");
        holder.titleView = (TextView) titleView;
        View priceView = view.findViewById(R.id.btn_price);
        ArgumentValidator.checkNotNullExpressionValue(priceView, "findViewById(...)");
        holder.priceButton = (FancyButton) priceView;
        View timeView = view.findViewById(R.id.btn_time);
        ArgumentValidator.checkNotNullExpressionValue(timeView, "findViewById(...)");
       holder.timeButton = (FancyButton) timeView;
        View reservationView = view.findViewById(R.id.btn_reservation);
        ArgumentValidator.checkNotNullExpressionValue(reservationView, "findViewById(...)");
        // The reservation button is wired here, but bindView does not change it.
        holder.reservationButton = (FancyButton) reservationView;
        View heartView = view.findViewById(R.id.heart);
        ArgumentValidator.checkNotNullExpressionValue(heartView, "findViewById(...)");
        holder.heartView = (ImageView) heartView;
        return holder;
    }
}

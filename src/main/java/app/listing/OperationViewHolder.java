/*
 * A holder for an operation row that shows the name, the price with its VAT label and the
 * duration, and marks favourites with a heart icon. OperationItem.getViewHolder assigns its views
 * before the first bind.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mideto.android.model.Operation;

import java.util.List;

import app.collections.BaseViewHolder;
import collections.ListItem;
import app.drawable.IconDrawable;
import app.MooIcon;
import mehdi.sakout.fancybuttons.FancyButton;
import checks.ArgumentValidator;

public final class OperationViewHolder extends BaseViewHolder {
    public FancyButton timeButton;
    public FancyButton reservationButton;
    public FancyButton priceButton;
    public ImageView heartView;
    public TextView titleView;


    public OperationViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(ListItem item, List payloads) {
        OperationItem operationItem = (OperationItem) item;
        ArgumentValidator.checkNotNullParameter(payloads, "payloads");
        Operation operation = operationItem.operation;
        boolean isFavorite = operation.isFavorite();
        String titleString = operation.getName();
        this.titleView.setText(titleString);
        String priceString = operation.getPriceWithVatLabel();
        this.priceButton.setText(priceString);
        // The duration text is the minute count plus " min", so 45 gives "45 min".
        String timeString = operation.getMinutes() + " " + "min";
        this.timeButton.setText(timeString);
        // The heart is set in both branches, so a recycled row never keeps the previous
        // operation's icon.
        ImageView heart = this.heartView;
        if(isFavorite) {
            Context context = this.itemView.getContext();
            ArgumentValidator.checkNotNullExpressionValue(context, "getContext(...)");
            // Favourites get the full heart applied with PACIFIC_BLUE; other operations get the
            // empty heart with SLATE_GRAY.
            MooIcon heartIcon = MooIcon.moo_heart_full;
            IconDrawable heartDrawable = new IconDrawable(context, heartIcon);
            heartDrawable.apply(OperationTimeStyleConfigurer.PACIFIC_BLUE);
            heart.setImageDrawable(heartDrawable);
        } else {
            Context context = this.itemView.getContext();
            ArgumentValidator.checkNotNullExpressionValue(context, "getContext(...)");
            MooIcon heartIcon = MooIcon.moo_heart_empty;
            IconDrawable heartDrawable = new IconDrawable(context, heartIcon);
            heartDrawable.apply(OperationTimeStyleConfigurer.SLATE_GRAY);
            heart.setImageDrawable(heartDrawable);
        }
    }

    @Override
    public void unbindView(ListItem item) {
        OperationItem operationItem = (OperationItem) item;
        // Clears the three texts; the heart is left as it is, because the next bind always
        // replaces it.
        this.titleView.setText(null);
        this.priceButton.setText(null);
        this.timeButton.setText(null);
    }
}

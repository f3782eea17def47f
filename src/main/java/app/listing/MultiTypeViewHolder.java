/*
 * Shows one row of a mixed list in one of three layouts, chosen by the viewType passed to the
 * constructor: 1 for watchdog rows, 2 for messages and 0 for reservations. The constructor binds
 * the same four fields to different view ids for each layout. bind and unbind then cast the
 * ListItem to that layout's model class, so each item must be paired with a holder of its matching
 * type. ReservationListItem and WatchdogListItem do this when they create holders.
 */
package app.listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mideto.android.R;

import app.MooIcon;
import app.collections.BaseViewHolder;
import collections.ListItem;
import app.drawable.IconDrawable;
import kotlin.NotImplementedError;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import app.mapper.PagingMapper;

import java.util.List;

public final class MultiTypeViewHolder extends BaseViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Despite its name, in message rows this holds the parent ConstraintLayout whose background
     * marks read state; in the other layouts it is a date text.
     */
    public final View dateView;
    public final ImageView imageView;
    public final int viewType;


    public MultiTypeViewHolder(int viewType, @NonNull final View itemView) {
        super(itemView);
        this.viewType = viewType;

        // Only cases 1 and 2 are matched, so every other viewType, 0 included, finds the
        // reservation layout's views.
        switch (viewType) {
            case 1:
                imageView = itemView.findViewById(R.id.item_image);
                titleView = itemView.findViewById(R.id.watchdog_title);
                subtitleView = itemView.findViewById(R.id.watchdog_operation);
                dateView = (TextView) itemView.findViewById(R.id.watchdog_date);
                break;
            case 2:
                titleView = itemView.findViewById(R.id.message_title);
                subtitleView = itemView.findViewById(R.id.message_date);
                // Message rows keep the layout root here so bind can recolor the whole row.
                dateView = (ConstraintLayout) itemView.findViewById(R.id.parent_constraint);
                imageView = (IconicsImageView) itemView.findViewById(R.id.item_image);
                break;
            default:
                titleView = itemView.findViewById(R.id.registration_title);
                subtitleView = itemView.findViewById(R.id.registration_service_name);
                dateView = (TextView) itemView.findViewById(R.id.reservation_date_range);
                imageView = itemView.findViewById(R.id.item_image);
                break;
        }


    }

    @Override
    public void bind(@NonNull final ListItem item, @NonNull final List payloads) {
        // Case 0 is listed after default, so default covers viewType 2 and any value other than 0
        // and 1, and casts the item to MessageItemModel.
        switch (this.viewType) {
            case 1:
                WatchdogListItem watchdogListItem = ((WatchdogListItem) item);
                itemView.getContext();
                Context context1 = itemView.getContext();
                IconDrawable drawable = new IconDrawable(context1, GoogleMaterial.Icon.gmd_alarm_on);

                drawable.apply(OperationTimeStyleConfigurer.PLAIN);
                imageView.setImageDrawable(drawable);

                titleView.setText("Jan Novák fotograf");

                subtitleView.setText("Svatební fotografie (50 kusů)");

                ((TextView) dateView).setText("20.05.2021");
                return;
            default:
                MessageItemModel messageItemModel = ((MessageItemModel) item);
                Context context = itemView.getContext();

                titleView.setText(messageItemModel.message.getTitle());

                subtitleView.setText(messageItemModel.message.getCreatedAt());

                // Holds a color resource id, not a resolved color, and is handed to each
                // PagingMapper below. A null read flag counts as unread because only Boolean.TRUE
                // matches.
                int messageIconColor = Boolean.TRUE.equals(messageItemModel.message.getRead()) ? R.color.colorMessagesItemTextRead : R.color.colorMessagesItemTextUnread;

                // Read messages get the plain background and a secondary subtitle color. Unread
                // ones get the unread background, with title and subtitle in one color.
                if (Boolean.TRUE.equals(messageItemModel.message.getRead())) {
                    dateView.setBackgroundResource(R.color.colorMessagesItemBackground);

                    titleView.setTextColor(context.getColor(R.color.colorMessagesItemTextRead));

                    subtitleView.setTextColor(context.getColor(R.color.colorMessagesItemTextSecondaryUnread));
                } else {
                    int messageColor = context.getColor(R.color.colorMessagesItemTextUnread);

                    dateView.setBackgroundResource(R.color.colorMessagesItemBackgroundUnread);

                    titleView.setTextColor(messageColor);

                    subtitleView.setTextColor(messageColor);

                }

                // The cast holds because the constructor finds an IconicsImageView for imageView
                // in message rows.
                IconicsImageView iconicsImageView = ((IconicsImageView) imageView);


                String messageType = messageItemModel.message.getMessageType();
                IconDrawable icon = null;

                // Each known message type picks its own icon. A null or unrecognised type leaves
                // icon null, and that null is still passed to setIcon.
                if (messageType != null) {
                    switch (messageType) {
                        case "review":
                            icon = new IconDrawable(context, MooIcon.moo_star_fill);
                            icon.apply(new PagingMapper(
                                    messageIconColor,
                                    6
                            ));
                            break;
                        case "jitsi":
                            icon = new IconDrawable(context, GoogleMaterial.Icon.gmd_videocam);
                            icon.apply(new PagingMapper(
                                    messageIconColor,
                                    5
                            ));
                            break;
                        case "action":
                            icon = new IconDrawable(context, GoogleMaterial.Icon.gmd_phone);
                            icon.apply(new PagingMapper(messageIconColor, 4));
                            break;
                        case "change_reservation":
                            icon = new IconDrawable(context, MooIcon.moo_alarm);
                            icon.apply(new PagingMapper(messageIconColor, 3));
                            break;
                        case "normal":
                            icon = new IconDrawable(context, MooIcon.moo_message);
                            icon.apply(new PagingMapper(messageIconColor, 2));
                            break;
                        case "watchdog":
                            icon = new IconDrawable(context, MooIcon.moo_dog);
                            icon.apply(new PagingMapper(messageIconColor, 7));
                            break;
                    }
                }
                iconicsImageView.setIcon(icon);
                return;
            case 0:
                ReservationListItem reservationListItem = ((ReservationListItem) item);

                titleView.setText(reservationListItem.reservationItem.getService());

                subtitleView.setText(reservationListItem.reservationItem.getOperation());

                // Joins start and end with a spaced dash, e.g. "10:00" and "11:30" give "10:00 -
                // 11:30".
                String fromTo = TextUtils.join(" - ", new Object[]{reservationListItem.reservationItem.getStartsAt(), reservationListItem.reservationItem.getEndsAt()});
                ((TextView) dateView).setText(fromTo);

                // Glide.with(itemView) ties the logo request to the view's host lifecycle.
                // into(imageView) replaces any earlier request on the same view when the holder is
                // rebound.
                RequestManager glide = Glide.with(itemView);
                String url = reservationListItem.reservationItem.getLogo();
                RequestBuilder<Drawable> requestBuilder = glide.as(Drawable.class).load(url);

                requestBuilder.into(imageView);


        }

    }

    @Override
    public void unbind(@NonNull final ListItem item) {
        switch (this.viewType) {
            case 1:
                WatchdogListItem watchdogListItem = (WatchdogListItem) item;
                throw new NotImplementedError(
                        "An operation is not implemented: Not yet implemented"
                );
            // Message rows clear both texts and paint the row background white; text colours are
            // left for the next bind to set.
            default:
                MessageItemModel messageItemModel = (MessageItemModel) item;
                titleView.setText(null);

                subtitleView.setText(null);

                dateView.setBackgroundResource(R.color.white);
                return;
            // Reservation rows clear their three texts.
            case 0:
                ReservationListItem reservationListItem = (ReservationListItem) item;
                titleView.setText(null);

                subtitleView.setText(null);

                ((TextView) dateView).setText(null);

        }

    }
}

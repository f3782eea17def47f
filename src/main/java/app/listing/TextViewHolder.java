/*
 * A holder that shows one line of text for four kinds of item, chosen by the type passed at
 * construction. The constructor picks the text view from the layout, and bindView and unbindView
 * cast the item to match. Type 0 is an AvailableItem, 1 a HeaderItem2, 2 a HeaderTitleItem, and
 * any other type a SimpleListItem. The same type must therefore match both the item class and its
 * layout.
 */
package app.listing;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.mideto.android.R;

import java.util.List;

import app.collections.BaseViewHolder;
import collections.ListItem;
import checks.ArgumentValidator;

public final class TextViewHolder extends BaseViewHolder {
    /**
     * Fixed for the holder's lifetime, so the lookup branches and the bind branches stay matched.
     */
    public final int type;

    public final TextView titleView;

    // The type selects which text view of the layout is bound.
    public TextViewHolder(int index, View view) {
        super(view);
        this.type = index;
        switch (type) {
            // Types 1 and 3 both use the name view and type 2 uses the header title; type 0 and
            // any other type use the title view.
            case 1: {
                View found = view.findViewById(R.id.name);
                ArgumentValidator.checkNotNullExpressionValue(found, "findViewById(...)");
                this.titleView = (TextView) found;
                break;
            }
            case 2: {
                View found = view.findViewById(R.id.header_title);
                ArgumentValidator.checkNotNullExpressionValue(found, "findViewById(...)");
                this.titleView = (TextView) found;
                break;
            }
            case 3: {
                View found = view.findViewById(R.id.name);
                ArgumentValidator.checkNotNullExpressionValue(found, "findViewById(...)");
                this.titleView = (TextView) found;
                break;
            }
            default: {
                View found = view.findViewById(R.id.title);
                ArgumentValidator.checkNotNullExpressionValue(found, "findViewById(...)");
                this.titleView = (TextView) found;
                break;
            }
        }
    }

    @Override
    public void bindView(ListItem item, List payloads) {
        // Type 3 falls to the default branch here and binds as a SimpleListItem into the name view
        // found for it.
        switch (type) {
            case 0: {
                AvailableItem availableItem = (AvailableItem) item;
                ArgumentValidator.checkNotNullParameter(payloads, "payloads");
                this.titleView.setText(availableItem.operationHours.getLabel());
            };
            break;
            case 1: {
                HeaderItem2 headerItem = (HeaderItem2) item;
                ArgumentValidator.checkNotNullParameter(payloads, "payloads");
                this.titleView.setText(headerItem.header);
            };
            break;
            case 2: {
                HeaderTitleItem headerTitleItem = (HeaderTitleItem) item;
                ArgumentValidator.checkNotNullParameter(payloads, "payloads");
                this.titleView.setText(headerTitleItem.titleRes);
            };
            break;
            default: {
                SimpleListItem dataItem = (SimpleListItem) item;
                ArgumentValidator.checkNotNullParameter(payloads, "payloads");
                // An entry with no labelId is drawn bold and any other is drawn normal. The
                // typeface is set on every bind because a recycled view keeps the last one.
                if (dataItem.labelId == null) {
                    this.titleView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    this.titleView.setTypeface(Typeface.DEFAULT);
                }
                this.titleView.setText(dataItem.label);
            };
            break;
        }
    }

    @Override
    public void unbindView(ListItem item) {
        // Every branch clears the text; the casts throw ClassCastException if an item of another
        // class is unbound.
        switch (type) {
            case 0: {
                AvailableItem availableItem = (AvailableItem) item;
                this.titleView.setText(null);
            };
            break;
            case 1: {
                HeaderItem2 headerItem = (HeaderItem2) item;
                this.titleView.setText(null);
            };
            break;
            case 2: {
                HeaderTitleItem headerTitleItem = (HeaderTitleItem) item;
                this.titleView.setText(null);
            };
            break;
            default: {
                SimpleListItem simpleListItem = (SimpleListItem) item;
                this.titleView.setText(null);
            };
            break;
        }
    }
}

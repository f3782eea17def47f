/*
 * A holder shared by attachment rows and child chips, where the type chosen at construction
 * decides which views are looked up and how items bind. AttachmentItem builds it with type 0 and
 * ChildChipItem with type 1. Both store their text view in titleView, which bindView fills and
 * which unbindView clears only for chips.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.mideto.android.R;
import com.mideto.android.model.Child;

import java.util.List;

import app.collections.BaseViewHolder;
import collections.ListItem;
import strings.StringJoiner;
import checks.ArgumentValidator;

public final class ChipViewHolder extends BaseViewHolder {
    /**
     * Fixed for each holder; every switch below relies on it to cast the bound item to the
     * matching item class.
     */
    public final int type;

    public final TextView titleView;

    // Type 1 is a child chip, every other type an attachment row.
    public ChipViewHolder(int index, View itemView) {
        super(itemView);
        this.type = index;
        switch (type) {
            default: {
                View title = itemView.findViewById(R.id.attachment_title);
                ArgumentValidator.checkNotNullExpressionValue(title, "findViewById(...)");
                this.titleView = (TextView) title;
                View icon = itemView.findViewById(R.id.iconicsImageView);
                ArgumentValidator.checkNotNullExpressionValue(icon, "findViewById(...)");
                IconicsImageView iconicsImageView = (IconicsImageView) icon;
            };
            break;
            case 1: {
                View chipText = itemView.findViewById(R.id.chip_txt);
                ArgumentValidator.checkNotNullExpressionValue(chipText, "findViewById(...)");
                this.titleView = (TextView) chipText;
                View closeIcon = itemView.findViewById(R.id.chip_close_icon);
                ArgumentValidator.checkNotNullExpressionValue(closeIcon, "findViewById(...)");
                ImageView icon = (ImageView) closeIcon;
                break;
            }
        }
    }

    @Override
    public void bindView(ListItem item, List payloads) {
        // Here only type 0 is treated as an attachment, and any other type casts the item to
        // ChildChipItem.
        switch (type) {
            case 0: {
                AttachmentItem attachmentItem = (AttachmentItem) item;
                ArgumentValidator.checkNotNullParameter(payloads, "payloads");
                this.titleView.setText(attachmentItem.attachmentMessage.getName());
            };
            break;
            default: {
                ChildChipItem childItem = (ChildChipItem) item;
                ArgumentValidator.checkNotNullParameter(payloads, "payloads");
                Child child = childItem.child;
                String firstName = child.getFirstName();
                // Joins the first and last name with one space, so a first name A and a last name
                // B give "A B".
                String fullName = StringJoiner.concat(firstName, " ", child.getLastName());
                this.titleView.setText(fullName);
                break;
            }
        }
    }

    @Override
    public void unbindView(ListItem item) {
        switch (type) {
            case 0: {
                // Attachment rows leave the title text in place on unbind; the next bind replaces
                // it.
                AttachmentItem attachmentItem = (AttachmentItem) item;
            };
            break;
            default: {
                ChildChipItem childItem = (ChildChipItem) item;
                // Clears the chip text so that a recycled holder shows nothing stale.
                this.titleView.setText(null);
            };
            break;
        }
    }
}

/*
 * A list item wrapping one attachment message. It supplies the view type, the attachment row
 * layout and a ChipViewHolder in attachment mode, which shows the message name.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.AttachmentMessage;

import app.items.BaseListItem;
import checks.ArgumentValidator;

public final class AttachmentItem extends BaseListItem {
    public final AttachmentMessage attachmentMessage;


    public AttachmentItem(AttachmentMessage attachmentMessageItem) {
        ArgumentValidator.checkNotNullParameter(attachmentMessageItem, "attachmentMessageItem");
        this.attachmentMessage = attachmentMessageItem;
    }



    @Override
    public int getType() {
        return R.id.message_list_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.attachment_list_item;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Type 0 makes ChipViewHolder look up the attachment title view and, in bindView, set that
        // view to the attachment name.
        return new ChipViewHolder(0, view);
    }
}

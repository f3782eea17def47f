/*
 * List item wrapping one MessageItem. The id and layout resources are fixed in the constructor, so
 * every instance inflates message_list_item and reports message_list_id as its view type.
 * createViewHolder builds a MultiTypeViewHolder with the argument 2.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.MessageItem;

import app.items.BaseListItem;

public final class MessageItemModel extends BaseListItem {

    public final int idRes;
    public final int layoutRes;
    public final MessageItem message;

    public MessageItemModel(MessageItem messageItem) {
        idRes = R.id.message_list_id;
        layoutRes = R.layout.message_list_item;

        message = messageItem;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view) {
        return new MultiTypeViewHolder(2, view);
    }

    @Override
    public int getType() {
        return idRes;
    }
}

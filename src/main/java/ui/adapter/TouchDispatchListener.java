/*
 * Sends touches on a RecyclerView item to a touch hook, but only after checking that the holder
 * still has an adapter, a position and an item.
 */
package ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;

import java.util.Iterator;

import app.collections.AdapterExtension;
import app.collections.ItemAdapter;
import app.collections.TouchEventHook;
import app.collections.UserMapper;

import arraymap.IndexedIterator;
import arraymap.ValuesView;

import hooks.EventHook;

/**
 * Touch listener bound to one view holder. A touch on a bound item goes to the registered touch
 * hook, whose answer says whether it was consumed; other touches pass on to the view.
 */
public final class TouchDispatchListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder viewHolder;
    public final EventHook attachTarget;

    public TouchDispatchListener(RecyclerView.ViewHolder viewHolder, EventHook attachTarget) {
        this.viewHolder = viewHolder;
        this.attachTarget = attachTarget;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        EventHook hook = this.attachTarget;
        // The adapter is found through a view tag; a view without that tag, or with a tag of
        // another type, counts as unbound.
        Object tag = holder.itemView.getTag(R.id.fastadapter_item_adapter);
        ItemAdapter adapter = tag instanceof ItemAdapter ? (ItemAdapter) tag : null;
        // -1 is RecyclerView.NO_POSITION, which is reported while the holder has no valid adapter
        // position; returning false leaves the touch unconsumed.
        if (adapter == null || holder.getAdapterPosition() == -1) {
            return false;
        }
        int companionState = ItemAdapter.companionState;
        Object item = UserMapper.findHolderItem(holder);
        if (item == null) {
            return false;
        }
        // The cast is unchecked, so a hook of another type fails here with ClassCastException.
        TouchEventHook touchHook = (TouchEventHook) hook;
        Iterator it = ((ValuesView) adapter.extensions.values()).iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) it;
            // The loop only steps through the adapter's extensions; after the last one, the hook
            // is called once with the position read again.
            if (indexedIterator.hasNext()) {
                ((AdapterExtension) indexedIterator.next()).getClass();
            } else {
                return touchHook.onTouch(view, motionEvent, holder.getAdapterPosition(), adapter, item);
            }
        }
    }
}

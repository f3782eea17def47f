package collections;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

/**
 * A row of the app's lists as its view holders receive it.
 */
public interface ListItem extends IItem<RecyclerView.ViewHolder> {
}

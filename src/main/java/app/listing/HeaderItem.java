package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.Listenable;
import collections.SectionHeader;

import com.mideto.android.R;

/**
 * Section header item bound through a GenreViewHolder from header_item_operation. Its public
 * fields start null until assigned.
 */
public final class HeaderItem extends Listenable implements SectionHeader {
    public ClickHandler detail;
    public String description;
    public String label;

    @Override
    public int getType() {
        return R.id.header_item_operation_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_item_operation;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new GenreViewHolder(view);
    }
}

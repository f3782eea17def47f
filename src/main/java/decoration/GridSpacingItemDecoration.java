/*
 * Gives each item of a three-column grid a horizontal inset that grows with its column, adds top
 * spacing on the first row and adds bottom spacing to every item.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.ArgumentValidator;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanIndex;
    public final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        super();
        this.spacing = spacing;
        // -1 means not yet latched; the column of the first positioned item then fixes which side
        // gets the inset for every later item.
        this.spanIndex = -1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ArgumentValidator.checkNotNullParameter(outRect, "outRect");
        ArgumentValidator.checkNotNullParameter(view, "view");
        ArgumentValidator.checkNotNullParameter(parent, "parent");
        ArgumentValidator.checkNotNullParameter(state, "state");
        int pos = parent.getChildAdapterPosition(view);
        // Items with no adapter position, such as ones being removed, keep the offsets already in
        // outRect.
        if (pos != -1) {
            int column = pos % 3;
            if (this.spanIndex == -1) {
                this.spanIndex = column;
            }

            if (this.spanIndex == 0) {
                outRect.left = 0;
                // With spacing 30, columns 0, 1 and 2 get 10, 20 and 30; integer division rounds
                // down, so spacing 10 gives 3, 6 and 10.
                outRect.right = (column + 1) * this.spacing / 3;
            } else {
                outRect.right = 0;
                outRect.left = (column + 1) * this.spacing / 3;
            }

            if (pos < 3) {
                outRect.top = this.spacing;
            }

            outRect.bottom = this.spacing;
        }

    }
}

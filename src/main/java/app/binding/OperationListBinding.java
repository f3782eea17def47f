/*
 * Binds an operation list layout whose FrameLayout root holds a RecyclerView and an empty-state
 * card with a title and an image. The static id table and the constructor place those views into
 * the superclass. After that, the binding methods only set and clear dirtyFlags, so no data is
 * written to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.review.ReviewListViewModel;
import app.review.ReviewUiState;

import com.mideto.android.R;

public final class OperationListBinding extends ListBaseBinding {

    /**
     * Maps each child view id to its slot in the bindings array the constructor reads: list 1,
     * empty card 2, its title 3 and its image 4; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final FrameLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_operation, 1);
        sparseIntArray.put(R.id.empty_operation_card_view, 2);
        sparseIntArray.put(R.id.empty_operation_title, 3);
        sparseIntArray.put(R.id.empty_review_image, 4);
    }

    public OperationListBinding(View view) {
        this(view, a0(view, 5, null, viewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private OperationListBinding(View view, Object[] bindings) {
        // Slots 3, 2 and 1 go to the superclass as the title, card and list, and the last argument
        // is passed as null.
        super(view, (TextView) bindings[3], (ConstraintLayout) bindings[2], (RecyclerView) bindings[1], null);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[4];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // Kept as its own field so callers can reach the FrameLayout root directly.
        this.root = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean b0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 4 and 3 report true and any other id reports false; a non-null obj of the wrong type
        // throws ClassCastException.
        if (4 == i) {
            ReviewUiState reviewUiState = (ReviewUiState) obj;
            return true;
        }
        if (3 != i) {
            return false;
        }
        ReviewListViewModel reviewListViewModel = (ReviewListViewModel) obj;
        return true;
    }
}

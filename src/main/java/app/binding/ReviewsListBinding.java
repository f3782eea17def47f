/*
 * Shows either the empty-state layout or the review list, according to the LoadState held in the
 * view model's stateLiveData. g0 and b0 set bits in dirtyFlags; U takes and clears them under the
 * lock, rereads the state and sets both visibilities together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import app.review.ReviewListViewModel;
import app.review.ReviewUiState;
import app.state2.LoadState;

public final class ReviewsListBinding extends AbstractListBinding {

    public static final SparseIntArray VIEW_IDS;
    // Bit 1 tracks the observed state LiveData, 2 the view model, 8 a full rebind.
    public long dirtyFlags = -1L;
    public final FrameLayout emptyContainer;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.empty_review_title, 3);
        VIEW_IDS.put(R.id.empty_review_image, 4);
    }

    public ReviewsListBinding(View root) {
        // The 5 matches slots 0 to 4 read by the private constructor; VIEW_IDS places
        // empty_review_title at 3 and empty_review_image at 4.
        this(root, a0(root, 5, null, VIEW_IDS));
    }

    private ReviewsListBinding(View root, Object[] objects) {
        // Slot 3 is the empty title, slot 2 the layout stored in the field root and slot 1 the
        // recycler; slot 0 is the FrameLayout kept as emptyContainer.
        super(root,
                (TextView) objects[3],
                (ConstraintLayout) objects[2],
                (RecyclerView) objects[1],
                null
        );
        ConstraintLayout layout = (ConstraintLayout) objects[2];
        // The empty-state image has no binding but is still cast to its layout type.
        ImageView emptyImage = (ImageView) objects[4];
        // this.root is the ConstraintLayout field, while the unqualified root below is the
        // constructor's View parameter, which gets the binding tag.
        this.root.setTag(null);
        emptyContainer = (FrameLayout) objects[0];
        emptyContainer.setTag(null);
        recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Y();
    }

    @Override
    public final void U() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ReviewUiState model = this.viewModel;
        boolean empty = false, content = false;

        // 0xb is bits 8, 2 and 1: full rebind, new view model or state change.
        if ((flags & 0xbL) != 0L) {
            MutableLiveData data;

            if (model != null) {
                data = model.stateLiveData;
            } else {
                data = null;
            }
            h0(0, data);

            // A null model, LiveData or value leaves both flags false, so the empty layout and the
            // list are both hidden.
            LoadState value = data != null ? (LoadState) data.getValue() : null;

            if (value != null) {
                LoadState state = LoadState.Empty;

                // Empty is matched by identity and content comes separately from isContent, so a
                // state that is not Empty and not content hides both views.
                empty = state == value;
                content = value.isContent();
            }
        }
        if ((flags & 0xbL) != 0) {
            BindingAdapters.setVisible(this.root, empty);
            BindingAdapters.setVisible(this.recycler, content);
        }
    }

    @Override
    public final void Y() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        d0();
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object value) {
        switch (variableId) {
            // 3 accepts a ReviewListViewModel, failing the cast for other types, and returns true
            // with no flag; 4 stores the view model and sets bit 2; other ids return false.
            case 3: {
                ReviewListViewModel fragment = (ReviewListViewModel) value;
                break;
            }
            case 4: {
                viewModel = (ReviewUiState) value;
                synchronized(this) {
                    dirtyFlags |= 2;
                }
                E(4);
                d0();
                return true;
            }
            default: return false;
        }
        return true;
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelState((MutableLiveData) object, fieldId);
            }
            default: return false;
        }
    }

    private boolean onChangeViewModelState(MutableLiveData LiveData_LoadState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            default: return false;
        }
    }
}

/*
 * Binds a gallery layout to a ReviewUiState. The constructor picks views out of the bindings
 * array, g0 stores the model and raises a dirty bit, and U renders by loading the model's message
 * LiveData as HTML into the web view. dirtyFlags is the shared state: setters and LiveData change
 * callbacks OR bits in under a lock, and U swaps it to zero before reading. Only the web view's
 * content is rendered; the other views are only stored or type-checked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import app.review.ReviewListViewModel;
import app.review.ReviewUiState;
import mehdi.sakout.fancybuttons.FancyButton;

public final class GalleryBinding
        extends BaseContentBinding {

    /**
     * Pairs resource ids with array slots 2 to 8. Slots 0 and 1, the frame layout and the web
     * view, are absent here, and they are the two views whose tags get cleared.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.open_hours_txt_find_us, 3);
        sViewsWithIds.put(R.id.cardGallery, 4);
        sViewsWithIds.put(R.id.titleGallery, 5);
        sViewsWithIds.put(R.id.rvGallery, 6);
        sViewsWithIds.put(R.id.card_view_content, 7);
        sViewsWithIds.put(R.id.open_hours_btn_show_map, 8);
    }

    public final FrameLayout frameLayout;

    /**
     * Bit 0x1 marks a message LiveData change, 0x2 a new viewModel and 0x8 a reset from Y().
     * Starting at -1 sets every bit, so X() reports pending work before any setter runs.
     */
    public long dirtyFlags = -1L;

    public GalleryBinding(View root) {
        this(root, androidx.databinding.h_2.a0(root, 9, null, sViewsWithIds));
    }

    private GalleryBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                ((FancyButton) bindings[8]),
                ((TextView) bindings[3]),
                ((RecyclerView) bindings[6]),
                ((TextView) bindings[5]),
                ((WebView) bindings[1])
        );
        // these views are not kept, only their types are checked
        ConstraintLayout background = (ConstraintLayout) bindings[2];
        CardView galleryCard = (CardView) bindings[4];
        MaterialCardView contentCard = (MaterialCardView) bindings[7];
        this.frameLayout = ((FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding the view
        // can get it back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        Y();
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x8 alone already falls inside U's 0xb mask and
            // forces a complete render.
            dirtyFlags = 0x8L;
        }
        d0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: g0(4, state) stores state, sets 0x2 and returns true. g0(3, x) only casts x,
        // which throws ClassCastException if x is not a ReviewListViewModel, and returns true. Any
        // other id returns false.
        if (4 == variableId) {
            this.viewModel = (ReviewUiState) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            E(4);
            d0();
        } else if (3 == variableId) {
            // accepted but not bound
            ReviewListViewModel listViewModel = (ReviewListViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessageLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelMessageLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void U() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged while U runs sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ReviewUiState view_model = this.viewModel;
        MutableLiveData view_modelMessageLiveData = null;
        String view_modelMessageLiveDataGetValue = null;

        if ((dirtyFlags & 0xbL) != 0) {

            if (view_model != null) {
                // read viewModel.messageLiveData
                view_modelMessageLiveData = view_model.messageLiveData;
            }
            // Slot 0 here is the same local field id that b0 routes to the message change handler;
            // it is passed even when null.
            h0(0, view_modelMessageLiveData);


            if (view_modelMessageLiveData != null) {
                // read viewModel.messageLiveData.getValue()
                view_modelMessageLiveDataGetValue = (String) view_modelMessageLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when the model, its LiveData or the value is absent.
            BindingAdapters.loadHtml(this.webView, view_modelMessageLiveDataGetValue);
        }
    }
}

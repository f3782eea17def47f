/*
 * Fills a detail screen from three String LiveData fields of a ReviewUiState: loadingLiveData sets
 * titleText, reviewsLiveData sets dateText and shows or hides dateText and priceText, and
 * selectedLiveData is loaded into the WebView. g0 and b0 set bits in dirtyFlags; U takes and
 * clears them under the lock and updates only the views whose bits are set. The view fields and
 * contentModel come from WebViewBinding2.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import app.review.ReviewListViewModel;
import app.review.ReviewUiState;
import mehdi.sakout.fancybuttons.FancyButton;

public final class StoreDetailBinding extends WebViewBinding2 {

    public static final SparseIntArray VIEW_IDS;
    // Bits 1, 2 and 4 track the observed LiveData fields, 8 the model, 32 a full rebind.
    public long dirtyFlags = -1L;
    public final FrameLayout container;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bg, 5);
        VIEW_IDS.put(R.id.address_title, 6);
        VIEW_IDS.put(R.id.txt_find_us, 7);
        VIEW_IDS.put(R.id.card_view_content, 8);
        VIEW_IDS.put(R.id.btn_show_map, 9);
    }

    public StoreDetailBinding(View root) {
        // The 10 matches slots 0 to 9; VIEW_IDS puts the five views with no data, bg through
        // btn_show_map, at slots 5 to 9.
        this(root, a0(root, 10, null, VIEW_IDS));
    }

    private StoreDetailBinding(View root, Object[] objects) {
        super(null,
                root,
                (TextView) objects[3],
                (TextView) objects[6],
                (FancyButton) objects[9],
                (TextView) objects[2],
                (TextView) objects[1],
                (TextView) objects[7],
                (WebView) objects[4]
        );
        // Views without bindings are still cast to their layout types.
        ConstraintLayout background = (ConstraintLayout) objects[5];
        MaterialCardView contentCard = (MaterialCardView) objects[8];
        titleText.setTag(null);
        container = (FrameLayout) objects[0];
        container.setTag(null);
        dateText.setTag(null);
        priceText.setTag(null);
        webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Y();
    }

    @Override
    public final void U() {
        // Flags are copied and cleared in one locked step, so a change reported during U stays set
        // for the next pass.
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ReviewUiState model = this.contentModel;
        boolean visible = false;
        String subtitle = null, date = null, content = null;

        // 0x2f covers 32, 8, 4, 2 and 1. Each inner mask adds one LiveData bit to 32 and 8: 0x29
        // for loading, 0x2a for reviews, 0x2c for selected. Flags 2 alone, for example, rereads
        // only reviewsLiveData.
        if ((flags & 0x2fL) != 0L) {
            if ((flags & 0x29L) != 0L) {
                MutableLiveData data = model != null ? model.loadingLiveData : null;
                // Indexes 0, 1 and 2 match the local field numbers that b0 routes to the loading,
                // reviews and selected handlers; null is passed when there is no model.
                h0(0, data);

                if (data != null) {
                    // The value is cast to String, so any other type stored in this LiveData
                    // throws ClassCastException here.
                    subtitle = (String) data.getValue();
                }
            }
            if ((flags & 0x2aL) != 0L) {
                MutableLiveData data = model != null ? model.reviewsLiveData : null;
                h0(1, data);
                if (data != null) {
                    date = (String) data.getValue();
                }
                // TextUtils.isEmpty counts null as empty: null or "" hides both dateText and
                // priceText, while "x" shows them.
                visible = !TextUtils.isEmpty(date);
            }
            if ((flags & 0x2cL) != 0L) {
                MutableLiveData data = model != null ? model.selectedLiveData : null;
                h0(2, data);

                if (data != null) {
                    content = (String) data.getValue();
                }
            }
        }
        if ((flags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(titleText, subtitle);
        }

        if ((flags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(dateText, date);
            BindingAdapters.setVisible(dateText, visible);
            BindingAdapters.setVisible(priceText, visible);
        }

        if ((flags & 0x2cL) != 0) {
            // When the model or value is missing, null content is passed on as is.
            BindingAdapters.loadContent(webView, content);
        }
    }

    @Override
    public final void Y() {
        synchronized(this) {
            dirtyFlags = 32;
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
        // 3 accepts a ReviewListViewModel, failing the cast for other types, and returns true with
        // no flag; 4 stores contentModel and sets bit 8; other ids return false.
        switch (variableId) {
            case 3: {
                ReviewListViewModel fragment = (ReviewListViewModel) value;
                break;
            }
            case 4: {
                contentModel = (ReviewUiState) value;
                synchronized(this) {
                    dirtyFlags |= 8;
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
                return onChangeContentModelLoadingLiveData((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeContentModelReviewsLiveData((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeContentModelSelectedLiveData((MutableLiveData) object, fieldId);
            }
            default: return false;
        }
    }

    /**
     * Each handler marks its bit only for field id 0 and returns false for other ids.
     */
    private boolean onChangeContentModelLoadingLiveData(MutableLiveData LiveData_ViewUi, int fieldId) {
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

    private boolean onChangeContentModelReviewsLiveData(MutableLiveData LiveData_ViewUi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
            default: return false;
        }
    }

    private boolean onChangeContentModelSelectedLiveData(MutableLiveData LiveData_ViewUi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
            default: return false;
        }
    }
}

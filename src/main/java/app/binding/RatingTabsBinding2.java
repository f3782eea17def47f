/*
 * Binds a review-rating screen's views to a ReviewUiState and a ReviewListViewModel through
 * androidx data binding. Four LiveData fields of the state drive the title text, the rating bar's
 * enabled flag, the avatar image and the rating value. Each change sets one bit in dirtyFlags, and
 * executeBindings later reads and clears the bits and updates only the views whose bits are set.
 * setVariable and invalidateAll also set bits and request a rebind, and _internalCallbackOnClick
 * forwards clicks to the listener's sendDefaultEvent.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.bindingadapters.BindingAdapters;
import app.review.ReviewListViewModel;
import app.review.ReviewUiState;
import ui.callback.ClickHandler;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.w_2;
import com.google.android.material.tabs.TabLayout;
import com.mideto.android.R;
import ui.base.BaseViewModel;

public final class RatingTabsBinding2 extends RatingTabsBinding implements ClickHandler {
    /**
     * Bits 0x1 to 0x8 mark the four LiveData fields, 0x10 the state variable, 0x20 the listener
     * variable and 0x40 a full invalidate; guarded by synchronized (this).
     */
    public long dirtyFlags;

    /**
     * Built once in the constructor around this binding and given to the toolbar adapter, so it is
     * bound only on a full invalidate.
     */
    public final w_2 mCallback;

    /**
     * Maps views that have no binding tag to their slot in the bindings array, e.g. R.id.tabs goes
     * to slot 10, which the constructor casts to TabLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.top_panel, 7);
        sViewsWithIds.put(R.id.left_separator, 8);
        sViewsWithIds.put(R.id.right_separator, 9);
        sViewsWithIds.put(R.id.tabs, 10);
    }

    public RatingTabsBinding2(View root) {
        // Eleven slots: 0 is the root, 1 to 4 are the tagged views, and 5 to 10 come from
        // sViewsWithIds.
        this(root, a0(root, 11, null, sViewsWithIds));
    }

    private RatingTabsBinding2(View root, Object[] bindings) {
        // Slot indices here must match the tags and sViewsWithIds, or the casts throw or wire the
        // wrong views; the separators sit in slots 8 and 9.
        super(null, root, (View) bindings[8], (RatingBar) bindings[4], (View) bindings[9], (ImageView) bindings[2],
                (TabLayout) bindings[10], (MaterialToolbar) bindings[1], (TextView) bindings[3], (ViewPager) bindings[5]);
        dirtyFlags = -1;

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ratingBar.setTag(null);
        avatarImage.setTag(null);
        toolbar.setTag(null);
        titleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);

        mCallback = new w_2(this, 1, 1);
        // Leaves only 0x40 set, which is in every mask below, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets a new bit and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ReviewUiState pagerAdapter = this.pagerAdapter;

        String errorLiveData = null;

        boolean refreshLiveDataBoolean = false;
        String emptyLiveData = null;
        Float filterLiveData = null;

        boolean filterLiveDataNull = false;

        // 0x5f is 0x40, 0x10 and the four LiveData bits together; 0x20 is in no mask, because the
        // listener is read only when a click arrives.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x51 is invalidate, state and title bits. If only filterLiveData changed, flags are
            // 0x8, so this block and the 0x52 and 0x54 blocks skip and only the 0x58 block runs.
            if ((dirtyFlags & 0x51L) != 0) {

                androidx.lifecycle.MutableLiveData errorLiveData1 = null;
                if (pagerAdapter != null) {
                    // read pagerAdapter.errorLiveData
                    errorLiveData1 = pagerAdapter.errorLiveData;
                }

                // Registers the LiveData under local id 0, so its changes come back through b0
                // with that id and set bit 0x1.
                updateLiveDataRegistration(0, errorLiveData1);

                if (errorLiveData1 != null) {
                    // read the current value of pagerAdapter.errorLiveData
                    errorLiveData = (String) errorLiveData1.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                androidx.lifecycle.MutableLiveData errorLiveData1 = null;
                if (pagerAdapter != null) {
                    // read pagerAdapter.refreshLiveData
                    errorLiveData1 = pagerAdapter.refreshLiveData;
                }

                updateLiveDataRegistration(1, errorLiveData1);

                Boolean refreshLiveDataBoolean1 = null;
                if (errorLiveData1 != null) {
                    // read the current value of pagerAdapter.refreshLiveData
                    refreshLiveDataBoolean1 = (Boolean) errorLiveData1.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing state or value disables
                // the rating bar.
                refreshLiveDataBoolean = ViewDataBinding.safeUnbox(refreshLiveDataBoolean1);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                androidx.lifecycle.MutableLiveData errorLiveData1 = null;
                if (pagerAdapter != null) {
                    // read pagerAdapter.emptyLiveData
                    errorLiveData1 = pagerAdapter.emptyLiveData;
                }

                updateLiveDataRegistration(2, errorLiveData1);

                if (errorLiveData1 != null) {
                    // read the current value of pagerAdapter.emptyLiveData
                    emptyLiveData = (String) errorLiveData1.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                androidx.lifecycle.MutableLiveData errorLiveData1 = null;
                if (pagerAdapter != null) {
                    // read pagerAdapter.filterLiveData
                    errorLiveData1 = pagerAdapter.filterLiveData;
                }

                updateLiveDataRegistration(3, errorLiveData1);

                if (errorLiveData1 != null) {
                    // read the current value of pagerAdapter.filterLiveData
                    filterLiveData = (Float) errorLiveData1.getValue();
                }

                // A null Float would throw when unboxed below, so a null value is tracked here and
                // mapped to a 0 rating.
                filterLiveDataNull = (filterLiveData) == (null);
                if ((dirtyFlags & 0x58L) != 0) {
                    if (filterLiveDataNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        float ratingBarRating = 0.0f;
        if ((dirtyFlags & 0x58L) != 0) {

            if (filterLiveDataNull) {
                ratingBarRating = 0.0f;
            } else {
                ratingBarRating = filterLiveData;
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            BindingAdapters.setRatingBarEnabled(this.ratingBar, refreshLiveDataBoolean);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // only touch the bar when the rating actually changes
            if (this.ratingBar.getRating() != ratingBarRating) {
                this.ratingBar.setRating(ratingBarRating);
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.loadImageInto(this.avatarImage, emptyLiveData);
        }
        // Only a full invalidate reaches this, since mCallback never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setToolbarNavigationClickListener(this.toolbar, mCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The title shows the value of errorLiveData and the avatar the value of
            // emptyLiveData.
            TextViewBindingAdapter.setText(this.titleText, errorLiveData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits that executeBindings never checks.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x40; since 0x40 is in every mask, nothing is lost.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 to 3); any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePagerAdapterErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangePagerAdapterRefreshLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangePagerAdapterEmptyLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangePagerAdapterFilterLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerAdapterErrorLiveData(androidx.lifecycle.MutableLiveData PagerAdapterErrorLiveData,
                                                    int fieldId) {
        // fieldId 0 means the whole value changed; marking the bit and returning true leads to a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerAdapterRefreshLiveData(androidx.lifecycle.MutableLiveData PagerAdapterRefreshLiveData,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerAdapterEmptyLiveData(androidx.lifecycle.MutableLiveData PagerAdapterEmptyLiveData,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerAdapterFilterLiveData(androidx.lifecycle.MutableLiveData PagerAdapterFilterLiveData,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean pagerAdapter = true;
        // Id 4 sets the state and id 3 the listener; each sets its own bit, notifies and requests
        // a rebind.
        if (4 == variableId) {
            this.pagerAdapter = (ReviewUiState) variable;

            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.pagerListener = (ReviewListViewModel) variable;

            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Any other id returns false, so the caller knows this binding has no such variable.
            pagerAdapter = false;
        }
        return pagerAdapter;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Read at click time, so a listener set after binding is still used; with none set the
        // click does nothing.
        BaseViewModel listViewModel = this.pagerListener;
        if (listViewModel != null) {
             listViewModel.sendDefaultEvent();
        }
    }

}

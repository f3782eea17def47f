/*
 * Keeps the category list's panes in step with a ServiceOrderState by tracking pending work as
 * bits in dirtyFlags. b0 and g0 OR bits in, keyed by LiveData index or by variable id. U takes and
 * clears the bits, then re-applies only the views whose mask they hit. Y seeds a full rebind,
 * which also hands pickerListener to the toolbar, and _internalCallbackOnClick forwards clicks to
 * categoryPresenter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.w_2;
import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import ui.base.BaseViewModel;
import ui.callback.ClickHandler;
import app.observers.ServiceOrderState;
import app.observers.ServiceOrderViewModel;
import app.state2.LoadState;

public final class CategoryListBindingImpl extends CategoryListBinding implements ClickHandler {

    /**
     * Maps a view id from R.id to its slot in the array that bindings returns; slot 7 is the image
     * the constructor reads.
     */
    public static final SparseIntArray sparseIdMap;

    // Bit set of the bindings that still have to be re-evaluated.
    public long dirtyFlags;

    /**
     * Built once in the constructor and handed to the toolbar only by a pass whose flags include
     * 0x10.
     */
    public final w_2 pickerListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIdMap = sparseIntArray;
        sparseIntArray.put(R.id.category_image2, 7);
    }

    public CategoryListBindingImpl(View view) {
        this(view, bindings(view));
    }

    // The layout's views are mapped once and shared by the super call and the setup below.
    private CategoryListBindingImpl(View view, Object[] objArr) {
        // Slots 3, 4, 2, 1, 5 and 6 become the loading, empty and error panes, the progress bar,
        // the list and the toolbar; slot 0 is the root layout.
        super(null, view, (ConstraintLayout) objArr[3], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[2], (ProgressBar) objArr[1], (RecyclerView) objArr[5], (MaterialToolbar) objArr[6]);
        // Y, called at the end of the constructor, assigns 0x10 over this all-ones value rather
        // than OR-ing into it.
        this.dirtyFlags = -1L;
        @SuppressWarnings("unused") ImageView imageView = (ImageView) objArr[7];

        this.loadingLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Assigned before Y marks the full rebind, because that rebind is the pass that reads this
        // field.
        this.pickerListener = new w_2(this, 1, 1);
        Y();

    }

    private static Object[] bindings(View view) {
        // The length 8 must exceed the highest slot the constructor reads, which is 7.
        return a0(view, 8, null, sparseIdMap);
    }

    /**
     * Bits: 0x1 isLoading changed, 0x2 loadState changed, 0x4 categoryViewModel replaced, 0x8
     * categoryPresenter replaced, 0x10 full rebind from Y. Every mask below contains 0x10, so a
     * full rebind applies every view.
     */
    @Override
    public final void U() {
        long j2;
        // Reading and zeroing the flags under the lock means a bit that b0 or g0 sets during this
        // pass survives for the next pass instead of being cleared unseen.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one state object even if g0 replaces
        // the field meanwhile.
        ServiceOrderState serviceOrderState2 = this.categoryViewModel;
        boolean loadingVisible = false;
        boolean contentVisible = false;
        boolean errorVisible = false;
        boolean emptyVisible = false;
        boolean progressVisible = false;
        // 0x17 is 0x1|0x2|0x4|0x10. The bit 0x8 is in no mask, so replacing the presenter alone
        // updates no view; _internalCallbackOnClick reads that field at click time instead.
        if ((0x17L & j2) != 0) {
            // Example: after g0(4, state) the flags are 0x4, which hits both 0x15 and 0x16, so
            // both LiveData values are re-read. A lone isLoading change (0x1) skips the loadState
            // branch.
            if ((j2 & 0x15L) != 0) {
                MutableLiveData isLoading = serviceOrderState2 != null ? serviceOrderState2.isLoading : null;
                h0(0, isLoading);


                loadingVisible = e0(isLoading != null ? (Boolean) isLoading.getValue() : null);
            }
            if ((j2 & 0x16L) != 0) {
                MutableLiveData loadState = serviceOrderState2 != null ? serviceOrderState2.loadState : null;
                h0(1, loadState);


                LoadState value = loadState != null ? (LoadState) loadState.getValue() : null;

                // A null LoadState, including one that comes from a null state object, leaves all
                // four flags false. That hides the empty and error panes, the progress bar and the
                // list.
                if (value != null) {
                    contentVisible = value.isContent();
                    errorVisible = value.isError();
                    progressVisible = value.isLoading();
                    // Empty is detected by identity against the LoadState.Empty constant, not by a
                    // method as the other three are.
                    emptyVisible = LoadState.Empty == value;
                }
            }
        }
        // These setters also run when the state is null, in which case they apply the false
        // defaults.
        if ((0x15L & j2) != 0) {
            BindingAdapters.setVisible(this.loadingLayout, loadingVisible);
        }
        if ((j2 & 0x16L) != 0) {
            BindingAdapters.setVisible(this.emptyLayout, emptyVisible);
            BindingAdapters.setVisible(this.errorLayout, errorVisible);
            BindingAdapters.setVisible(this.progressBar, progressVisible);
            BindingAdapters.setVisible(this.recyclerView, contentVisible);
        }
        // The listener is set only on a full rebind; replacing the state or the presenter does not
        // re-attach it.
        if ((j2 & 0x10L) != 0) {
            BindingAdapters.setNavigationListener(this.toolbar, this.pickerListener);
        }
    }
    /**
     * Returns true while any bit is pending, including 0x8, which U acts on in no branch.
     */
    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x10, the one bit that every
     * mask in U contains.
     */
    @Override
    public final void Y() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        d0();
    }
    /**
     * The click id is not consulted, and if no presenter is set the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int i10) {
        BaseViewModel baseViewModel = this.categoryPresenter;
        if (baseViewModel != null) {
            baseViewModel.sendDefaultEvent();
        }
    }
    /**
     * Only a change code of 0 marks work: case 0 sets 0x1 for isLoading and case 1 sets 0x2 for
     * loadState, matching the indices U passes to h0. Any other code or index returns false and
     * leaves the flags unchanged.
     */
    @Override
    public final boolean b0(int i10, int i11, Object obj) {
        switch (i10) {
            case 0: {
                MutableLiveData isLoading = (MutableLiveData) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData loadState = (MutableLiveData) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
    /**
     * Id 4 stores the state and marks 0x4, and id 3 stores the presenter and marks 0x8. Any other
     * id returns false and changes nothing. An object of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public final boolean g0(int i10, Object obj) {
        if (4 == i10) {
            this.categoryViewModel = (ServiceOrderState) obj;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            E(4);
            d0();
        } else if (3 == i10) {
            this.categoryPresenter = (ServiceOrderViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            E(3);
            d0();
        } else {
            return false;
        }
        return true;
    }
}

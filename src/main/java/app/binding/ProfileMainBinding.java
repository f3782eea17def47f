/*
 * Binds a profile screen with an included app bar to a FeedScreenViewModel and a DetailViewModel.
 * The DetailViewModel's visible LiveData toggles the root layout, and its LoadState LiveData
 * toggles the empty, error, progress and list views. The FeedScreenViewModel is forwarded to the
 * included AppBarBinding. Reset, pending-work checks, rendering and the lifecycle owner are all
 * passed on to the included binding, so it stays in step with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import app.mideto.callbacks.FeedScreenViewModel;
import app.state2.LoadState;
import app.detail.DetailViewModel;
import messages.WishlistRepository;

public final class ProfileMainBinding
        extends ProgressListBinding {

    /**
     * Declares one include in slot 0 using layout appbar_profile_main; the constructor reads its
     * binding from array index 7 as the AppBarBinding.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"appbar_profile_main"}, new int[]{7}, new int[]{R.layout.appbar_profile_main});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_error_layout, 6);
    }

    /**
     * Bit 0x1 marks a visible LiveData change, 0x2 an included binding change, 0x4 a state
     * LiveData change, 0x8 a new viewModel, 0x10 a new detailModel and 0x40 a reset from Y().
     */
    public long dirtyFlags = -1L;

    public ProfileMainBinding(View root) {
        this(root, androidx.databinding.h_2.a0(root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileMainBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                ((ConstraintLayout) bindings[4]),
                ((AppBarBinding) bindings[7]),
                ((ConstraintLayout) bindings[2]),
                ((ConstraintLayout) bindings[3]),
                ((ProgressBar) bindings[1]),
                ((RecyclerView) bindings[5]),
                ((View) bindings[6])
        );
        this.rootLayout.setTag(null);
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        this.emptyLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        Y();
    }

    @Override
    public final void Y() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // Y() is passed on to the included binding as well as resetting this one's bits.
        includedLayout.Y();
        d0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (includedLayout.X()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: g0(4, d) stores d and sets 0x10, which hits both the 0x51 and 0x54 masks in U,
        // so both LiveData are re-read. g0(1, v) sets 0x8 and only re-forwards v to the app bar.
        if (1 == variableId) {
            this.viewModel = (FeedScreenViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            E(1);
            d0();
        } else if (4 == variableId) {
            this.detailModel = (DetailViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            E(4);
            d0();
        } else if (3 == variableId) {
            // accepted but not bound
            WishlistRepository repository = (WishlistRepository) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        // Slots 0 and 2 match the h0 calls in U for the visible and state LiveData; slot 1 is the
        // included binding.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeIncludedLayout((AppBarBinding) object, fieldId);
            case 2:
                return onChangeStateLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    private boolean onChangeVisibleLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayout(AppBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void U() {
        // Snapshotting and clearing under the lock lets changes flagged during this pass survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MutableLiveData visibleLiveData = null;
        FeedScreenViewModel viewModel = this.viewModel;
        boolean visibleLiveDataGetValueBoolean = false;
        MutableLiveData stateLiveData = null;
        boolean stateLiveDataGetValueIsLoading = false;
        LoadState stateLiveDataGetValue = null;
        DetailViewModel detailModel = this.detailModel;
        boolean stateLiveDataGetValueIsError = false;
        boolean stateLiveDataGetValueEmpty = false;
        boolean stateLiveDataGetValueIsContent = false;

        // 0x55 covers every bit that feeds either LiveData read: 0x1, 0x4, 0x10 and 0x40.
        if ((dirtyFlags & 0x55L) != 0) {

            // 0x51 is 0x1, 0x10 and 0x40: a visible change, a new detailModel or a reset.
            if ((dirtyFlags & 0x51L) != 0) {

                if (detailModel != null) {
                    // read detailModel.visibleLiveData
                    visibleLiveData = detailModel.visibleLiveData;
                }
                h0(0, visibleLiveData);


                // read detailModel.visibleLiveData.getValue(), a missing value counts as false
                visibleLiveDataGetValueBoolean = androidx.databinding.h_2.e0(
                        visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null);
            }
            // 0x54 is 0x4, 0x10 and 0x40, so a visible-only change skips the state read and leaves
            // the four state views untouched.
            if ((dirtyFlags & 0x54L) != 0) {

                if (detailModel != null) {
                    // read detailModel.stateLiveData
                    stateLiveData = detailModel.stateLiveData;
                }
                h0(2, stateLiveData);


                if (stateLiveData != null) {
                    // read detailModel.stateLiveData.getValue()
                    stateLiveDataGetValue = (LoadState) stateLiveData.getValue();
                }


                if (stateLiveDataGetValue != null) {
                    // read detailModel.stateLiveData.getValue().isLoading()
                    stateLiveDataGetValueIsLoading = stateLiveDataGetValue.isLoading();
                    // read detailModel.stateLiveData.getValue().isError()
                    stateLiveDataGetValueIsError = stateLiveDataGetValue.isError();
                    // read detailModel.stateLiveData.getValue().isContent()
                    stateLiveDataGetValueIsContent = stateLiveDataGetValue.isContent();


                    // Empty is tested by identity against LoadState.Empty rather than by a method,
                    // unlike the other three.
                    stateLiveDataGetValueEmpty = (LoadState.Empty == stateLiveDataGetValue);
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            BindingAdapters.setVisible(this.rootLayout, visibleLiveDataGetValueBoolean);
        }
        // 0x48 is 0x8 or 0x40, so the app bar gets the FeedScreenViewModel on a reset or whenever
        // it is replaced, including with null.
        if ((dirtyFlags & 0x48L) != 0) {
            this.includedLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.setVisible(this.emptyLayout, stateLiveDataGetValueEmpty);
            BindingAdapters.setVisible(this.errorLayout, stateLiveDataGetValueIsError);
            BindingAdapters.setVisible(this.progressBar, stateLiveDataGetValueIsLoading);
            BindingAdapters.setVisible(this.recyclerView, stateLiveDataGetValueIsContent);
        }
        // Runs on every pass regardless of the bits, after this binding's own views are set.
        includedLayout.V();
    }

    /**
     * Passes the owner to the included binding as well, so both use the same owner.
     */
    @Override
    public final void f0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.f0(lifecycleOwner);
        includedLayout.f0(lifecycleOwner);
    }
}

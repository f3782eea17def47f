/*
 * Binds a list screen with a floating button to two models. contentViewModel's LoadState LiveData
 * decides whether the content layout, progress bar or list is visible, and toolbar clicks reach
 * listViewModel through the click callback. g0 stores models and sets dirty bits, b0 flags
 * LiveData changes, and U snapshots the bits and applies only the groups whose mask they hit. The
 * toolbar listener is bound only on the reset pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import app.state2.LoadState;
import app.state2.StatefulViewModel;
import ui.callback.ClickHandler;
import ui.services.CheckoutInteractor;
import ui.services.CheckoutViewModel;
import ui.base.BaseViewModel;

public final class ListWithFabBinding
        extends BaseListBinding
        implements ClickHandler {

    /**
     * The argument v is ignored; a click with no listViewModel set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int v) {
        BaseViewModel model = listViewModel;
        if (model != null) {
            model.sendDefaultEvent();
        }
    }

    /**
     * Slots 6 to 9 are paired with the error layout, refresh layout, category image and floating
     * button ids; slots 0 to 5 are absent from this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_error_layout, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.category_image2, 8);
        sViewsWithIds.put(R.id.fab_distance, 9);
    }

    /**
     * Built in the constructor with this binding and handed to the toolbar in U when bit 0x8 is
     * set.
     */
    public final com.google.android.material.datepicker.w_2 clickListener;

    /**
     * Bit 0x1 marks a state LiveData change, 0x2 a new contentViewModel, 0x4 a new listViewModel
     * and 0x8 a reset by Y(). 0x4 lies outside every mask in U, so setting listViewModel renders
     * nothing; the click callback reads the field at click time instead.
     */
    public long dirtyFlags = -1L;

    public ListWithFabBinding(View root) {
        this(root, androidx.databinding.h_2.a0(root, 10, null, sViewsWithIds));
    }

    private ListWithFabBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                ((ConstraintLayout) bindings[3]),
                ((ConstraintLayout) bindings[4]),
                ((ExtendedFloatingActionButton) bindings[9]),
                ((ProgressBar) bindings[1]),
                ((RecyclerView) bindings[2]),
                ((View) bindings[6]),
                ((SwipeRefreshLayout) bindings[7]),
                ((MaterialToolbar) bindings[5])
        );
        // the category image is not kept, only its type is checked
        ImageView categoryImage = (ImageView) bindings[8];
        // Tags are cleared on the header and content layouts, the progress bar, the slot 0 root
        // ConstraintLayout (which is not kept in a field), the list and the toolbar.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before Y() so that the final field is set before any render pass reads it.
        clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        Y();
    }

    @Override
    public final void Y() {
        synchronized (this) {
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
        // Example: g0(4, m) sets 0x2 and g0(3, m) sets 0x4, both returning true; any other id
        // returns false without touching the flags.
        if (4 == variableId) {
            this.contentViewModel = (CheckoutInteractor) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            E(4);
            d0();
        } else if (3 == variableId) {
            this.listViewModel = (CheckoutViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            E(3);
            d0();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeContentViewModelStateLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    private boolean onChangeContentViewModelStateLiveData(MutableLiveData object, int fieldId) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LoadState content_view_modelLoadStateGetValue = null;
        boolean content_view_modelLoadStateGetValueIsError = false;
        boolean content_view_modelLoadStateGetValueIsContent = false;
        boolean content_view_modelLoadStateGetValueIsLoading = false;
        // The CheckoutInteractor is read through its StatefulViewModel type to reach
        // stateLiveData.
        StatefulViewModel content_view_model = this.contentViewModel;
        MutableLiveData content_view_modelLoadState = null;

        // 0xb is 0x1, 0x2 and 0x8 together, so a state change, a new contentViewModel or a reset
        // each cause the state to be re-read.
        if ((dirtyFlags & 0xbL) != 0) {

            if (content_view_model != null) {
                // read contentViewModel.stateLiveData
                content_view_modelLoadState = content_view_model.stateLiveData;
            }
            h0(0, content_view_modelLoadState);


            if (content_view_modelLoadState != null) {
                // read contentViewModel.stateLiveData.getValue()
                content_view_modelLoadStateGetValue = (LoadState) content_view_modelLoadState.getValue();
            }


            // With no model, LiveData or value, all three flags stay false and false is passed for
            // all three views below.
            if (content_view_modelLoadStateGetValue != null) {
                // read contentViewModel.stateLiveData.getValue().isError()
                content_view_modelLoadStateGetValueIsError = content_view_modelLoadStateGetValue.isError();
                // read contentViewModel.stateLiveData.getValue().isContent()
                content_view_modelLoadStateGetValueIsContent = content_view_modelLoadStateGetValue.isContent();
                // read contentViewModel.stateLiveData.getValue().isLoading()
                content_view_modelLoadStateGetValueIsLoading = content_view_modelLoadStateGetValue.isLoading();
            }
        }
        // Only the reset bit binds the toolbar listener, so it is set once after each Y() and not
        // on model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setClickListener(this.toolbar, clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The content layout is driven by isError and the list by isContent. Each view gets
            // its own flag, so several can be shown at once if the state reports more than one.
            BindingAdapters.setVisible(this.contentLayout, content_view_modelLoadStateGetValueIsError);
            BindingAdapters.setVisible(this.progressBar, content_view_modelLoadStateGetValueIsLoading);
            BindingAdapters.setVisible(this.recyclerView, content_view_modelLoadStateGetValueIsContent);
        }
    }
}

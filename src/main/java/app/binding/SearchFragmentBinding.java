/*
 * Binds the search screen so that its toolbar navigation click reaches the SearchViewModel held in
 * viewModel. dirtyFlags uses bit 4 for the full rebind set by Y and bit 2 for a new viewModel from
 * g0. U acts only on bit 4, wiring the toolbar listener. No LiveData is observed, so b0 marks
 * nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.w_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import app.search.SearchCoordinator;
import app.search.SearchViewModel;
import ui.callback.ClickHandler;
import mehdi.sakout.fancybuttons.FancyButton;
import ui.base.BaseViewModel;

public final class SearchFragmentBinding extends CitySelectBinding implements ClickHandler {
    /**
     * Gives these layout ids slots 3–10. The constructor reads slots 0–10 and casts each to its
     * view type, so a layout change must keep the types in step.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    public final w_2 searchClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.state_search_init_layout, 3);
        viewIdMap.put(R.id.app_toolbar, 4);
        viewIdMap.put(R.id.category_image2, 5);
        viewIdMap.put(R.id.input_search, 6);
        viewIdMap.put(R.id.edit_search, 7);
        viewIdMap.put(R.id.rv, 8);
        viewIdMap.put(R.id.btn_location, 9);
        viewIdMap.put(R.id.btn_city, 10);
    }

    public SearchFragmentBinding(View view) {
        this(view, h_2.a0(view, 11, null, viewIdMap));
    }

    private SearchFragmentBinding(View view, Object[] mapBindings) {
        super(null, view, (FancyButton) mapBindings[10], (FancyButton) mapBindings[9], (TextInputEditText) mapBindings[7], (ConstraintLayout) mapBindings[2], (RecyclerView) mapBindings[8], (View) mapBindings[3], (MaterialToolbar) mapBindings[1]);
        AppBarLayout appBarLayout = (AppBarLayout) mapBindings[4];
        FancyButton fancyButton = (FancyButton) mapBindings[10];
        FancyButton fancyButton2 = (FancyButton) mapBindings[9];
        ImageView imageView = (ImageView) mapBindings[5];
        TextInputEditText textInputEditText = (TextInputEditText) mapBindings[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[2];
        TextInputLayout textInputLayout = (TextInputLayout) mapBindings[6];
        this.container.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The id 1 is not checked by _internalCallbackOnClick, which treats every click the same way.
        this.searchClickListener = new w_2(this, 1, 1);
        Y();
    }

    @Override
    public final void U() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 from a new viewModel is cleared here with no effect, because the click handler
        // reads viewModel when it fires. Only bit 4 wires the toolbar.
        if ((flags & 4) != 0) {
            BindingAdapters.setToolbarNavigation(this.toolbar, this.searchClickListener);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Assigning 4 replaces the starting -1, so the first U pass runs only the toolbar
            // wiring.
            this.dirtyFlags = 4;
        }
        d0();
    }

    /**
     * The source id is not read. Until g0 assigns variable 3, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.sendDefaultEvent();
        }
    }

    /**
     * No fields are observed, so every change notification is declined and no bit is set.
     */
    @Override
    public final boolean b0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    /**
     * variableId 3 stores the view model, sets bit 2 and returns true, and an object that is not a
     * SearchViewModel fails the cast. Ids other than 3 and 4 return false.
     */
    @Override
    public final boolean g0(int variableId, Object obj) {
        if (4 == variableId) {
            SearchCoordinator router = (SearchCoordinator) obj;
        } else if (3 != variableId) {
            return false;
        } else {
            this.viewModel = (SearchViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            E(3);
            d0();
        }
        return true;
    }
}

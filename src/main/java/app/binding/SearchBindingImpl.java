/*
 * Binds a search screen whose only changing view state is the toolbar listener. U reads no
 * LiveData, and b0 returns false for every index. Y seeds 0x4, and on that bit U hands
 * pickerListener to the toolbar. g0 stores searchViewModel and marks 0x2, which no pass acts on,
 * and _internalCallbackOnClick forwards clicks to that model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.w_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import ui.base.BaseViewModel;
import ui.callback.ClickHandler;
import app.presentation.search.SearchItem;
import app.presentation.search.SearchViewModel;

public final class SearchBindingImpl extends SearchBinding implements ClickHandler {

    /**
     * Maps view ids to slots 2 to 8 of the array that bindings returns. The constructor reads slot
     * 0 as the root and slot 1 as the toolbar.
     */
    public static final SparseIntArray sparseIdMap;

    // Bit set of the bindings that still have to be re-evaluated.
    public long dirtyFlags;

    /**
     * Handed to the toolbar only by a pass whose flags include 0x4.
     */
    public final w_2 pickerListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIdMap = sparseIntArray;
        sparseIntArray.put(R.id.app_toolbar, 2);
        sparseIdMap.put(R.id.category_image2, 3);
        sparseIdMap.put(R.id.input_search, 4);
        sparseIdMap.put(R.id.edit_search, 5);
        sparseIdMap.put(R.id.rv, 6);
        sparseIdMap.put(R.id.city_card_view, 7);
        sparseIdMap.put(R.id.content_city_image, 8);
    }

    public SearchBindingImpl(View view) {
        this(view, bindings(view));
    }

    // The layout's views are mapped once and shared by the super call and the setup below.
    private SearchBindingImpl(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[7], (TextInputEditText) objArr[5], (RecyclerView) objArr[6], (MaterialToolbar) objArr[1]);
        this.dirtyFlags = -1L;
        @SuppressWarnings("unused") AppBarLayout appBarLayout = (AppBarLayout) objArr[2];
        ImageView imageView = (ImageView) objArr[3];
        ImageView imageView2 = (ImageView) objArr[8];
        TextInputLayout textInputLayout = (TextInputLayout) objArr[4];

        ((ConstraintLayout) objArr[0]).setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Built before Y, so the full rebind that reads it finds it set.
        this.pickerListener = new w_2(this, 1, 1);
        Y();
    }

    private static Object[] bindings(View view) {
        // The length 9 must exceed the highest slot the constructor reads, which is 8.
        return a0(view, 9, null, sparseIdMap);
    }

    @Override
    public final void U() {
        long j2;
        // Zeroing the flags under the lock keeps any bit set during the pass for the next pass.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits: 0x2 model replaced, 0x4 full rebind. Only 0x4 is tested, so setting the model
        // leaves the listener as it was.
        if ((j2 & 4L) != 0) {
            BindingAdapters.setNavigationListener(this.toolbar, this.pickerListener);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x4 over whatever bits were pending, including the constructor's all-ones value.
     */
    @Override
    public final void Y() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        d0();
    }

    /**
     * The click id is ignored, and if no model is set the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int i10) {
        BaseViewModel baseViewModel = this.searchViewModel;
        if (baseViewModel != null) {
            baseViewModel.sendDefaultEvent();
        }
    }

    /**
     * Nothing here is tracked by LiveData index, so every index returns false.
     */
    @Override
    public final boolean b0(int i10, int i11, Object obj) {
        return false;
    }

    /**
     * Id 3 stores the model and marks 0x2. Ids 3 and 4 return true, and any other id returns
     * false.
     */
    @Override
    public final boolean g0(int i10, Object obj) {
        if (4 == i10) {
            SearchItem searchItem = (SearchItem) obj;
        } else if (3 == i10) {
            this.searchViewModel = (SearchViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            E(3);
            d0();
        } else {
            return false;
        }
        return true;
    }
}

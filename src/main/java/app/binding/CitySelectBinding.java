/*
 * Holds a selection screen's views: two FancyButtons, a search field, a container layout, a
 * RecyclerView, a plain View named emptyView and a toolbar. Its SearchViewModel comes from
 * app.search, which is a different type from the app.presentation.search model that SearchBinding
 * uses. The constructor only stores the views, and viewModel starts null.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import app.search.SearchViewModel;

public abstract class CitySelectBinding extends androidx.databinding.h_2 {


    public final FancyButton primaryButton;

    public final FancyButton secondaryButton;

    public final TextInputEditText searchInput;

    public final ConstraintLayout container;

    public final RecyclerView itemList;

    public final View emptyView;

    public final MaterialToolbar toolbar;

    public SearchViewModel viewModel;

    /**
     * The two FancyButton arguments become primaryButton and secondaryButton by position alone, so
     * swapping them compiles without any warning.
     */
    public CitySelectBinding(Object obj, View view, FancyButton fancyButton, FancyButton fancyButton2, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, RecyclerView recyclerView, View view2, MaterialToolbar materialToolbar) {
        super(0, view, obj);
        this.primaryButton = fancyButton;
        this.secondaryButton = fancyButton2;
        this.searchInput = textInputEditText;
        this.container = constraintLayout;
        this.itemList = recyclerView;
        this.emptyView = view2;
        this.toolbar = materialToolbar;
    }
}

/*
 * Holds a search screen's root ConstraintLayout, search input, result list and toolbar, plus an
 * app.presentation.search SearchViewModel that starts null. SearchBindingImpl assigns that model
 * in g0 and forwards clicks to it. The constructor only stores the four views.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.presentation.search.SearchViewModel;

public abstract class SearchBinding extends androidx.databinding.h_2 {


    public final ConstraintLayout rootLayout;

    public final TextInputEditText searchInput;

    public final RecyclerView resultsList;

    public final MaterialToolbar toolbar;

    public SearchViewModel searchViewModel;

    public SearchBinding(Object obj, View view, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
        this.searchInput = textInputEditText;
        this.resultsList = recyclerView;
        this.toolbar = materialToolbar;
    }
}

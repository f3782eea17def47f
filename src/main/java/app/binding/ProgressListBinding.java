/*
 * Holds the views of a list screen and two model fields. The views are a root ConstraintLayout, an
 * included AppBarBinding, empty and error layouts, a progress bar, a recycler view and one more
 * plain view. The class is abstract, so a concrete subclass carries the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mideto.callbacks.FeedScreenViewModel;
import app.detail.DetailViewModel;

public abstract class ProgressListBinding extends androidx.databinding.h_2 {
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout errorLayout;
    /**
     * detailModel and viewModel are not final and are not set by the constructor, so they are null
     * until assigned.
     */
    public DetailViewModel detailModel;
    public final View emptyView;
    public final AppBarBinding includedLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public FeedScreenViewModel viewModel;

    public ProgressListBinding(Object obj, View view, ConstraintLayout constraintLayout, AppBarBinding layoutBinding, ConstraintLayout emptyLayout, ConstraintLayout errorLayout, ProgressBar progressBar, RecyclerView recyclerView, View view2) {
        // 3 is passed to the base constructor with the root view and obj. The last parameter,
        // view2, becomes emptyView.
        super(3, view, obj);
        this.rootLayout = constraintLayout;
        this.includedLayout = layoutBinding;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = view2;
    }
}

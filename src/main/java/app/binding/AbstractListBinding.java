/*
 * Holds a list screen's recycler, empty-state title and container layout, plus the ReviewUiState
 * that ReviewsListBinding reads to choose which of them shows.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import app.review.ReviewUiState;

public abstract class AbstractListBinding extends androidx.databinding.h_2 {
    public final TextView emptyTitle;
    public final RecyclerView recycler;
    public ReviewUiState viewModel;
    public final ConstraintLayout root;

    /**
     * Arguments come in a different order from the other base classes, with bindingComponent last;
     * the layout goes into the field named root, not the root view.
     */
    public AbstractListBinding(View root, TextView emptyTitle, ConstraintLayout layout, RecyclerView recycler, Object bindingComponent) {
        super(1, root, bindingComponent);
        this.root = layout;
        this.emptyTitle = emptyTitle;
        this.recycler = recycler;
    }
}

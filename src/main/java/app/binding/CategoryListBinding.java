/*
 * Holds the views of a list screen: three ConstraintLayout panes, a ProgressBar and a RecyclerView
 * under a MaterialToolbar, plus two variables. CategoryListBindingImpl reads categoryViewModel's
 * LiveData to choose which of these is visible, and it forwards clicks to categoryPresenter. The
 * constructor only stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.observers.ServiceOrderState;
import app.observers.ServiceOrderViewModel;

/**
 * Loading, empty and error panes, plus the list and the toolbar. categoryPresenter and
 * categoryViewModel stay null until the subclass's g0 assigns them.
 */
public abstract class CategoryListBinding extends androidx.databinding.h_2 {


    public final ConstraintLayout loadingLayout;

    public final ConstraintLayout emptyLayout;

    public final ConstraintLayout errorLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public ServiceOrderViewModel categoryPresenter;

    public ServiceOrderState categoryViewModel;

    /**
     * Views are stored as passed. The three ConstraintLayout arguments share a type, so swapping
     * them at the call site still compiles but points loadingLayout, emptyLayout or errorLayout at
     * another pane.
     */
    public CategoryListBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        super(2, view, obj);
        this.loadingLayout = constraintLayout;
        this.emptyLayout = constraintLayout2;
        this.errorLayout = constraintLayout3;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }
}

/*
 * Abstract base for a list screen: it holds header and content layouts, a floating button, a
 * progress bar, a list, an empty view, a pull-to-refresh layout and a toolbar, plus two mutable
 * model slots. ListWithFabBinding fills the slots from its variable setter. It reads
 * contentViewModel's state to toggle visibility and forwards toolbar clicks to listViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ui.services.CheckoutInteractor;
import ui.services.CheckoutViewModel;

public abstract class BaseListBinding
        extends androidx.databinding.h_2 {

    /**
     * Views are stored exactly as passed; ListWithFabBinding hands in array entries 3, 4, 9, 1, 2,
     * 6, 7 and 5 in this order.
     */
    public BaseListBinding(Object _bindingComponent, View _root, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ExtendedFloatingActionButton floatingButton, ProgressBar progressBar, RecyclerView recyclerView, View emptyView, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        super(1, _root, _bindingComponent);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.floatingButton = floatingButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ExtendedFloatingActionButton floatingButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public final View emptyView;

    /**
     * ListWithFabBinding sets this for variable id 4; its stateLiveData decides which views show.
     */
    public CheckoutInteractor contentViewModel;

    public CheckoutViewModel listViewModel;
}

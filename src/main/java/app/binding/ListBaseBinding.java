/*
 * Abstract base for a list screen binding that keeps a title text view, a constraint layout
 * container and a recycler view in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends androidx.databinding.h_2
{
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * The first argument to h_2 is always 0, and the root view and the extra object are passed on
     * unchanged.
     */
    public ListBaseBinding(final View view, final TextView titleView, final ConstraintLayout container, final RecyclerView recyclerView, final Object o) {
        super(0, view, o);
        this.container = container;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}

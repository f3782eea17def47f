/*
 * Binds a layout with a ConstraintLayout root and no bound expressions. Marking it dirty,
 * rebinding and accepting variables only change dirtyFlags, so no view is ever updated from data.
 * The constructor tags the root view with this binding and calls invalidateAll, which leaves
 * hasPendingBindings true until executeBindings clears the flags.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mideto.android.R;

import analytics.AnalyticsBuilder;
import analytics.AnalyticsRepository;

public final class EmptyStateBinding extends SingleRootBaseBinding {

    /**
     * Starts at -1 and is replaced by 4 when the constructor calls invalidateAll; any nonzero
     * value counts as pending.
     */
    public long dirtyFlags;

    public EmptyStateBinding(View view) {
        this(view, a0(view, 1, null, null));
    }

    // The layout's views are mapped before the superclass is set up.
    private EmptyStateBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean b0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 4 and 3 report true and any other id reports false; a non-null obj of the wrong type
        // fails the cast with ClassCastException.
        if (4 == i) {
            AnalyticsBuilder analyticsBuilder = (AnalyticsBuilder) obj;
            return true;
        }
        if (3 != i) {
            return false;
        }
        AnalyticsRepository analyticsRepository = (AnalyticsRepository) obj;
        return true;
    }
}

/*
 * Binds the navigation host layout, whose single fragment container comes from slot 1 of a
 * two-slot array. It writes no view values: invalidateAll sets the pending flag to 4,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 * setVariable type-checks Route and RouteHolder values for ids 4 and 3 without keeping them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.navigation2.Route;
import app.navigation2.RouteHolder;
import com.mideto.android.R;

public final class NavHostBinding extends SingleRootBaseBinding {
	public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root and slot 1 the fragment container, which is why the constructor asks
		// for 2 slots.
		sViewsWithIds.put(R.id.nav_host_fragment, 1);
	}

	public NavHostBinding(final View view) {
		this(view, a0(view, 2, null, NavHostBinding.sViewsWithIds));
	}

	private NavHostBinding(final View view, final Object[] array) {
		super(0, view, null);
		// Set after super returns, so the binding counts as pending until invalidateAll runs;
		// before this the field holds the default 0.
		this.mDirtyFlags = -1L;
		((ConstraintLayout) array[0]).setTag(null);
		final FragmentContainerView fragmentContainerView = (FragmentContainerView) array[1];
		view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

	@Override
	public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

	@Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
		this.d0();

    }

	@Override
    public final boolean b0(final int n, final int n2, final Object o) {
        // Returns false for every input, so no change here ever marks the binding dirty.
        return false;
    }

	@Override
    public final boolean setVariable(final int n, final Object o) {
		if (4 == n) {
			final Route route = (Route) o;
		}
        else {
            if (3 != n) {
                return false;
            }
            final RouteHolder routeHolder = (RouteHolder) o;
        }
        return true;
    }
}

/*
 * Binds the main activity layout, which holds a fragment host and a bottom navigation view,
 * without writing any values into views. Its dirty flags only record whether a pass is pending.
 * The constructor reads three view slots, hands the navigation view to NavigationBinding and then
 * calls invalidateAll, so the first executeBindings only clears the flag. setVariable accepts ids
 * 3 and 4 as a type check only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.mideto.callbacks.FeedInteractor;
import app.mideto.callbacks.FeedScreenViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mideto.android.R;

public final class MainActivityBinding extends NavigationBinding {

	/**
	 * Maps layout ids to view slots: 1 for the fragment host and 2 for the bottom navigation, with
	 * slot 0 as the root, so the constructor asks for 3 slots.
	 */
	public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings is true even before invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nav_auth_host_fragment, 1);
		sViewsWithIds.put(R.id.bottom_navigation_menu, 2);
	}

	public MainActivityBinding(final View view) {
		this(view, a0(view, 3, null, MainActivityBinding.sViewsWithIds));
	}

	private MainActivityBinding(final View view, final Object[] array) {
		super(null, view, (BottomNavigationView) array[2]);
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
        return false;
    }

	@Override
    public final boolean setVariable(final int n, final Object o) {
		// Ids 4 and 3 return true after a cast, and a non-null value of another type throws
		// ClassCastException; nothing is stored, and any other id returns false.
		if (4 == n) {
			final FeedInteractor interactor = (FeedInteractor) o;
		}
        else {
            if (3 != n) {
                return false;
            }
            final FeedScreenViewModel viewModel = (FeedScreenViewModel) o;
        }
        return true;
    }
}

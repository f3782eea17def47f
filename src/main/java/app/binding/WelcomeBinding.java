/*
 * Binds the welcome screen so that its left and right buttons dispatch login and registration
 * actions to a PushRepository. The constructor reads ten view slots, creates one w_2 listener per
 * button with its click id, and calls invalidateAll. The 0x4 flag that invalidateAll sets makes
 * the next executeBindings attach both listeners. setVariable stores the repository under flag
 * 0x2, which causes no view work because clicks read viewModel only when they happen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.w_2;
import com.mideto.android.R;

import ui.callback.ClickHandler;
import app.auth.AuthAction;
import app.auth.AuthTarget;
import app.auth.PushBuilder;
import app.auth.PushRepository;

import me.relex.circleindicator.CircleIndicator;

import mehdi.sakout.fancybuttons.FancyButton;

public final class WelcomeBinding extends OnboardingBaseBinding implements ClickHandler {
	public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
	public final w_2 rightClickListener;
	public final w_2 leftClickListener;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 3 to 9 come from this table; slot 0 is the root and slots 1 and 2 are the two
		// buttons, so ten slots are read.
		sViewsWithIds.put(R.id.logo, 3);
		sViewsWithIds.put(R.id.title, 4);
		sViewsWithIds.put(R.id.title_about, 5);
		sViewsWithIds.put(R.id.app_motto, 6);
		sViewsWithIds.put(R.id.viewpager_container, 7);
		sViewsWithIds.put(R.id.viewpager, 8);
		sViewsWithIds.put(R.id.viewpager_indicator, 9);
	}

	public WelcomeBinding(final View view) {
		this(view, a0(view, 10, null, WelcomeBinding.sViewsWithIds));
    }

	private WelcomeBinding(final View view, final Object[] array) {
		// Slot 1 becomes leftButton, slot 2 rightButton, slot 8 the pager and slot 9 its
		// indicator.
		super(null, view, (TextView) array[6], (FancyButton) array[1], (FancyButton) array[2], (TextView) array[4], (TextView) array[5], (ViewPager) array[8], (CircleIndicator) array[9]);
		this.mDirtyFlags = -1L;
		final ImageView imageView = (ImageView) array[3];
		final ConstraintLayout constraintLayout = (ConstraintLayout) array[7];
		this.leftButton.setTag(null);
		this.rightButton.setTag(null);
		((ConstraintLayout) array[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
        // The numbers 2 and 1 are the values _internalCallbackOnClick switches on: 1 goes to login and 2 to
        // registration.
        this.rightClickListener = new w_2(this, 2, 1);
        // The left button carries id 1 and the right button id 2.
        this.leftClickListener = new w_2(this, 1, 1);
        this.invalidateAll();
    }

	@Override
	public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass after
        // construction; a later setVariable sets only 0x2, and that pass leaves the views
        // untouched.
        if ((dirtyFlags & 0x4L) != 0x0L) {
			this.leftButton.setOnClickListener(this.leftClickListener);
			this.rightButton.setOnClickListener(this.rightClickListener);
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
            // Assigning 4 replaces any earlier bits, including a pending 0x2, which needs no view
            // work.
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
        // Id 4 is only cast to PushBuilder and still returns true; id 3 stores the repository; any
        // other id returns false.
        if (4 == n) {
            final PushBuilder data = (PushBuilder) o;
        }
        else {
            if (3 != n) {
                return false;
            }
            this.viewModel = (PushRepository) o;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.E(3);
            this.d0();
        }
        return true;
    }

	@Override
	public final void _internalCallbackOnClick(final int n) {
		switch (n) {
			case 1: {
				// A click before setVariable with id 3 finds viewModel null and dispatches
				// nothing.
				final PushRepository viewModel = super.viewModel;
				if (viewModel != null) {
					viewModel.dispatch(new AuthAction(AuthTarget.GO_TO_LOGIN));
				}
				break;
			}
			case 2: {
				final PushRepository viewModel2 = super.viewModel;
				if (viewModel2 != null) {
					viewModel2.dispatch(new AuthAction(AuthTarget.GO_TO_REGISTRATION));
				}
				break;
			}
			default:
				break;
		}
	}
}

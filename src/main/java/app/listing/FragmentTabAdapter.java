/*
 * Pages a ViewPager through up to four service tabs, each a Fragment, and handles the fragment
 * transactions itself. instantiateItem, destroyItem and setPrimaryItem only record attach, add,
 * detach and lifecycle changes on one shared transaction, which is begun lazily. finishUpdate
 * commits that transaction at the end of each pager update. Fragments are tagged with the
 * container id and position, so a page whose fragment is still in the FragmentManager is
 * re-attached instead of created again. The primary page is raised to RESUMED with its menu shown,
 * while the others are capped at STARTED.
 */
package app.listing;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.mideto.android.R;

import app.pager.BasePagerAdapter;
import app.service.ui.AboutFragment;
import app.service.ui.OpenHoursFragment;
import app.service.ui.OperationServiceFragment;
import app.service.ui.ReviewsFragment;
import app.util.UiUtils;

public final class FragmentTabAdapter extends BasePagerAdapter {
    /**
     * Set only while finishUpdate commits, so a nested finishUpdate does not commit the same
     * transaction a second time.
     */
    public boolean executingTransaction;
    public FragmentTransaction currentTransaction;
    public Fragment primaryItem;
    public final FragmentManager fragmentManager;
    public final Context context;
    public boolean limitedMode;
    /**
     * Fixed at 1 by the constructor; with 1, page lifecycles are limited through setMaxLifecycle
     * rather than setUserVisibleHint.
     */
    public final int behavior;

    public FragmentTabAdapter(@NonNull FragmentManager fm, Context context) {
        this.currentTransaction = null;
        this.primaryItem = null;
        this.fragmentManager = fm;
        this.behavior = 1;
        this.context = context;
        this.limitedMode = false;
    }

    @Override
    public int getCount() {
        // When limitedMode is false there are 3 pages; when true, a fourth reviews page is added
        // at position 3.
        return this.limitedMode ? 4 : 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is read from resources only when a context is present. Without a context, and
        // for positions past 3, the title is null.
        String openReviews;

        switch (position) {
            case 0:
                Context functionContext = context;
                openReviews = null;

                if (functionContext != null) {
                    openReviews = UiUtils.getString(functionContext, R.string.service_tab_activities);
                }

                return openReviews;
            case 1:
                Context functionContext2 = context;
                openReviews = null;

                if (functionContext2 != null) {
                    openReviews = UiUtils.getString(functionContext2, R.string.service_tab_company);
                }

                return openReviews;
            case 2:
                Context functionContext3 = context;
                openReviews = null;

                if (functionContext3 != null) {
                    openReviews = UiUtils.getString(functionContext3, R.string.service_tab_openings_hours);
                }

                return openReviews;
            case 3:
                Context functionContext4 = context;
                openReviews = null;

                if (functionContext4 != null) {
                    openReviews = UiUtils.getString(functionContext4, R.string.service_tab_open_reviews);
                }

                return openReviews;
        }
        return null;
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }

        long itemId = position;

        // The tag has the form android:switcher:<container id>:<position>, e.g.
        // "android:switcher:12:2" for the third page in a container with id 12.
        Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ':' + itemId);
        if (fragment != null) {
            // op 7 re-attaches the existing fragment
            currentTransaction.attach(fragment);
        } else {
            switch (position) {
                case 0:
                    fragment = new OperationServiceFragment();
                    break;
                case 1:
                    fragment = new AboutFragment();
                    break;
                case 2:
                    fragment = new OpenHoursFragment();
                    break;
                case 3:
                    fragment = new ReviewsFragment();
                    break;
                default:
                    // Positions beyond 3 get a plain empty Fragment.
                    fragment = new Fragment();
                    break;
            }
            currentTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ':' + itemId);
        }

        // Pages other than the current primary start hidden from the options menu and capped at
        // STARTED; setPrimaryItem later raises the chosen one.
        if (fragment != this.primaryItem) {
            fragment.setMenuVisibility(false);
            if (this.behavior == 1) {
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }

        return fragment;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // -1 is View.NO_ID. The id is required because it is part of every fragment tag.
        if (container.getId() == -1) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id"
            );
        }

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        FragmentTransaction currentTransaction = this.currentTransaction;

        // A fragment that is not added has no manager to compare, so only an added fragment owned
        // by another manager is rejected.
        FragmentManager fragmentManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;

        if (fragmentManager != null && fragmentManager != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // op 6 detaches the fragment
        currentTransaction.detach(fragment);

        // The primary reference is dropped so setPrimaryItem will not later change the lifecycle
        // of a detached fragment.
        if (fragment.equals(primaryItem)) {
            primaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(@NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Making the same fragment primary again does nothing, so repeated calls add no
        // transaction operations.
        if (fragment != this.primaryItem) {
            if (this.primaryItem != null) {
                this.primaryItem.setMenuVisibility(false);
                if (this.behavior == 1) {
                    if (this.currentTransaction == null) {
                        this.currentTransaction = this.fragmentManager.beginTransaction();
                    }

                    this.currentTransaction.setMaxLifecycle(this.primaryItem, Lifecycle.State.STARTED);
                } else {
                    this.primaryItem.setUserVisibleHint(false);
                }
            }

            fragment.setMenuVisibility(true);
            if (this.behavior == 1) {
                if (this.currentTransaction == null) {
                    this.currentTransaction = this.fragmentManager.beginTransaction();
                }

                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }

            this.primaryItem = fragment;
        }
    }


    @Override
    public void finishUpdate() {
        FragmentTransaction currentTransaction = this.currentTransaction;
        if (currentTransaction != null) {
            if (!this.executingTransaction) {
                try {
                    this.executingTransaction = true;
                    // commitNowAllowingStateLoss runs the transaction synchronously and does not
                    // throw if the activity state has already been saved.
                    currentTransaction.commitNowAllowingStateLoss();
                } finally {
                    this.executingTransaction = false;
                }
            }

            // Cleared even when no commit ran here, so the next update begins a new transaction.
            this.currentTransaction = null;
        }

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page view belongs to a fragment when it is that fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState() {
    }

    @Override
    public Parcelable saveState() {
        // No adapter state is saved or restored.
        return null;
    }
}

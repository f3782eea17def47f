/*
 * Pairs an OperationFragment with an int action code for use as an OperationTimeListener; both are
 * fixed at construction.
 */
package app.operation;

import com.mideto.android.presentation.screens.operation.OperationFragment;

import app.listing.OperationTimeListener;

public final class IndexedOperationListener implements OperationTimeListener {
    public final int action;
    public final OperationFragment fragment;

    public IndexedOperationListener(OperationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}

/*
 * Wraps a single OperationFragment reference, assigned once in the constructor and final
 * afterwards.
 */
package app.operation;

import com.mideto.android.presentation.screens.operation.OperationFragment;

public final class OperationFragmentHolder {
    public final OperationFragment fragment;

    public OperationFragmentHolder(OperationFragment fragment) {
        this.fragment = fragment;
    }
}

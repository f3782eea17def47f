/*
 * Holds one OperationCreateFragment, set at construction and read through the public final field.
 */
package app.operationcreate;

import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment;

public final class OperationCreateNavigation {
    public final OperationCreateFragment fragment;

    public OperationCreateNavigation(OperationCreateFragment operationCreateFragment) {
        this.fragment = operationCreateFragment;
    }
}

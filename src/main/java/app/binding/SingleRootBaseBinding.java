/*
 * Abstract binding base that adds no fields and passes its three constructor arguments unchanged
 * to h_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleRootBaseBinding extends androidx.databinding.h_2
{
    public SingleRootBaseBinding(final int n, final View view, final Object o) {
        super(n, view, o);
    }
}

/*
 * Concrete binding for a loading and error panel that pairs a progress bar, an error text and a
 * retry button with a ConstraintLayout root. It binds no model: setVariable accepts any id without
 * storing the value, b0 reports no change, and executeBindings only clears the dirty flag, so a
 * rebind leaves the views as inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mideto.android.R;

public final class LoadingStateBinding extends ProgressButtonBinding {
    /**
     * Resource id to array slot: progress_bar to 1, error_text to 2 and retry_button to 3,
     * matching the casts in the private constructor; slot 0 is cast to the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        LoadingStateBinding.VIEW_IDS.put(R.id.progress_bar, 1);
        LoadingStateBinding.VIEW_IDS.put(R.id.error_text, 2);
        LoadingStateBinding.VIEW_IDS.put(R.id.retry_button, 3);
    }

    public LoadingStateBinding(final View view) {
        // 4 covers slots 0 through 3, the root plus the three ids in VIEW_IDS.
        this(view, a0(view, 4, null, LoadingStateBinding.VIEW_IDS));
    }

    private LoadingStateBinding(final View view, final Object[] array) {
        super(null, view, (MaterialTextView)array[2], (ProgressBar)array[1], (MaterialButton)array[3]);
        // Overwritten with 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root under R.id.dataBinding so code holding only the view can
        // reach it.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to apply, binding reduces to clearing the flag; hasPendingBindings then
            // reports false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean b0(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}

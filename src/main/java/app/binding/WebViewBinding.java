/*
 * Binds a web page layout with a toolbar, a progress bar and a WebView under a ConstraintLayout
 * root. It has no bound variables: setVariable accepts any id, and invalidateAll and
 * executeBindings only set and clear dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mideto.android.R;

public final class WebViewBinding extends WebProgressBinding {

    /**
     * Slots the constructor reads: toolbar 1, progress bar 2 and web view 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.progressBar, 2);
        sparseIntArray.put(R.id.webView, 3);
    }

    public WebViewBinding(View view) {
        this(view, a0(view, 4, null, viewIdIndex));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private WebViewBinding(View view, Object[] bindings) {
        // The toolbar at slot 1 becomes the superclass's overlayView and is passed between the
        // progress indicator and the web view.
        super(null, view, (LinearProgressIndicator) bindings[2], (View) bindings[1], (WebView) bindings[3]);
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
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}

/*
 * Abstract binding that keeps a web view, a linear progress indicator and an overlay view;
 * WebViewBinding fills overlayView with the view whose id is R.id.toolbar.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class WebProgressBinding extends androidx.databinding.h_2 {
    public final View overlayView;
    public final LinearProgressIndicator progressBar;
    public final WebView webView;

    public WebProgressBinding(Object obj, View view, LinearProgressIndicator linearProgressIndicator, View view2,
            WebView webView) {
        super(0, view, obj);
        this.progressBar = linearProgressIndicator;
        this.overlayView = view2;
        this.webView = webView;
    }
}

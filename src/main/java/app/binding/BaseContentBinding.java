/*
 * Abstract base holding one layout's button, title and subtitle text views, list and web view,
 * plus a mutable viewModel slot. Subclasses such as GalleryBinding pick these views out of their
 * bindings array and render the web view from viewModel.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.review.ReviewUiState;
import mehdi.sakout.fancybuttons.FancyButton;

public abstract class BaseContentBinding
        extends androidx.databinding.h_2 {

    public final FancyButton fancyButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final WebView webView;

    /**
     * The recycler parameter comes before the subtitle, unlike the field order, so GalleryBinding
     * passes bindings[6] and then bindings[5].
     */
    public BaseContentBinding(Object _bindingComponent, View _root, FancyButton fancyButton, TextView titleView, RecyclerView recyclerView, TextView subtitleView, WebView webView) {
        super(1, _root, _bindingComponent);
        this.fancyButton = fancyButton;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.webView = webView;
    }

    public ReviewUiState viewModel;
}

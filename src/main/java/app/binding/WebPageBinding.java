/*
 * Holds a web screen's toolbar and WebView plus two model fields. The class is abstract, so a
 * concrete subclass carries the binding logic.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import webpage.PageStateModel;
import webpage.SearchHistoryRepository;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebPageBinding extends androidx.databinding.h_2 {
    public PageStateModel pageStateModel;
    public final MaterialToolbar toolbar;
    /**
     * pageStateModel and webPageModel are not set by the constructor, so they are null until
     * assigned.
     */
    public SearchHistoryRepository webPageModel;
    public final WebView webView;

    public WebPageBinding(Object obj, View view, MaterialToolbar materialToolbar, WebView webView) {
        super(1, view, obj);
        this.toolbar = materialToolbar;
        this.webView = webView;
    }
}

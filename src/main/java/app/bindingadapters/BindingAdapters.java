package app.bindingadapters;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.view.IconicsImageView;

import bp.IconPropertiesKt;

/** The binding adapters that the generated bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {}

    /** Shown, or gone without taking space. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setInputEnabled(View input, boolean enabled) {
        input.setEnabled(enabled);
    }

    public static void setButtonEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
    }

    public static void setRatingBarEnabled(RatingBar ratingBar, boolean enabled) {
        ratingBar.setEnabled(enabled);
    }

    /** The layout shows message while showError holds, and no error otherwise. */
    public static void setError(TextInputLayout layout, boolean showError, String message) {
        layout.setError(showError ? message : null);
    }

    public static void setRequiredError(TextInputLayout layout, boolean showError, String message) {
        setError(layout, showError, message);
    }

    public static void setErrorState(TextInputLayout layout, boolean showError, String message) {
        setError(layout, showError, message);
    }

    /**
     * An icon of a registered icon font by its key, such as moo_arrow_down, 24 dp so that it shows
     * in a wrap_content view; null keeps the icon.
     */
    public static void setIcon(IconicsImageView view, String icon) {
        if (icon != null) {
            IconicsDrawable drawable = new IconicsDrawable(view.getContext(), icon);
            IconPropertiesKt.setIconSizeDp(drawable, 24);
            view.setIcon(drawable);
        }
    }

    /** Loads an HTML document; null keeps what the view shows. */
    public static void loadHtml(WebView webView, String html) {
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    public static void loadContent(WebView webView, String html) {
        loadHtml(webView, html);
    }

    /** The toolbar's navigation (back) button runs listener. */
    public static void setNavigationOnClick(Toolbar toolbar, View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    public static void setNavigationClick(Toolbar toolbar, View.OnClickListener listener) {
        setNavigationOnClick(toolbar, listener);
    }

    public static void setNavigationListener(Toolbar toolbar, View.OnClickListener listener) {
        setNavigationOnClick(toolbar, listener);
    }

    public static void setToolbarNavigation(Toolbar toolbar, View.OnClickListener listener) {
        setNavigationOnClick(toolbar, listener);
    }

    public static void setToolbarNavigationClickListener(Toolbar toolbar, View.OnClickListener listener) {
        setNavigationOnClick(toolbar, listener);
    }

    public static void setToolbarListener(Toolbar toolbar, View.OnClickListener listener) {
        setNavigationOnClick(toolbar, listener);
    }

    public static void setClickListener(Toolbar toolbar, View.OnClickListener listener) {
        setNavigationOnClick(toolbar, listener);
    }

    public static void setupToolbar(Toolbar toolbar, View.OnClickListener listener) {
        setNavigationOnClick(toolbar, listener);
    }

    /** The image at url (an avatar, a logo) loaded into view; the decompile merged it into MiscUtils. */
    public static void loadImageInto(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}

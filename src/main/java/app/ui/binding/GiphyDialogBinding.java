/*
 * Holds eleven view references, among them a root FrameLayout, a NestedScrollView, a Giphy GifView
 * and four TextViews, as public final fields that the constructor sets once, so callers read every
 * view from one object.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.giphy.sdk.ui.views.GifView;

public final class GiphyDialogBinding {
    public final TextView captionText;
    public final ImageView closeIcon;
    public final FrameLayout rootView;
    public final LinearLayout buttonBar;
    public final CoordinatorLayout coordinator;
    public final FrameLayout container;
    public final TextView emptyText;
    public final TextView footerText;
    public final GifView gifView;
    public final TextView headerText;
    public final NestedScrollView scrollView;

    /**
     * Parameters are assigned by position, and that order differs from the field declarations. The
     * first FrameLayout becomes rootView and the second becomes container, and the four TextViews
     * go to headerText, footerText, captionText and emptyText in that order. Swapping two
     * arguments of the same type still compiles but wires the wrong view.
     */
    public GiphyDialogBinding(FrameLayout frameLayout, NestedScrollView nestedScrollView, FrameLayout frameLayout2, TextView textView, TextView textView2, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, GifView gifView, TextView textView3, ImageView imageView, TextView textView4) {
        this.rootView = frameLayout;
        this.scrollView = nestedScrollView;
        this.container = frameLayout2;
        this.headerText = textView;
        this.footerText = textView2;
        this.coordinator = coordinatorLayout;
        this.buttonBar = linearLayout;
        this.gifView = gifView;
        this.captionText = textView3;
        this.closeIcon = imageView;
        this.emptyText = textView4;
    }
}

/*
 * Holds twelve view references as public final fields that the constructor sets once: three
 * ConstraintLayouts, a Giphy GifView, a GPHVideoPlayerView, a retry Button, two ImageViews, three
 * TextViews and a LinearLayout; nothing here looks views up or changes them.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;

public final class GiphyItemBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout overlayLayout;
    public final GifView gifView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout actionBar;
    public final ImageView thumbnail;
    public final ImageView playIcon;
    public final TextView timestampText;
    public final ConstraintLayout footerLayout;
    public final Button retryButton;
    public final GPHVideoPlayerView videoPlayer;

    /**
     * Arguments map by position, not in declaration order. The three ConstraintLayouts fill
     * contentLayout, overlayLayout and footerLayout, the first ImageView becomes thumbnail, and
     * playIcon comes last, after the video player. Several parameters share a type, so a
     * misordered call still compiles and silently binds the wrong view.
     */
    public GiphyItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, GifView gifView, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView, TextView textView3, ConstraintLayout constraintLayout3, Button button, GPHVideoPlayerView playerView, ImageView imageView2) {
        this.contentLayout = constraintLayout;
        this.overlayLayout = constraintLayout2;
        this.gifView = gifView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionBar = linearLayout;
        this.thumbnail = imageView;
        this.timestampText = textView3;
        this.footerLayout = constraintLayout3;
        this.retryButton = button;
        this.videoPlayer = playerView;
        this.playIcon = imageView2;
    }
}

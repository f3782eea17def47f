/*
 * Turns an inflated view tree into a holder of sixteen typed view references: the root FrameLayout
 * plus fifteen children, such as the action rows, their labels, two GPHMediaView instances and a
 * GPHVideoPlayerView. The static bind method performs every lookup by resource id in a fixed order
 * and calls the constructor only when all of them succeeded. Otherwise it fails, naming the id of
 * the first view it could not find. The constructor only stores what it is given, so the fields
 * stay fixed for the holder's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.mideto.android.R;

public final class GiphyMessageBinding {
    public final TextView gphActionViewGiphyText;
    public final ImageView verifiedBadge;
    public final FrameLayout rootView;
    public final ConstraintLayout actionsContainer;
    public final TextView channelName;
    public final ConstraintLayout dialogBody;
    public final ConstraintLayout dialogContainer;
    public final LinearLayout gphActionRemove;
    public final TextView gphActionRemoveText;
    public final LinearLayout gphActionSelect;
    public final TextView gphActionSelectText;
    public final LinearLayout gphActionViewGiphy;
    public final GPHMediaView mainGif;
    public final ConstraintLayout userAttrContainer;
    public final GPHMediaView userChannelGifAvatar;
    public final GPHVideoPlayerView videoPlayerView;

    /**
     * Takes the children in the same order that bind finds them, with the root first. The
     * ConstraintLayout, LinearLayout and TextView parameters are positional, so swapping two of
     * the same type compiles but attaches the wrong view, for instance putting the remove label
     * into the select label's field.
     */
    public GiphyMessageBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, TextView textView3, LinearLayout linearLayout3, TextView textView4, GPHMediaView mainGifView, ConstraintLayout constraintLayout4, GPHMediaView avatarView, ImageView imageView, GPHVideoPlayerView playerView) {
        this.rootView = frameLayout;
        this.actionsContainer = constraintLayout;
        this.channelName = textView;
        this.dialogBody = constraintLayout2;
        this.dialogContainer = constraintLayout3;
        this.gphActionRemove = linearLayout;
        this.gphActionRemoveText = textView2;
        this.gphActionSelect = linearLayout2;
        this.gphActionSelectText = textView3;
        this.gphActionViewGiphy = linearLayout3;
        this.gphActionViewGiphyText = textView4;
        this.mainGif = mainGifView;
        this.userAttrContainer = constraintLayout4;
        this.userChannelGifAvatar = avatarView;
        this.verifiedBadge = imageView;
        this.videoPlayerView = playerView;
    }

    /**
     * Requires a view whose resources define every id used below and whose root is a FrameLayout.
     * Each lookup result is cast to its expected widget type, so a view of a different class under
     * the same id raises ClassCastException instead of the missing-view error.
     */
    public static GiphyMessageBinding bind(View view) {
        // id is reassigned before every lookup, so when a lookup yields null it still holds that
        // id for the error message at the bottom; for example, a missing channelName leaves id
        // equal to R.id.channelName.
        int id = R.id.actionsContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
        if (constraintLayout != null) {
            id = R.id.channelName;
            TextView textView = (TextView) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
            if (textView != null) {
                id = R.id.dialog_body;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                if (constraintLayout2 != null) {
                    id = R.id.dialog_container;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                    if (constraintLayout3 != null) {
                        id = R.id.gphActionMore;
                        // The gphActionMore view must be present for bind to succeed, yet its
                        // reference is discarded, since no field or constructor parameter receives
                        // it.
                        if ((LinearLayout) com.facebook.imagepipeline.nativecode.b_2.l(id, view) != null) {
                            id = R.id.gphActionRemove;
                            LinearLayout linearLayout = (LinearLayout) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                            if (linearLayout != null) {
                                id = R.id.gphActionRemoveText;
                                TextView textView2 = (TextView) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                if (textView2 != null) {
                                    id = R.id.gphActionSelect;
                                    LinearLayout linearLayout2 = (LinearLayout) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                    if (linearLayout2 != null) {
                                        id = R.id.gphActionSelectText;
                                        TextView textView3 = (TextView) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                        if (textView3 != null) {
                                            id = R.id.gphActionViewGiphy;
                                            LinearLayout linearLayout3 = (LinearLayout) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                            if (linearLayout3 != null) {
                                                id = R.id.gphActionViewGiphyText;
                                                TextView textView4 = (TextView) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                                if (textView4 != null) {
                                                    id = R.id.mainGif;
                                                    GPHMediaView mainGifView = (GPHMediaView) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                                    if (mainGifView != null) {
                                                        id = R.id.userAttrContainer;
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                                        if (constraintLayout4 != null) {
                                                            id = R.id.userChannelGifAvatar;
                                                            GPHMediaView avatarView = (GPHMediaView) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                                            if (avatarView != null) {
                                                                id = R.id.verifiedBadge;
                                                                ImageView imageView = (ImageView) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                                                if (imageView != null) {
                                                                    id = R.id.videoPlayerView;
                                                                    GPHVideoPlayerView playerView = (GPHVideoPlayerView) com.facebook.imagepipeline.nativecode.b_2.l(id, view);
                                                                    if (playerView != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null. The root itself is cast to FrameLayout,
                                                                        // so binding a root of any other class fails here
                                                                        // with ClassCastException.
                                                                        return new GiphyMessageBinding((FrameLayout) view, constraintLayout, textView, constraintLayout2, constraintLayout3, linearLayout, textView2, linearLayout2, textView3, linearLayout3, textView4, mainGifView, constraintLayout4, avatarView, imageView, playerView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this line. getResourceName turns the saved id into
        // its full resource name, so the message names the exact view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

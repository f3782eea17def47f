/*
 * Abstract binding for an app bar that holds the app bar layout, a logo image, a title text and a
 * round avatar image as final view fields. It also holds the FeedScreenViewModel, which subclasses
 * store through setViewModel; ToolbarBinding is the subclass shown here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.mideto.callbacks.FeedScreenViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AppBarBinding extends androidx.databinding.h_2 {
    public FeedScreenViewModel viewModel;
    public final AppBarLayout appBar;
    public final CircleImageView avatarImage;
    public final ImageView logoImage;
    public final TextView titleText;

    public AppBarBinding(final Object o, final View view, final AppBarLayout appBar, final ImageView logoImage, final TextView titleText, final CircleImageView avatarImage) {
        // The 2 passed up matches the two LiveData slots, 0 and 1, that ToolbarBinding registers.
        super(2, view, o);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
    }

    public abstract void setViewModel(final FeedScreenViewModel viewModel);
}

/*
 * Holds the views of a screen with seven FancyButton actions, a logo, title and subtitle text, two
 * ConstraintLayouts, a toolbar and an included-layout binding, for a concrete subclass to fill and
 * bind. The constructor passes 7, the root view and obj to h_2, then stores each view once in a
 * final field. The two non-final fields are not set there.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.google.android.material.appbar.MaterialToolbar;

import app.message.MessageState;
import app.message.MessageViewModel;
import mehdi.sakout.fancybuttons.FancyButton;

public abstract class BaseButtonBinding extends h_2 {
    /**
     * Not set by the constructor, so this and presenter stay null until assigned from outside; any
     * reader must allow for null.
     */
    public MessageState adapterListener;
    public MessageViewModel presenter;
    public final FancyButton anonymousButton;
    public final FancyButton emailButton;
    public final FancyButton facebookButton;
    public final FancyButton googleButton;
    public final ImageView logoImage;
    public final FancyButton loginButton;
    public final FancyButton locationButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final FancyButton signupButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    /**
     * Despite its name, this holds the binding of an included layout, not a view model.
     */
    public final IncludedMessageLayoutBinding viewModel;

    /**
     * Argument order differs from field order. The fifth and sixth buttons are loginButton and
     * signupButton, and the seventh, second to last, is locationButton. The first ConstraintLayout
     * is contentLayout and the second is rootLayout.
     */
    public BaseButtonBinding(Object obj, View view, FancyButton fancyButton, FancyButton fancyButton2, FancyButton fancyButton3, FancyButton fancyButton4, FancyButton fancyButton5, FancyButton fancyButton6, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, IncludedMessageLayoutBinding includedMessageLayoutBinding, FancyButton fancyButton7, MaterialToolbar materialToolbar) {
        super(7, view, obj);
        this.anonymousButton = fancyButton;
        this.emailButton = fancyButton2;
        this.facebookButton = fancyButton3;
        this.googleButton = fancyButton4;
        this.loginButton = fancyButton5;
        this.signupButton = fancyButton6;
        this.contentLayout = constraintLayout;
        this.logoImage = imageView;
        this.rootLayout = constraintLayout2;
        this.subtitleText = textView;
        this.titleText = textView2;
        this.viewModel = includedMessageLayoutBinding;
        this.locationButton = fancyButton7;
        this.toolbar = materialToolbar;
    }
}

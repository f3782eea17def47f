package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import mehdi.sakout.fancybuttons.FancyButton;
import reservation.detail.ReservationDetailsViewModel;
import reservation.detail.ReservationViewModel;

/**
 * The two view-model fields have no setter here and are not set by the constructor, so they start
 * null. Every view field is final and fixed at construction.
 */
public abstract class ScreenBaseBinding extends androidx.databinding.h_2 {
    public ReservationDetailsViewModel screenViewModel;
    public ReservationViewModel reservationViewModel;
    public final TextView badgeText;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView infoCard;
    public final View dividerView;
    public final TextView counterText;
    public final TextView footerText;
    public final FancyButton facebookButton;
    public final FancyButton googleButton;
    public final TextView hintText;
    public final TextView statusText;
    public final TextView emailLabel;
    public final TextView passwordLabel;
    public final TextView subtitleText;
    public final TextView infoText;
    public final FancyButton tertiaryButton;
    public final MaterialToolbar toolbar;
    public final TextView labelText;
    public final ConstraintLayout passwordContainer;
    public final TextView summaryText;
    public final ConstraintLayout footerContainer;
    public final FancyButton loginButton;
    public final FancyButton signupButton;
    public final FancyButton primaryButton;
    public final FancyButton resetButton;
    public final ConstraintLayout emailContainer;
    public final TextView detailText;
    public final TextView helperText;
    public final TextView titleText;
    public final TextView valueText;
    public final FancyButton secondaryButton;
    public final FancyButton guestButton;
    public final TextView errorText;
    public final ConstraintLayout formContainer;

    /**
     * Views arrive in parameter order, which differs from the field declaration order. A subclass
     * must pass them positionally in exactly this order. Many neighbours share a type (TextView,
     * FancyButton, ConstraintLayout), so a swapped pair still compiles but binds the wrong view.
     */
    public ScreenBaseBinding(final Object o, final View view, final ConstraintLayout rootLayout, final View dividerView, final FancyButton loginButton, final FancyButton facebookButton,
            final FancyButton googleButton, final FancyButton signupButton, final FancyButton guestButton, final FancyButton resetButton, final TextView titleText, final TextView subtitleText,
            final ConstraintLayout formContainer, final ConstraintLayout emailContainer, final ConstraintLayout passwordContainer, final TextView emailLabel, final TextView passwordLabel,
            final MaterialCardView infoCard, final ConstraintLayout footerContainer, final TextView infoText, final TextView hintText, final TextView errorText, final TextView statusText,
            final TextView labelText, final TextView footerText, final FancyButton primaryButton, final FancyButton secondaryButton, final FancyButton tertiaryButton, final TextView summaryText,
            final TextView detailText, final TextView valueText, final TextView helperText, final TextView badgeText, final TextView counterText, final MaterialToolbar toolbar) {
        super(7, view, o);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.loginButton = loginButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.signupButton = signupButton;
        this.guestButton = guestButton;
        this.resetButton = resetButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.formContainer = formContainer;
        this.emailContainer = emailContainer;
        this.passwordContainer = passwordContainer;
        this.emailLabel = emailLabel;
        this.passwordLabel = passwordLabel;
        this.infoCard = infoCard;
        this.footerContainer = footerContainer;
        this.infoText = infoText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.footerText = footerText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.helperText = helperText;
        this.badgeText = badgeText;
        this.counterText = counterText;
        this.toolbar = toolbar;
    }
}

/*
 * Abstract binding for a reservation detail screen that holds its toolbar, the loading, error,
 * paid and unpaid layouts, a paying card, several buttons and many text views as final fields. It
 * also carries two model fields, a ReservationDetailsViewModel and a ReservationViewModel. The
 * constructor only stores views; it binds nothing and takes no model.
 */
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

public abstract class ScreenBaseBinding extends androidx.databinding.h_2 {
    /**
     * Both model fields are not final and start null; no code in this class assigns them.
     */
    public ReservationDetailsViewModel detailsViewModel;
    public ReservationViewModel viewModel;
    public final TextView serviceAddressText;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView payingCard;
    public final View dividerView;
    public final TextView counterText;
    public final TextView operationText;
    public final FancyButton changeButton;
    public final FancyButton mapsButton;
    public final TextView hintText;
    public final TextView minutesText;
    public final TextView operationPriceText;
    public final TextView passwordLabel;
    public final TextView subtitleText;
    public final TextView priceText;
    public final FancyButton childrenButton;
    public final MaterialToolbar toolbar;
    public final TextView labelText;
    public final ConstraintLayout paidLayout;
    public final TextView serviceText;
    public final ConstraintLayout unpaidLayout;
    public final FancyButton cancelButton;
    public final FancyButton nextOperationsButton;
    public final FancyButton operationMinutesButton;
    public final FancyButton videoCallButton;
    public final ConstraintLayout loadingLayout;
    public final TextView detailText;
    public final TextView helperText;
    public final TextView videoCallUnavailableText;
    public final TextView reservationIdText;
    public final FancyButton operationPriceButton;
    public final FancyButton payButton;
    public final TextView datetimeText;
    public final ConstraintLayout errorLayout;

    /**
     * Views are stored by position, and parameter names differ from the fields they fill:
     * loginButton goes to cancelButton, titleText to videoCallUnavailableText, formContainer to
     * errorLayout, emailContainer to loadingLayout and valueText to reservationIdText. A subclass
     * must pass views in this parameter order, whatever the names say.
     */
    public ScreenBaseBinding(final Object o, final View view, final ConstraintLayout rootLayout, final View dividerView, final FancyButton loginButton, final FancyButton facebookButton,
            final FancyButton googleButton, final FancyButton signupButton, final FancyButton guestButton, final FancyButton resetButton, final TextView titleText, final TextView subtitleText,
            final ConstraintLayout formContainer, final ConstraintLayout emailContainer, final ConstraintLayout passwordContainer, final TextView emailLabel, final TextView passwordLabel,
            final MaterialCardView infoCard, final ConstraintLayout footerContainer, final TextView infoText, final TextView hintText, final TextView errorText, final TextView statusText,
            final TextView labelText, final TextView footerText, final FancyButton primaryButton, final FancyButton secondaryButton, final FancyButton tertiaryButton, final TextView summaryText,
            final TextView detailText, final TextView valueText, final TextView helperText, final TextView badgeText, final TextView counterText, final MaterialToolbar toolbar) {
        // 7 is passed up with the view and the first argument, as the other bindings here pass 2
        // or 3.
        super(7, view, o);
        this.contentLayout = rootLayout;
        this.dividerView = dividerView;
        this.cancelButton = loginButton;
        this.changeButton = facebookButton;
        this.mapsButton = googleButton;
        this.nextOperationsButton = signupButton;
        this.payButton = guestButton;
        this.videoCallButton = resetButton;
        this.videoCallUnavailableText = titleText;
        this.subtitleText = subtitleText;
        // The three ConstraintLayout parameters after subtitleText fill the error, loading and
        // paid layouts, in that order.
        this.errorLayout = formContainer;
        this.loadingLayout = emailContainer;
        this.paidLayout = passwordContainer;
        this.operationPriceText = emailLabel;
        this.passwordLabel = passwordLabel;
        // infoCard is the only MaterialCardView and becomes payingCard.
        this.payingCard = infoCard;
        this.unpaidLayout = footerContainer;
        this.priceText = infoText;
        this.hintText = hintText;
        this.datetimeText = errorText;
        this.minutesText = statusText;
        this.labelText = labelText;
        this.operationText = footerText;
        // The three FancyButton parameters after footerText fill operationMinutesButton,
        // operationPriceButton and childrenButton, in that order.
        this.operationMinutesButton = primaryButton;
        this.operationPriceButton = secondaryButton;
        this.childrenButton = tertiaryButton;
        this.serviceText = summaryText;
        this.detailText = detailText;
        this.reservationIdText = valueText;
        this.helperText = helperText;
        // badgeText becomes serviceAddressText, while counterText and toolbar keep their names.
        this.serviceAddressText = badgeText;
        this.counterText = counterText;
        this.toolbar = toolbar;
    }
}

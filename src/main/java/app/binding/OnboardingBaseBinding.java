/*
 * Abstract base for an onboarding screen binding with two FancyButton actions, three text views, a
 * view pager and its circle indicator. The views are fixed at construction. viewModel is the only
 * mutable field: a subclass writes it and reads it when a button is clicked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import mehdi.sakout.fancybuttons.FancyButton;

import app.auth.PushRepository;

public abstract class OnboardingBaseBinding extends androidx.databinding.h_2
{
	public final TextView aboutView;
	public final FancyButton leftButton;
	public final TextView mottoView;
	public final FancyButton rightButton;
	public final TextView titleView;
	public final ViewPager viewPager;
	public final CircleIndicator viewPagerIndicator;
	/**
	 * Null until WelcomeBinding.setVariable stores it with id 3; the click handlers check for null
	 * before using it.
	 */
	public PushRepository viewModel;
	
	public OnboardingBaseBinding(final Object o, final View view,  final TextView titleView, final FancyButton leftButton, final FancyButton rightButton, final TextView aboutView, final TextView mottoView, final ViewPager viewPager, final CircleIndicator viewPagerIndicator) {
        super(0, view, o);
        this.titleView = titleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.aboutView = aboutView;
        this.mottoView = mottoView;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }
	
}

/*
 * Abstract binding base for a screen with a list, a refresh layout, a floating action button,
 * panels, icons and three nested bindings. It also holds three view-model fields that start null.
 * The constructor passes 8, the root view and the binding component to h_2, then stores every view
 * argument in a matching final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mikepenz.iconics.view.IconicsImageView;

import app.mideto.callbacks.FeedScreenViewModel;
import app.settings.FormViewModel;
import app.settings.ProfileViewModel;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class HomeScreenBinding extends h_2 {
	/**
	 * These three view models are mutable and stay null until assigned after construction.
	 */
	public FeedScreenViewModel listModel;
	public ProfileViewModel stateHolder;
	public FormViewModel eventHandler;
	
	public final NestedScrollView scrollView;
	
	public final TextView emptyText;
	public final TextView subtitleText;
	public final TextView titleText;
	public final TextView summaryText;
	
	public final View divider;
	
	public final IconicsImageView iconImage;
	public final IconicsImageView secondIcon;
	public final IconicsImageView thirdIcon;
	
	public final ExtendedFloatingActionButton fab;
	
	public final ConstraintLayout contentContainer;
	public final ConstraintLayout panelOne;
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout panelThree;
	public final ConstraintLayout panelTwo;
	
	/**
	 * Nested binding objects are kept whole next to the plain views.
	 */
	public final AppBarBinding contentState;
	
	public final FormBinding2 itemBinding;
	public final RegisterFormBinding headerBinding;
	
	public final FancyButton primaryButton;
	public final FancyButton secondaryButton;
	public final FancyButton tertiaryButton;
	
	public final RecyclerView recyclerView;
	
	public final SwipeRefreshLayout refreshLayout;

	
	/**
	 * Parameters are positional, and several share a type, such as the three FancyButtons and the
	 * five ConstraintLayouts. Callers must keep this order exactly or views will land in the wrong
	 * fields.
	 */
	public HomeScreenBinding(
			final Object bindingComponent,
			final View root,
			final ConstraintLayout rootLayout,
			final AppBarBinding contentState,
			final FancyButton primaryButton,
			final FancyButton secondaryButton,
			final FancyButton tertiaryButton,
			final ExtendedFloatingActionButton fab,
			final ConstraintLayout contentContainer,
			final NestedScrollView scrollView,
			final RecyclerView recyclerView,
			final TextView titleText,
			final TextView subtitleText,
			final TextView summaryText,
			final SwipeRefreshLayout refreshLayout,
			final TextView emptyText,
			final IconicsImageView iconImage,
			final View divider,
			final IconicsImageView secondIcon,
			final ConstraintLayout panelOne,
			final ConstraintLayout panelTwo,
			final ConstraintLayout panelThree,
			final IconicsImageView thirdIcon,
			final FormBinding2 itemBinding,
			final RegisterFormBinding headerBinding
	) {
		// The superclass call comes first, and each final field is assigned once afterwards.
		super(8, root, bindingComponent);
		
		this.rootLayout = rootLayout;
		
		this.contentState = contentState;
		
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
		
		this.fab = fab;
		
		this.contentContainer = contentContainer;
		
		this.scrollView = scrollView;
		
		this.recyclerView = recyclerView;
		
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.summaryText = summaryText;
		this.refreshLayout = refreshLayout;
		
		this.emptyText = emptyText;
		this.iconImage = iconImage;
		this.divider = divider;
		this.secondIcon = secondIcon;
		this.panelOne = panelOne;
		this.panelTwo = panelTwo;
		this.panelThree = panelThree;
		this.thirdIcon = thirdIcon;
		
		this.itemBinding = itemBinding;
		this.headerBinding = headerBinding;
	}
	
}

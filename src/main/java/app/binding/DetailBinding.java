/*
 * Abstract binding base for a layout with buttons, labels, lists, icons, panels and two nested
 * bindings. It also holds two view-model fields that start null. Its only constructor passes 18,
 * the root view and the binding component to h_2, then copies each view argument into a final
 * field. The parameter order differs from the field declaration order, so subclasses must pass
 * views in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.mikepenz.iconics.view.IconicsImageView;

import app.operationcreate.OperationCreateViewModel;
import app.operationcreate.CheckoutState;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class DetailBinding extends h_2 {
	/**
	 * Unlike the view fields, these are mutable and stay null until something assigns them after
	 * construction.
	 */
	public OperationCreateViewModel createViewModel;
	public CheckoutState formViewModel;
	
	public final FancyButton cancelButton;
	public final FancyButton backButton;
	public final FancyButton confirmButton;
	public final FancyButton saveButton;
	
	public final TextView titleLabel;
	public final TextView subtitleLabel;
	public final TextView emptyMessage;
	
	public final TextView hoursLabel;
	public final TextView minutesLabel;
	public final TextView secondsLabel;
	
	public final TextView dateLabel;
	public final TextView monthLabel;
	public final TextView yearLabel;
	public final TextView timeLabel;
	public final TextView valueLabel;
	public final TextView headerTitle;
	
	public final NestedScrollView mainScroll;
	
	public final MaterialToolbar toolbar;

	public final RecyclerView secondList;
	public final RecyclerView itemsList;
	
	public final IconicsImageView headerIcon;
	public final IconicsImageView infoIcon;
	public final IconicsImageView sideIcon;
	public final IconicsImageView topIcon;
	public final IconicsImageView bottomIcon;
	
	public final ConstraintLayout headerPanel;
	public final ConstraintLayout footerPanel;
	public final ConstraintLayout infoPanel;
	public final ConstraintLayout topPanel;
	public final ConstraintLayout bottomPanel;

	public final TextView infoText;
	
	/**
	 * Nested binding objects are passed in whole and kept next to the plain views.
	 */
	public final EditFieldBinding dayBinding;
	
	public final ReservationFormBinding2 monthBinding;
	
	/**
	 * Arguments are matched by position only. Swapping two of the same type, such as dateLabel and
	 * timeLabel, still compiles but wires the wrong view to each field.
	 */
	public DetailBinding(
			final Object bindingComponent,
			final View root,
			final FancyButton backButton,
			final FancyButton saveButton,
			final RecyclerView itemsList,
			final TextView emptyMessage,
			final RecyclerView secondList,
			final ConstraintLayout headerPanel,
			final IconicsImageView headerIcon,
			final ConstraintLayout footerPanel,
			final TextView headerTitle,
			final ConstraintLayout infoPanel,
			final TextView infoText,
			final IconicsImageView infoIcon,
			final NestedScrollView mainScroll,
			final TextView dateLabel,
			final TextView timeLabel,
			final TextView valueLabel,
			final FancyButton cancelButton,
			final FancyButton confirmButton,
			final TextView monthLabel,
			final TextView yearLabel,
			final MaterialToolbar toolbar,
			final TextView titleLabel,
			final TextView subtitleLabel,
			final TextView hoursLabel,
			final TextView minutesLabel,
			final TextView secondsLabel,
			final IconicsImageView sideIcon,
			final ConstraintLayout bottomPanel,
			final IconicsImageView bottomIcon,
			final ConstraintLayout topPanel,
			final IconicsImageView topIcon,
			final EditFieldBinding dayBinding,
			final ReservationFormBinding2 monthBinding
	) {
		// The superclass call must come first; every field below is final and is assigned exactly
		// once here.
		super(18, root, bindingComponent);
		
		this.dateLabel = dateLabel;
		this.monthLabel = monthLabel;
		this.yearLabel = yearLabel;
		this.timeLabel = timeLabel;
		this.valueLabel = valueLabel;
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		
		this.backButton = backButton;
		this.saveButton = saveButton;
		
		this.titleLabel = titleLabel;
		this.subtitleLabel = subtitleLabel;
		this.emptyMessage = emptyMessage;
		
		this.hoursLabel = hoursLabel;
		this.minutesLabel = minutesLabel;
		this.secondsLabel = secondsLabel;
		
		this.mainScroll = mainScroll;
		
		this.toolbar = toolbar;
		
		this.itemsList = itemsList;
		this.secondList = secondList;
		
		this.headerPanel = headerPanel;
		this.footerPanel = footerPanel;
		this.infoPanel = infoPanel;
		this.topPanel = topPanel;
		this.bottomPanel = bottomPanel;
		
		this.infoText = infoText;
		this.headerTitle = headerTitle;
		
		this.dayBinding = dayBinding;
		
		this.monthBinding = monthBinding;
		
		this.headerIcon = headerIcon;
		this.infoIcon = infoIcon;
		this.sideIcon = sideIcon;
		this.topIcon = topIcon;
		this.bottomIcon = bottomIcon;
	}
	
}

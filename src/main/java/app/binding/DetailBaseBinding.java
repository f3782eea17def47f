/*
 * Abstract base that stores the views of a detail screen: a header and divider, an action button,
 * six text views, two progress bars, four lists, a toolbar and the root layout, plus two mutable
 * model slots. The constructor forwards the root and component to the superclass and assigns each
 * view to its field, so callers must give the arguments in exactly the parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.operation.OperationViewModel;
import app.operation.ReviewRepositoryBuilder;
import mehdi.sakout.fancybuttons.FancyButton;

public abstract class DetailBaseBinding
        extends androidx.databinding.h_2 {

    /**
     * Nineteen parameters: the two progress bars come before the four recyclers, and the toolbar
     * and root layout come last, matching the field order below.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, View headerView, View divider, FancyButton actionButton, TextView statusValue, TextView toggleText, TextView nameView, TextView captionView, TextView statusLabel, TextView contentView, ProgressBar progressDays, ProgressBar progressHours, RecyclerView daysRecycler, RecyclerView hoursRecycler, RecyclerView monthsRecycler, RecyclerView yearsRecycler, MaterialToolbar toolbar, ConstraintLayout rootLayout) {
        super(5, _root, _bindingComponent);
        this.headerView = headerView;
        this.divider = divider;
        this.actionButton = actionButton;
        this.statusValue = statusValue;
        this.toggleText = toggleText;
        this.nameView = nameView;
        this.captionView = captionView;
        this.statusLabel = statusLabel;
        this.contentView = contentView;
        this.progressDays = progressDays;
        this.progressHours = progressHours;
        this.daysRecycler = daysRecycler;
        this.hoursRecycler = hoursRecycler;
        this.monthsRecycler = monthsRecycler;
        this.yearsRecycler = yearsRecycler;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    /**
     * Typed as a plain View, so any view class can fill the header slot.
     */
    public final View headerView;

    public final View divider;
    public final FancyButton actionButton;
    public final TextView statusValue;
    public final TextView toggleText;
    public final TextView nameView;
    public final TextView captionView;
    public final TextView statusLabel;
    public final TextView contentView;
    public final ProgressBar progressDays;
    public final ProgressBar progressHours;
    public final RecyclerView daysRecycler;
    public final RecyclerView hoursRecycler;
    public final RecyclerView monthsRecycler;
    public final RecyclerView yearsRecycler;
    public final MaterialToolbar toolbar;

    public final ConstraintLayout rootLayout;

    /**
     * Public and non-final, unlike the view fields, so it can be replaced after construction; the
     * same holds for secondViewModel.
     */
    public OperationViewModel firstViewModel;

    public ReviewRepositoryBuilder secondViewModel;
}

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

/**
 * Holds seventeen views and two model fields that can be reassigned. This class sets no dirty bits
 * itself.
 */
public abstract class DetailBaseBinding
        extends androidx.databinding.h_2 {

    /**
     * Callers pass the views by position. Six TextViews, two ProgressBars and four RecyclerViews
     * come in runs, so a misordered call still compiles and binds the wrong view. The parameter
     * order matches the field list below.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, View headerView, View divider, FancyButton actionButton, TextView titleText, TextView subtitleText, TextView priceText, TextView dateText, TextView infoText, TextView addressText, ProgressBar progressBar, ProgressBar loadingBar, RecyclerView recyclerView, RecyclerView galleryView, RecyclerView reviewsView, RecyclerView tagsView, MaterialToolbar toolbar, ConstraintLayout rootLayout) {
        super(5, _root, _bindingComponent);
        this.headerView = headerView;
        this.divider = divider;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.infoText = infoText;
        this.addressText = addressText;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.galleryView = galleryView;
        this.reviewsView = reviewsView;
        this.tagsView = tagsView;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    public final View headerView;

    public final View divider;
    public final FancyButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView infoText;
    public final TextView addressText;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final RecyclerView recyclerView;
    public final RecyclerView galleryView;
    public final RecyclerView reviewsView;
    public final RecyclerView tagsView;
    public final MaterialToolbar toolbar;

    public final ConstraintLayout rootLayout;

    /**
     * Neither model is read in this class, and both are null until assigned.
     */
    public OperationViewModel firstViewModel;

    public ReviewRepositoryBuilder secondViewModel;
}

/*
 * Holds the views of a review screen for a concrete subclass to bind: a header with rating bar,
 * avatar and title, a tab layout over a ViewPager, and a toolbar. The constructor passes 4, the
 * root view and obj to h_2 and stores the eight views. pagerAdapter and pagerListener are not set
 * there and stay null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.h_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.review.ReviewListViewModel;
import app.review.ReviewUiState;

public abstract class RatingTabsBinding extends h_2 {
    public ReviewUiState pagerAdapter;
    public ReviewListViewModel pagerListener;
    public final ImageView avatarImage;
    public final View divider;
    public final View headerView;
    public final RatingBar ratingBar;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final ViewPager viewPager;

    /**
     * view2 becomes headerView and view3 becomes divider, with ratingBar between them in the
     * argument list.
     */
    public RatingTabsBinding(Object obj, View view, View view2, RatingBar ratingBar, View view3, ImageView imageView, TabLayout tabLayout, MaterialToolbar materialToolbar, TextView textView, ViewPager viewPager) {
        super(4, view, obj);
        this.headerView = view2;
        this.ratingBar = ratingBar;
        this.divider = view3;
        this.avatarImage = imageView;
        this.tabLayout = tabLayout;
        this.toolbar = materialToolbar;
        this.titleText = textView;
        this.viewPager = viewPager;
    }
}

package app.review;

import androidx.lifecycle.d0_2;

/**
 * The shown service's contact and place details, one holder each, filled when its detail arrives.
 * The texts are the holders of the screen's ReviewUiState that the detail's bindings read.
 */
public final class ServiceInfo {
    public final d0_2 phone;
    public final d0_2 address;
    public final d0_2 name;
    public final d0_2 logo;
    public final d0_2 activeReviews;
    public final d0_2 stars;
    public final d0_2 description;
    public final d0_2 openingDays;
    public final d0_2 latitude = new d0_2();
    public final d0_2 longitude = new d0_2();

    public ServiceInfo(ReviewUiState state) {
        phone = state.reviewsLiveData;
        address = state.loadingLiveData;
        name = state.errorLiveData;
        logo = state.emptyLiveData;
        activeReviews = state.refreshLiveData;
        stars = state.filterLiveData;
        description = state.selectedLiveData;
        openingDays = state.messageLiveData;
    }
}

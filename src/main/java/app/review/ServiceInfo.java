package app.review;

import androidx.lifecycle.MutableLiveData;

/**
 * The shown service's contact and place details, one holder each, filled when its detail arrives.
 * The texts are the holders of the screen's ReviewUiState that the detail's bindings read.
 */
public final class ServiceInfo {
    public final MutableLiveData phone;
    public final MutableLiveData address;
    public final MutableLiveData name;
    public final MutableLiveData logo;
    public final MutableLiveData activeReviews;
    public final MutableLiveData stars;
    public final MutableLiveData description;
    public final MutableLiveData openingDays;
    public final MutableLiveData latitude = new MutableLiveData();
    public final MutableLiveData longitude = new MutableLiveData();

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

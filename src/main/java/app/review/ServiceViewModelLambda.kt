package app.review

import com.mideto.android.model.ServiceDetail
import com.mideto.android.presentation.modelview.Response

/**
 * The callbacks of the service request that SwitchingLambda kind 6 makes: kind 1 publishes the
 * failure, any other kind publishes the fresh detail with its contact and place details.
 */
class ServiceViewModelLambda(val viewModel: ReviewListViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 1) {
            viewModel.serviceResponse.postValue(Response.error(value as Throwable))
            return
        }
        val detail = value as ServiceDetail
        val place = viewModel.place
        place.phone.postValue(detail.phone)
        place.address.postValue(detail.address)
        place.name.postValue(detail.name)
        place.logo.postValue(detail.logo)
        place.activeReviews.postValue(detail.activeReviews)
        place.stars.postValue(detail.stars.toFloat())
        place.description.postValue(detail.description)
        place.openingDays.postValue(detail.openingDays)
        place.latitude.postValue(detail.latitude)
        place.longitude.postValue(detail.longitude)
        viewModel.serviceResponse.postValue(Response.success(detail))
    }
}

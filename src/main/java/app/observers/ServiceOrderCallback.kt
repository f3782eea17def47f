package app.observers

import com.mideto.android.presentation.modelview.Response
import functions.OneArgFunction

/**
 * The favourite services request's callbacks: kind 0 on subscribe, 1 with the services, any other
 * with the error. Each posts the request's state to the view model's navigationLiveData, which the
 * favourites screen follows, and sets the loading flag.
 */
class ServiceOrderCallback(val viewModel: ServiceOrderViewModel, val kind: Int) : OneArgFunction {
    override fun invoke(first: Any?): Any? {
        when (kind) {
            0 -> {
                viewModel.state.isLoading.postValue(true)
                viewModel.navigationLiveData.postValue(Response.loading(true))
            }
            1 -> {
                viewModel.state.isLoading.postValue(false)
                viewModel.navigationLiveData.postValue(Response.success(first))
            }
            else -> {
                viewModel.state.isLoading.postValue(false)
                viewModel.navigationLiveData.postValue(Response.error(first as Throwable))
            }
        }
        return Unit
    }
}

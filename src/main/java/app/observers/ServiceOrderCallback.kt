package app.observers

import com.mideto.android.presentation.modelview.Response
import functions.OneArgFunction
import app.state2.LoadState

/**
 * The favourite services request's callbacks: kind 0 on subscribe, 1 with the error (RxUtils.subscribe
 * takes the error callback first), any other with the services. Each posts the request's state to the view model's navigationLiveData, which the
 * favourites screen follows, and sets the loading flag.
 */
class ServiceOrderCallback(val viewModel: ServiceOrderViewModel, val kind: Int) : OneArgFunction, Function1<Any?, Any?> {
    override fun invoke(first: Any?): Any? {
        when (kind) {
            0 -> {
                viewModel.state.isLoading.postValue(true)
                viewModel.state.loadState.postValue(LoadState.Loading)
                viewModel.navigationLiveData.postValue(Response.loading(true))
            }
            1 -> {
                viewModel.state.isLoading.postValue(false)
                viewModel.state.loadState.postValue(LoadState.Error)
                viewModel.navigationLiveData.postValue(Response.error(first as Throwable))
            }
            else -> {
                viewModel.state.isLoading.postValue(false)
                viewModel.state.loadState.postValue(if ((first as List<*>).isEmpty()) LoadState.Empty else LoadState.Content)
                viewModel.navigationLiveData.postValue(Response.success(first))
            }
        }
        return Unit
    }
}

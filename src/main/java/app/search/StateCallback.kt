/*
 * Posts request states to `SearchViewModel`, and `kind` picks the target and the action. Kinds 0,
 * 1 and 2 post loading, error and list to `pendingState`; kinds 3, 4 and any other post the same
 * three to `resultState`.
 */
package app.search

import com.mideto.android.presentation.modelview.Response
import kotlin.jvm.internal.Lambda

/**
 * Request callback posting loading, error and list states to [SearchViewModel]; kinds 0 to 2 use the
 * pending state, the others the result state.
 */
class StateCallback(val viewModel: SearchViewModel, val kind: Int) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    /**
     * Each error is followed by loading(false), so the target never stays in the loading state.
     */
    fun postError(e: Throwable) {
        when (kind) {
            1 -> {
                viewModel.pendingState.postValue(Response.error(e))
                viewModel.pendingState.postValue(Response.loading(false))
            }
            else -> {
                viewModel.resultState.postValue(Response.error(e))
                viewModel.resultState.postValue(Response.loading(false))
            }
        }
    }

    /**
     * Only kind 2 posts to `pendingState`; any other kind posts to `resultState`.
     */
    fun postList(list: List<*>) {
        when (kind) {
            2 -> {
                viewModel.pendingState.postValue(Response.success(list))
            }
            else -> {
                viewModel.resultState.postValue(Response.success(list))
            }
        }
    }

    override operator fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                viewModel.pendingState.postValue(Response.loading(true))
            }
            1 -> {
                postError(o as Throwable)
            }
            2 -> {
                postList(o as List<*>)
            }
            3 -> {
                viewModel.resultState.postValue(Response.loading(true))
            }
            4 -> {
                postError(o as Throwable)
            }
            else -> {
                postList(o as List<*>)
            }
        }
    }
}

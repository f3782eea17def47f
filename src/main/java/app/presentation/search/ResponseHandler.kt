/*
 * Publishes a result into viewModel.searchResponse. Kind 0 casts the argument to Throwable and
 * sets an error Response; any other kind casts it to a List and sets a success.
 */
package app.presentation.search

import functions.OneArgFunction
import kotlin.jvm.internal.Lambda as k_2
import com.mideto.android.presentation.modelview.Response as ReservationMapper

class ResponseHandler(
    val viewModel: SearchViewModel,
    val kind: Int
) : k_2<Unit>(1), OneArgFunction {

    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            viewModel.searchResponse.setValue(ReservationMapper.error(p1 as Throwable))
        }

        else -> {
            viewModel.searchResponse.setValue(ReservationMapper.success(p1 as List<*>))
        }
    }
}

package notifications

import androidx.lifecycle.MutableLiveData
import app.state2.StatefulViewModel
import com.mideto.android.presentation.modelview.Response
import ui.base.BaseViewModel
import usecase.SingleUseCase

/**
 * View model of the reservations list: the use case that loads the user's reservations (the
 * reservation task of kind 5) and the last answer, which the screen shows.
 */
class ActionHandler(
    @JvmField val screenState: NotificationsBuilder,
    @JvmField val reservationsUseCase: SingleUseCase,
) : BaseViewModel() {
    val reservations = MutableLiveData<Response>()

    override fun getNavigator(): StatefulViewModel = screenState
}

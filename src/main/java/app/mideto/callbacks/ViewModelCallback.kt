package app.mideto.callbacks

import com.mideto.android.model.Profile
import com.mideto.android.util.CustomRetrofitException
import events.AuthorizationError
import events.ProfileLoadError

/**
 * The profile request's callbacks of [FeedScreenViewModel]: kind 0 takes the error (a refused
 * session, HTTP 401, sends AuthorizationError, any other ProfileLoadError), any other kind the
 * Profile, whose name and avatar the toolbar shows.
 */
class ViewModelCallback(private val viewModel: FeedScreenViewModel, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> viewModel.dispatch(
        if ((value as? CustomRetrofitException)?.errorWrapper?.code == 401) AuthorizationError() else ProfileLoadError()
      )
      else -> {
        val profile = value as Profile
        viewModel.interactor.displayName.setValue(listOfNotNull(profile.firstName, profile.lastName).joinToString(" "))
        viewModel.interactor.avatarUrl.setValue(profile.avatar)
      }
    }
  }
}

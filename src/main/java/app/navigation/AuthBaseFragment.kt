package app.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import app.state.StateHolder

abstract class AuthBaseFragment(layoutId: Int) : BaseFragment(layoutId) {
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Kind 0 routes StateHolder events back to this fragment, so a Closed state triggers
    // navigateToDeepLink.
    observeEvent(StateHolder::class, ScreenEventObserver(0, this))
  }

  /**
   * The controller is looked up on every access, from the host this fragment sits in. It is final
   * so that subclasses cannot switch graphs.
   */
  final override fun getNavController(): NavController =
    androidx.navigation.fragment.NavHostFragment.findNavController(this)
}

/*
 * Shows a long toast: kind 0 resolves a Code's string resource, and any other kind shows a
 * Message's text.
 */
package app.navigation

import android.widget.Toast
import app.state.Code
import app.state.Message

class ToastCallback(
  private val fragment: BaseFragment,
  private val kind: Int,
) : (Any) -> Unit {

  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        // A value that does not match kind throws ClassCastException.
        val state = p1 as Code
        Toast.makeText(
          fragment.requireContext(),
          fragment.requireContext().getString(state.value),
          Toast.LENGTH_LONG
        ).show()
      }
      else -> {
        val state = p1 as Message
        Toast.makeText(
          fragment.requireContext(),
          state.text,
          Toast.LENGTH_LONG
        ).show()
      }
    }
  }
}

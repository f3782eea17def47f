package app.navigation

import android.widget.Toast
import app.state.Code
import app.state.Message

/**
 * The activity's counterpart of ToastCallback: kind 0 expects a Code and shows its string
 * resource, any other kind a Message and shows its text.
 */
class ActivityObserver(
  private val activity: BaseActivity,
  private val kind: Int,
) : (Any) -> Unit {

  override fun invoke(p1: Any) {
    val text = when (kind) {
      0 -> activity.getString((p1 as Code).value)
      else -> (p1 as Message).text
    }
    Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
  }
}

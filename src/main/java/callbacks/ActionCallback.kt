package callbacks

import androidx.lifecycle.d0_2
import com.mideto.android.presentation.modelview.Response
import kotlin.jvm.internal.Lambda

/**
 * Completion callbacks of requests that only complete, selected by `kind`. Kind 19: the account
 * was deleted; owner is the settings view model's deleteAccountResponse, whose observer on the
 * settings screen then clears the session and logs out.
 */
class ActionCallback(val kind: Int, val owner: Any?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> (owner as d0_2<Response?>).k(Response.success(Unit))
        }
    }
}

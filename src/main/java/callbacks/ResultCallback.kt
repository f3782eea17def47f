package callbacks

import kotlin.jvm.internal.Lambda
import session.HttpClient

/**
 * Completion callbacks that carry a value of the request, selected by `kind`. Kind 3: the avatar
 * at `value` (a local file path) was uploaded; owner is the session, which keeps it as the user's
 * avatar.
 */
class ResultCallback(val value: String, val kind: Int, val owner: Any?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (owner as HttpClient).preferences.edit().putString("SESSION_AVATAR", value).apply()
        }
    }
}

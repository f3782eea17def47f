/*
 * Maps user and profile data through objects reached from p. dataType 1 or 2 converts UserData
 * with mapUser on p.cache, and any other value converts ProfileData with mapProfile on
 * p.authenticator.
 */
package app.mapper

import com.mideto.android.data.model.ProfileData
import com.mideto.android.data.model.UserData
import kotlin.jvm.internal.Lambda
import functions.OneArgFunction

class ProfileMapper(
        private val p: ServiceContainer,
        private val dataType: Int,
) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(data: Any) = when (dataType) {
        1, 2 -> (data as UserData).toUser()
        else -> (data as ProfileData).toProfile()
    }

    /**
     * this@toUser is needed because the plain this inside with refers to p.cache.
     */
    private fun UserData.toUser() = with(p.cache) {
        mapUser(this@toUser)
    }

    private fun ProfileData.toProfile() = with(p.authenticator) {
        mapProfile(this@toProfile)
    }
}

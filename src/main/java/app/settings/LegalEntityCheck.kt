package app.settings

import androidx.lifecycle.d0_2
import kotlin.jvm.internal.Lambda

// Maps a user type to a live flag telling whether it is a legal entity.
object LegalEntityCheck :
    Lambda<d0_2<Boolean>>(1),
    (String?) -> d0_2<Boolean> {
    /**
     * Only the exact value "legal_entity" gives true; null or any other type gives false. Each
     * call returns a new holder fixed at that value.
     */
    override fun invoke(type: String?): d0_2<Boolean> {
        return d0_2(type == "legal_entity")
    }
}

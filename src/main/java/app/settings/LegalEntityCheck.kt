package app.settings

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

// Maps a user type to a live flag telling whether it is a legal entity.
object LegalEntityCheck :
    Lambda<MutableLiveData<Boolean>>(1),
    (String?) -> MutableLiveData<Boolean> {
    /**
     * Only the exact value "legal_entity" gives true; null or any other type gives false. Each
     * call returns a new holder fixed at that value.
     */
    override fun invoke(type: String?): MutableLiveData<Boolean> {
        return MutableLiveData(type == "legal_entity")
    }
}

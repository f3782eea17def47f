package terms

import androidx.lifecycle.MutableLiveData
import app.state2.StatefulViewModel
import com.mideto.android.presentation.screens.terms.TermsType

/**
 * State of the terms screen: the terms' text ([content]) and which terms they are ([termsType]).
 * The component sets them as termsData and termsTypeData; a plain MutableLiveData given there
 * hands its value over.
 */
class TermsBuilder : StatefulViewModel() {
    @JvmField
    var content: MutableLiveData<String?> = MutableLiveData()

    @JvmField
    var termsType: MutableLiveData<TermsType?> = MutableLiveData()

    var termsData: MutableLiveData<String?>
        get() = content
        set(value) {
            content = value as? MutableLiveData<String?> ?: MutableLiveData(value.value)
        }

    var termsTypeData: MutableLiveData<TermsType?>
        get() = termsType
        set(value) {
            termsType = value as? MutableLiveData<TermsType?> ?: MutableLiveData(value.value)
        }
}

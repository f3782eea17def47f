package terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.d0_2
import app.state2.StatefulViewModel
import com.mideto.android.presentation.screens.terms.TermsType

/**
 * State of the terms screen: the terms' text ([content]) and which terms they are ([termsType]).
 * The component sets them as termsData and termsTypeData; a plain MutableLiveData given there
 * hands its value over.
 */
class TermsBuilder : StatefulViewModel() {
    @JvmField
    var content: d0_2<String?> = d0_2()

    @JvmField
    var termsType: d0_2<TermsType?> = d0_2()

    var termsData: MutableLiveData<String?>
        get() = content
        set(value) {
            content = value as? d0_2<String?> ?: d0_2(value.value)
        }

    var termsTypeData: MutableLiveData<TermsType?>
        get() = termsType
        set(value) {
            termsType = value as? d0_2<TermsType?> ?: d0_2(value.value)
        }
}

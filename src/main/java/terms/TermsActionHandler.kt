package terms

import androidx.lifecycle.SavedStateHandle
import app.rx.RxUtils
import app.state.Message
import app.state2.StatefulViewModel
import com.mideto.android.model.Terms
import com.mideto.android.presentation.screens.terms.TermsType
import kotlin.Unit
import queries.QueryUseCase
import ui.base.BaseViewModel

/**
 * View model of the terms screen: it shows the terms named by the "terms_type" argument (the
 * general terms when none is given) and loads their text.
 */
class TermsActionHandler(
    val state: TermsBuilder,
    savedStateHandle: SavedStateHandle,
    gdprTerms: QueryUseCase,
    globalTerms: QueryUseCase,
) : BaseViewModel() {

    init {
        val type = savedStateHandle.get<TermsType>("terms_type") ?: TermsType.TERMS_GLOBAL
        state.termsType.setValue(type)
        val loader = if (type == TermsType.TERMS_GDPR) gdprTerms else globalTerms
        disposables.add(
            RxUtils.subscribe(
                loader.schedule(Unit),
                { error: Any? -> secondary.setValue(Message((error as Throwable).message)) },
                { terms: Any? -> state.content.setValue((terms as Terms).content) },
            )
        )
    }

    override fun getNavigator(): StatefulViewModel = state
}

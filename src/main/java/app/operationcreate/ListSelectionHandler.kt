package app.operationcreate

import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment

import app.binding.DetailBinding

class ListSelectionHandler(
    private val fragment: OperationCreateFragment,
    private val actionType: Int
) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, index: Int, label: CharSequence) {
        with(fragment) {
            when (actionType) {
                0 -> {
                    val state = viewModel.state
                    // index is a position in the key iteration order of paymentOptionsLabel.
                    // Choosing "card" sets paymentRequired, and other labels leave it as it was.
                    val paymentLabel = state.paymentOptionsLabel.keys.elementAt(index)
                    state.paymentMethodLabels.k(paymentLabel)
                    if (paymentLabel == "card") {
                        state.paymentState.paymentRequired.k(true)
                    }
                }
                else -> {
                    viewModel.state.paymentMethod.k(index)
                    // binding!! throws when the fragment has no binding at the time of selection.
                    with(binding!! as DetailBinding) {
                        itemsList.requestFocus()
                    }
                }
            }
        }
    }
}

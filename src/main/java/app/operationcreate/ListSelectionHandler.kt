/*
 * Applies an item chosen in a MaterialDialog list to the fragment's view-model state. With
 * actionType 0 the index picks a payment method key. Any other actionType stores the index as the
 * reservation type and moves focus to the items list. OperationCreateClickListener builds its
 * reservation-type list with actionType 1.
 */
package app.operationcreate

import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment

import app.binding.DetailBinding

class ListSelectionHandler(
    private val fragment: OperationCreateFragment,
    private val actionType: Int
) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, index: Int, label: CharSequence) {
        with<OperationCreateFragment, Unit>(fragment) {
            when (actionType) {
                0 -> {
                    val state = viewModel.state
                    // index is a position in the key iteration order of paymentOptions.
                    // Choosing "card" makes the payment country required; other labels leave it as it was.
                    val paymentLabel = state.paymentOptions.keys.elementAt(index)
                    state.paymentMethod.setValue(paymentLabel)
                    if (paymentLabel == "card") {
                        state.requiredFields.serviceRequiredPaymentCountryIso.value = true
                    }
                }
                else -> {
                    // The stored index is a position among reservationForOptions.values, in the
                    // order OperationCreateClickListener listed them.
                    viewModel.state.reservationFor.setValue(index)
                    with(binding!! as DetailBinding) {
                        itemsList.requestFocus()
                    }
                }
            }
        }
    }
}

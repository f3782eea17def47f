package app.operationcreate

import app.reservation.ReservationIdRequest as OperationDetailsParams
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment

class DialogActionHandler(
    private val fragment: OperationCreateFragment,
    private val actionType: Int
) : (MaterialDialog) -> Unit {

    /**
     * Action 0 (pay now) asks for the reservation's payment once its id is known; with no id the
     * dialog action does nothing. Any other action (pay later) goes to the dashboard.
     */
    override fun invoke(dialog: MaterialDialog) {
        with(fragment) {
            when (actionType) {
                0 -> {
                    viewModel.state.reservationId.value?.let {
                        val model = viewModel
                        model.disposables.add(
                            i5.g_2.r(model.fetchCurrencies.schedule(OperationDetailsParams(it as String)), ReservationHandler(model, 0), ReservationHandler(model, 1))
                        )
                    }
                }
                else -> {
                    navController.navigate(Defaults.goDashboard())
                }
            }
        }
    }
}

package app.operationcreate

import app.domain.OperationDetailsParams
import app.rx.subscribeCompletable
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment

class DialogActionHandler(
    private val fragment: OperationCreateFragment,
    private val actionType: Int
) : (MaterialDialog) -> Unit {

    /**
     * Action 0 fetches operation details only if a date is selected. With no date, the dialog
     * action does nothing. Any other action navigates to the detail screen.
     */
    override fun invoke(dialog: MaterialDialog) {
        with(fragment) {
            when (actionType) {
                0 -> {
                    viewModel.state.dateSelected.value?.let {
                        val model = viewModel
                        model.disposables.add(
                            model.operationDetailsUseCase.execute(OperationDetailsParams(it))
                                .subscribeCompletable(ViewModelCallback(model, 0), ViewModelCallback(model, 1))
                        )
                    }
                }
                else -> {
                    navController.navigate(OperationCreateFragmentDirections.actionDetail())
                }
            }
        }
    }
}

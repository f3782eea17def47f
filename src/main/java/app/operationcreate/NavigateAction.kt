/*
 * Dismisses the view model, then sends a cancel event for kind 0 or a retry event for any other
 * kind.
 */
package app.operationcreate

class NavigateAction(private val viewModel: OperationCreateViewModel, private val kind: Int) : Function0<Unit> {
    private fun navigate() {
        when (kind) {
            0 -> { viewModel.dismiss(); viewModel.sendEvent(ViewEvent(OnCancel.INSTANCE)) }
            else -> { viewModel.dismiss(); viewModel.sendEvent(ViewEvent(OnRetry.INSTANCE)) }
        }
    }
    override fun invoke() { navigate() }
}

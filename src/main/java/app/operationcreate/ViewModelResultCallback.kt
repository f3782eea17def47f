package app.operationcreate

/**
 * The end of a booking form request that answers with no value: kind 0 the waiting list joined,
 * 1 the reservation changed. Both close the progress and tell the screen, which confirms and goes
 * back to the dashboard.
 */
class ViewModelResultCallback(
    private val viewModel: OperationCreateViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.dismiss()
        viewModel.sendEvent(ViewEvent(if (kind == 0) OnCancel.INSTANCE else OnRetry.INSTANCE))
    }
}

/*
 * Serves as the one-argument callback for several OperationViewModel requests, with index choosing
 * both the request and the callback's role. Indexes 0 to 11 repeat in groups of three: start sets
 * Loading(true), while error and success first set Loading(false) and then Error or Success. These
 * groups target mutableWaitingRoom, mutableLoading, mutableContent and mutableName, in that order.
 * Index 12 posts Error to mutableResult. Any other index treats the argument as a ServiceDetail,
 * picks the operation that matches operationId, posts a Success Triple to mutableResult and copies
 * that operation's required-field flags onto the navigator.
 */
package app.operation

import app.listing.IdNamePair as WorkerItem
import functions.OneArgFunction
import com.mideto.android.model.Operation
import com.mideto.android.model.ServiceDetail
import kotlin.jvm.internal.Lambda as k_2
import com.mideto.android.presentation.modelview.Response as ReservationMapper

/** Request callbacks of [OperationViewModel]; [index] selects the request and the kind of callback. */
class ViewModelCallback(@JvmField val viewModel: OperationViewModel, @JvmField val index: Int) : k_2<Any>(1),
(Any?) -> Any, OneArgFunction {
    /**
     * Every branch ends in a call or statement yielding Unit, which is returned as Any. Each cast
     * throws if the argument is null where a non-null type is required, or is of another type.
     */
    override fun invoke(p1: Any?): Any = when (index) {
        0 -> {
            setLoading()
        }
        1 -> onError(p1 as Throwable)
        // The cast allows a null list, but onSuccess applies t!! and throws on null.
        2 -> onSuccess(p1 as List<*>?)
        3 -> {
            setLoading()
        }
        4 -> onError(p1 as Throwable)
        5 -> onSuccess(p1 as List<*>?)
        6 -> {
            setLoading()
        }
        7 -> onError(p1 as Throwable)
        8 -> onSuccess(p1 as List<*>?)
        9 -> {
            setLoading()
        }
        10 -> onError(p1 as Throwable)
        11 -> onSuccess(p1 as List<*>?)
        12 -> onError(p1 as Throwable)
        else -> {
            // Stores the detail on the view model before the operation is looked up.
            val serviceDetail = p1 as ServiceDetail
            viewModel.serviceDetail = serviceDetail
            // Picks the first operation whose id equals operationId parsed as Int. A null or
            // non-numeric operationId, or null operations, leaves the result null. For example,
            // operationId "7" matches the operation with id 7.
            val operationPicked: Operation? = serviceDetail.operations?.firstOrNull { operation ->
                val operationId = viewModel.operationId
                operationId != null && operation.id == operationId.toIntOrNull()
            }
            viewModel.operation = operationPicked
            // The Triple holds the detail, the picked operation and its user services as
            // WorkerItem pairs. The third element is an empty list when no operation was picked or
            // its userServices is null. ResponseObserver's worker branch reads that third element.
            viewModel.mutableResult.setValue(
                ReservationMapper.Success(
                    Triple(
                        serviceDetail,
                        operationPicked, operationPicked?.userServices?.map {
                            WorkerItem(it?.id, it?.name)
                        }
                            ?: emptyList()
                    )
                )
            )
            // Each flag falls back to false when the picked operation or its field is null, so a
            // missing operation turns every requirement off. requiredGdpr is read from the detail
            // itself, and requiredInsuranceId comes from requiredInsuranceCompanyId.
            viewModel.navigator.run {
                hasServiceDetail = true
                requiredGdpr = serviceDetail.requiredGdpr ?: false
                requiredSpz = operationPicked?.requiredSpz ?: false
                requiredPhone = operationPicked?.requiredPhone ?: false
                requiredDateOfBirth = operationPicked?.requiredDateOfBirth ?: false
                requiredStreet = operationPicked?.requiredStreet ?: false
                requiredCity = operationPicked?.requiredCity ?: false
                requiredZip = operationPicked?.requiredZip ?: false
                requiredCountryId = operationPicked?.requiredCountryId ?: false
                requiredInsuranceId = operationPicked?.requiredInsuranceCompanyId ?: false
                requiredHolderId = operationPicked?.requiredHolderId ?: false
                requiredEmail = operationPicked?.requiredEmail ?: false
                hasVisibleChild = operationPicked?.visibleChild ?: false

                // These four values are set to null when no operation matched.
                viewModel.navigator.operationName.setValue(operationPicked?.name)
                viewModel.navigator.operationPrice.setValue(operationPicked?.priceWithVatLabel)
                viewModel.navigator.operationContent.setValue(operationPicked?.content)
                viewModel.navigator.operationSettableUserService.setValue(operationPicked?.settableUserService)

            }
        }
    }

    /**
     * Loading(false) is set before Success, so observers see the progress end before the data
     * arrives. t!! throws if the request delivered null.
     */
    fun onSuccess(t: List<*>?) {
        when (index) {
            2 -> {
                viewModel.mutableWaitingRoom.setValue(ReservationMapper.Loading(false))
                viewModel.mutableWaitingRoom.setValue(ReservationMapper.Success(t!!))
            }
            5 -> {
                viewModel.mutableLoading.setValue(ReservationMapper.Loading(false))
                viewModel.mutableLoading.setValue(ReservationMapper.Success(t!!))
            }
            8 -> {
                viewModel.mutableContent.setValue(ReservationMapper.Loading(false))
                viewModel.mutableContent.setValue(ReservationMapper.Success(t!!))
            }
            else -> {
                viewModel.mutableName.setValue(ReservationMapper.Loading(false))
                viewModel.mutableName.setValue(ReservationMapper.Success(t!!))
            }
        }
    }

    /**
     * Indexes 1, 4, 7 and 10 clear loading first. Any other index, including 12, sets only Error
     * on mutableResult, with no Loading(false) before it.
     */
    fun onError(e: Throwable) {
        when (index) {
            1 -> {
                viewModel.mutableWaitingRoom.setValue(ReservationMapper.Loading(false))
                viewModel.mutableWaitingRoom.setValue(ReservationMapper.Error(e))
            }
            4 -> {
                viewModel.mutableLoading.setValue(ReservationMapper.Loading(false))
                viewModel.mutableLoading.setValue(ReservationMapper.Error(e))
            }
            7 -> {
                viewModel.mutableContent.setValue(ReservationMapper.Loading(false))
                viewModel.mutableContent.setValue(ReservationMapper.Error(e))
            }
            10 -> {
                viewModel.mutableName.setValue(ReservationMapper.Loading(false))
                viewModel.mutableName.setValue(ReservationMapper.Error(e))
            }
            else -> viewModel.mutableResult.setValue(ReservationMapper.Error(e))
        }
    }

    /**
     * Only indexes 0, 3, 6 and 9 reach here from invoke. Index 9, and any other value, falls
     * through to mutableName.
     */
    fun setLoading() {
        when (index) {
            0 -> {
                viewModel.mutableWaitingRoom.setValue(ReservationMapper.Loading(true))
            }
            3 -> {
                viewModel.mutableLoading.setValue(ReservationMapper.Loading(true))
            }
            6 -> {
                viewModel.mutableContent.setValue(ReservationMapper.Loading(true))
            }
            else -> {
                viewModel.mutableName.setValue(ReservationMapper.Loading(true))
            }
        }
    }
}

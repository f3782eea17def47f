/*
 * Converts service data into app models. dataType 1 builds a full ServiceDetail from
 * ServiceDetailData. Every other value maps a list through mapList, which checks dataType again: 0
 * and 2 use the operation mapper and the rest use the user mapper. When a service has selectable
 * places, its operations are also grouped by place in mapOperationListByPlaces, which writes
 * placeId into the source OperationData objects as it works.
 */
package app.mapper

import bc.ServiceMapperHolder
import com.mideto.android.data.model.OperationData
import com.mideto.android.data.model.PlaceData
import com.mideto.android.data.model.ServiceDetailData
import com.mideto.android.model.Operation
import com.mideto.android.model.Place
import com.mideto.android.model.PlaceOperation
import com.mideto.android.model.ServiceDetail
import com.mideto.android.model.ServiceImages
import kotlin.jvm.internal.Lambda
import app.collections.UserMapper
import ng.OperationMapper
import functions.OneArgFunction

class ServiceMapper(
    private val p: ServiceMapperHolder,
    private val dataType: Int,
) : Lambda<Any?>(1), OneArgFunction {
    /**
     * A mismatched input type throws ClassCastException at the cast. dataType 1 is the only branch
     * that expects a single object.
     */
    override fun invoke(data: Any): Any? = when (dataType) {
        0, 2 -> mapList(data as List<*>)
        1 -> {
            data as ServiceDetailData
            // with makes the cast OperationMapper the receiver, so the mapOperation calls below
            // resolve to it. A p.operationMapper of any other type throws here.
            with(p.operationMapper as OperationMapper) {
                // stars becomes 0 when it is missing.
                ServiceDetail(
                    id = data.id,
                    hasSelectablePlace = data.hasSelectablePlace,
                    phone = data.phone,
                    phone2 = data.phone2,
                    name = data.name,
                    provider = data.provider,
                    userId = data.userId,
                    categories = data.categories,
                    address = data.address,
                    latitude = data.latitude,
                    longitude = data.longitude,
                    description = data.description,
                    openingDays = data.openingDays,
                    logo = data.logo,
                    operations = data.operations?.map { mapOperation(it as OperationData) },
                    places = data.places?.map {
                        // Only these four place fields are kept. A null places list stays null
                        // here.
                        Place(
                            id = it.id,
                            name = it.name,
                            icon = it.icon,
                            operationIds = it.operationIds,
                        )
                    },
                    otherServices = data.otherServices,
                    reviews = data.reviews,
                    userType = data.userType,
                    activeReviews = data.activeReviews,
                    stars = data.stars?.toInt() ?: 0,
                    reviewsType = data.reviewsType,
                    images = data.images?.map {
                        // Image elements may be null. A null element gives a ServiceImages with
                        // null thumb and src and is not dropped.
                        ServiceImages(
                            thumb = it?.thumb,
                            src = it?.src
                        )
                    },
                    placesOperations = if (data.hasSelectablePlace) {
                        // Named arguments run in the order written, so operations above is mapped
                        // before this call writes placeId into the shared OperationData objects.
                        // Moving it below this call would change what mapOperation sees. orEmpty
                        // turns null places into an empty result.
                        data.places.orEmpty().mapOperationListByPlaces(data.operations)
                    } else {
                        // Services without selectable places get null here, not an empty list.
                        null
                    },
                    requiredGdpr = data.requiredGdpr,
                )
            }
        }
        else -> mapList(data as List<*>)
    }

    /**
     * invoke never reaches this with dataType 1. A direct call with 1 goes to the user mapper.
     */
    fun mapList(list: List<*>) = when (dataType) {
        0, 2 -> (p.operationMapper as OperationMapper).convertList(list)
        else -> (p.userMapper as UserMapper).convertItems(list)
    }

    // Groups the operations under each place listing their ids, tagging each operation with that place's id
    private fun List<PlaceData>.mapOperationListByPlaces(originalOperations: List<OperationData>?): List<PlaceOperation> {
        // The result has one entry per place, in the order of the places.
        val finalPlaces = mutableListOf<PlaceOperation>()
        this.forEach { place ->
            val currentPlaceOperationList = mutableListOf<Operation>()
            // Null operationIds gives the place an empty operation list.
            val currrentOperationIds = place.operationIds
            // Every id is compared with every operation, so the order follows the place's ids, and
            // a repeated id adds its operation twice. For example, place 5 with ids [2, 1] and
            // operations 1 and 2 gives [op2, op1], both tagged with placeId 5.
            currrentOperationIds?.forEach { currentOperationId ->
                originalOperations?.forEach { originalOperation ->
                    if (currentOperationId == originalOperation.id) {
                        // This mutates the input, so an operation listed by several places keeps
                        // the last place's id. Each mapOperation call still sees the id of the
                        // place being processed.
                        originalOperation.placeId = place.id
                        currentPlaceOperationList.add((p.operationMapper as OperationMapper).mapOperation(originalOperation))
                    }
                }
            }

            // Places whose ids match no operation are still added, with an empty list.
            finalPlaces.add(
                PlaceOperation(
                    place.id,
                    place.name,
                    place.icon,
                    currentPlaceOperationList,
                )
            )
        }
        return finalPlaces
    }
}

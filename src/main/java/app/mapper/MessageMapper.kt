/*
 * Turns message data into app message models. dataType 0 maps a list of MessageItemData to
 * MessageItem, and any other value maps one MessageDetailData to MessageDetail. The whole body
 * runs inside with on p.mapper cast to MessageDataMapper, which makes that object the implicit
 * receiver. Most fields are copied one to one, and nested attachments and the reservation get
 * their own conversions.
 */
package app.mapper

import com.mideto.android.data.model.MessageDetailData
import com.mideto.android.data.model.MessageItemData
import com.mideto.android.model.AttachmentMessage
import com.mideto.android.model.MessageDetail
import com.mideto.android.model.MessageItem
import kotlin.jvm.internal.Lambda
import oj.ReservationMapper
import reservation.MessageDataMapper
import functions.OneArgFunction
import providers.ContextScopedProvider

class MessageMapper(
    private val p: ContextScopedProvider,
    private val dataType: Int,
) : Lambda<Any?>(1), OneArgFunction {
    /**
     * The cast runs on every call, including dataType 0, which uses nothing from the receiver. A
     * p.mapper of another type therefore makes list mapping throw as well.
     */
    override fun invoke(data: Any): Any? = with(p.mapper as MessageDataMapper) {
        when (dataType) {
            0 -> {
                (data as List<*>).map {
                    // Each element is cast separately, so a non-MessageItemData element throws
                    // ClassCastException, and an empty list maps to an empty list.
                    it as MessageItemData
                    MessageItem(
                        id = it.id,
                        messageType = it.messageType,
                        read = it.read,
                        title = it.title,
                        createdAt = it.createdAt,
                    )
                }
            }
            else -> {
                data as MessageDetailData
                // A null attachments list or reservation stays null and does not become empty. A
                // reservation that is present is converted by ReservationMapper.mapReservation
                // after the reservationMapper value is cast to that type.
                MessageDetail(
                    id = data.id,
                    serviceId = data.serviceId,
                    operationId = data.operationId,
                    reservationId = data.reservationId,
                    messageType = data.messageType,
                    createdAt = data.createdAt,
                    content = data.content,
                    destroyReservation = data.destroyReservation,
                    changeReservation = data.changeReservation,
                    createReservation = data.createReservation,
                    attachments = data.attachments?.map {
                        // Only the name and url are carried over for each attachment, and the
                        // order of the list is kept.
                        AttachmentMessage(
                            name = it.name,
                            url = it.url,
                        )
                    },
                    reservation = data.reservation?.let { (reservationMapper as ReservationMapper).mapReservation(it) },
                    serviceName = data.serviceName,
                    placeName = data.placeName,
                    operationName = data.operationName,
                    minutes = data.minutes,
                    people = data.people,
                    price = data.price,
                    userServiceName = data.userServiceName,
                    reservationStartsAt = data.reservationStartsAt,
                    jitsiActive = data.jitsiActive,
                    reviewButton = data.reviewButton,
                    reviewsType = data.reviewsType,
                    placeId = data.placeId,
                )
            }
        }
    }
}

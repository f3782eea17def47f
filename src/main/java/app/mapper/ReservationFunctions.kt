package app.mapper

import com.mideto.android.data.model.GetTotalPrice
import com.mideto.android.data.model.GetTotalPriceData
import com.mideto.android.data.model.PaymentReservationData
import com.mideto.android.data.model.ReservationData
import com.mideto.android.model.PaymentReservation
import com.mideto.android.model.Reservation
import repository.MapperHolder
import kotlin.jvm.internal.Lambda
import app.collections.UserMapper
import ng.OperationMapper
import oj.ReservationMapper
import functions.OneArgFunction

/**
 * dataType 0, 2 and 4 map one reservation, 3 maps the reservations list, and 5 maps a total price. Any other
 * value maps a payment reservation.
 */
class ReservationFunctions(
        private val p: MapperHolder,
        private val dataType: Int,
) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(data: Any): Any {
        return when (dataType) {
            0 -> {
                data as ReservationData
                toReservation(data)
            }
            2, 4 -> {
                data as ReservationData
                toReservation(data)
            }
            3 -> (p.reservationMapper as ReservationMapper).mapAll(data as List<*>)
            5 -> {
                data as GetTotalPriceData
                // The operation mapper is only brought into scope, and the fields are copied
                // directly. The cast still throws if operationMapper is not an OperationMapper.
                with(p.operationMapper as OperationMapper) {
                    GetTotalPrice(
                            price = data.price
                    )
                }
            }
            else -> {
                data as PaymentReservationData
                with(p.operationMapper as OperationMapper) {
                    PaymentReservation(
                            gopayStatus = data.gopayStatus,
                            gopayUrl = data.gopayUrl,
                            priceWithVat = data.priceWithVat,
                            status = data.status,
                    )
                }
            }
        }
    }

    /**
     * The cast runs on every call and throws ClassCastException if the holder's reservationMapper
     * is not a ReservationMapper.
     */
    fun toReservation(data: ReservationData): Reservation {
        return (p.reservationMapper as ReservationMapper).mapReservation(data)
    }
}

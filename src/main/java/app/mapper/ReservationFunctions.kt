package app.mapper

import com.mideto.android.data.model.GetTotalPrice
import com.mideto.android.data.model.GetTotalPriceData
import com.mideto.android.data.model.PaymentReservationData
import com.mideto.android.data.model.ReservationData
import com.mideto.android.model.PaymentReservation
import com.mideto.android.model.Reservation
import repository.MapperHolder
import kotlin.jvm.internal.Lambda
import com.mideto.android.data.model.ReservationItemData
import oj.ReservationMapper
import functions.OneArgFunction

/**
 * dataType 0, 2 and 4 map one reservation, 3 maps the reservation list, and 5 maps a total price. Any
 * other value maps a payment reservation. The holder's mapper builds requests only, so the answers
 * go through a ReservationMapper of their own.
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
            3 -> (data as List<*>).map { reservationMapper.mapReservationItem(it as ReservationItemData) }
            5 -> {
                data as GetTotalPriceData
                // The fields are copied directly.
                run {
                    GetTotalPrice(
                            price = data.price
                    )
                }
            }
            else -> {
                data as PaymentReservationData
                run {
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

    private val reservationMapper = ReservationMapper(9)

    fun toReservation(data: ReservationData): Reservation {
        return reservationMapper.mapReservation(data)
    }
}

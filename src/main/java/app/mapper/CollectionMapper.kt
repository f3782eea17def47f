/*
 * Converts data-layer collection and detail objects into app model values, with the integer
 * dataType fixed at construction choosing the conversion. invoke casts its argument to the type
 * that dataType expects. The three list cases go through mapValues, which checks the same dataType
 * again to pick the field to read from each element. The companion keeps one shared instance for
 * each dataType from 0 to 4.
 */
package app.mapper

import com.mideto.android.data.model.DayCollectionData
import com.mideto.android.data.model.MonthCollectionData
import com.mideto.android.data.model.ReservationFreePlaceData
import com.mideto.android.data.model.TermsData
import com.mideto.android.data.model.YearCollectionData
import com.mideto.android.model.ReservationFreePlace
import com.mideto.android.model.Terms
import kotlin.jvm.internal.Lambda
import functions.OneArgFunction

class CollectionMapper(
    private val dataType: Int,
) : Lambda<Any?>(1), OneArgFunction {
    /**
     * An input of the wrong type for this dataType fails with ClassCastException at the cast. Any
     * value other than 0 to 3, negative ones included, takes the terms branch.
     */
    override fun invoke(data: Any): Any {
        return when (dataType) {
            0, 1, 2 -> mapValues(data as List<*>)
            3 -> {
                data as ReservationFreePlaceData
                ReservationFreePlace(
                    freePeople = data.freePeople,
                    maxPeople = data.maxPeople,
                )
            }
            else -> {
                data as TermsData
                Terms(
                    content = data.content
                )
            }
        }
    }

    /**
     * Each element is cast on its own, so one foreign element throws, and an empty list gives an
     * empty list. For example, dataType 1 with two MonthCollectionData items gives their two month
     * values in the same order.
     */
    fun mapValues(list: List<*>): List<Any?> {
        return list.map { item ->
            when (dataType) {
                0 -> (item as DayCollectionData).date
                1 -> (item as MonthCollectionData).month
                else -> (item as YearCollectionData).year
            }
        }
    }

    companion object {
        @JvmField
        val DAY_DATES = CollectionMapper(0)

        @JvmField
        val MONTHS = CollectionMapper(1)

        @JvmField
        val YEARS = CollectionMapper(2)

        @JvmField
        val FREE_PLACE = CollectionMapper(3)

        @JvmField
        val TERMS = CollectionMapper(4)
    }
}

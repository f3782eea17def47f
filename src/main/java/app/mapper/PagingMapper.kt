package app.mapper

import bp.iconColor
import bp.iconSizeDp
import kotlin.jvm.internal.Lambda
import androidx.paging.PagingSource.LoadResult.Page as PageResult
import app.drawable.IconDrawable
import functions.OneArgFunction

class PagingMapper(
        private val pageIndex: Int,
        private val dataType: Int,
) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(data: Any) = when (dataType) {
        0, 1 -> (data as List<*>).toPage()
        2, 3, 4, 5, 6 -> (data as IconDrawable).configure()
        7 -> (data as IconDrawable).configure()
        else -> {
            (data as Number).toInt()
            // Out-of-range element access; pageIndex holds the requested index here
            throw IndexOutOfBoundsException("Collection doesn't contain element at index $pageIndex.")
        }
    }

    /**
     * With pageIndex 1 and items, nextKey is 2 and prevKey is null. With pageIndex 3 and an
     * empty list, nextKey is null and prevKey is 2.
     */
    fun List<*>.toPage() = PageResult(
            nextKey = if (isNotEmpty()) pageIndex + 1 else null,
            prevKey = if (pageIndex > 1) pageIndex - 1 else null,
            data = this as List<Any>,
    )

    /**
     * In these branches pageIndex supplies the colour value, not a page number.
     */
    fun IconDrawable.configure() {
        iconSizeDp = 24
        iconColor = pageIndex
    }
}

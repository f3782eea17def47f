/*
 * Styles an IconDrawable passed as an untyped argument according to variant. Variant 0 applies
 * pacific blue and variant 1 slate gray, both at 22dp; any other variant only sets 20dp and keeps
 * the icon's color. The companion holds one shared instance per variant.
 */
package app.listing

import com.mideto.android.R
import com.mikepenz.iconics.IconicsColor
import app.drawable.IconDrawable
import com.mikepenz.iconics.IconicsSize

class OperationTimeStyleConfigurer(val variant: Int) : (Any?) -> Any {
    private fun configure(icon: IconDrawable) {
        when (variant) {
            ORDINAL_PACIFIC_BLUE -> {
                icon.color(IconicsColor.colorRes(R.color.colorPacificBlue))
                icon.size(IconicsSize.dp(22))
            }

            ORDINAL_SLATE_GRAY -> {
                icon.color(IconicsColor.colorRes(R.color.colorSlateGray))
                icon.size(IconicsSize.dp(22))
            }

            else -> icon.size(IconicsSize.dp(20))
        }
    }

    override fun invoke(target: Any?): Any {
        // Throws ClassCastException for anything other than an IconDrawable; the returned value is
        // Unit.
        return configure(target as IconDrawable)
    }

    companion object {
        private const val ORDINAL_PACIFIC_BLUE = 0
        private const val ORDINAL_SLATE_GRAY = 1
        /**
         * Has no branch of its own, so PLAIN takes the 20dp else case.
         */
        private const val ORDINAL_PLAIN = 2

        @JvmField val PACIFIC_BLUE = OperationTimeStyleConfigurer(ORDINAL_PACIFIC_BLUE)
        @JvmField val SLATE_GRAY = OperationTimeStyleConfigurer(ORDINAL_SLATE_GRAY)
        @JvmField val PLAIN = OperationTimeStyleConfigurer(ORDINAL_PLAIN)
    }
}

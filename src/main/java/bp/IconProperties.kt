package bp

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp

/** Write-only icon size in dp. */
var IconicsDrawable.iconSizeDp: Int
    get() = throw UnsupportedOperationException("iconSizeDp is write-only")
    set(value) {
        sizeDp(value)
    }

/** Write-only icon colour, given as a colour resource id (the callers pass R.color ids). */
var IconicsDrawable.iconColor: Int
    get() = throw UnsupportedOperationException("iconColor is write-only")
    set(value) {
        colorRes(value)
    }

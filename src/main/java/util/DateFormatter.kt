package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Formats the API's ISO dates for display. */
object DateFormatter {
    /**
     * The date part of the ISO date or date-time [iso] in [pattern]; text that does not start with
     * a yyyy-MM-dd date comes back as it was.
     */
    @JvmStatic
    fun format(iso: String, pattern: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        parser.isLenient = false
        return try {
            val date = parser.parse(iso.take(10)) ?: return iso
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        } catch (e: ParseException) {
            iso
        }
    }
}

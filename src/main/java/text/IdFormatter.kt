package text

/** Reads the ids and calendar parts that arrive as text in navigation arguments and API data. */
object IdFormatter {
    /** The whole number in [text], or null when it is none. */
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.trim().toIntOrNull()

    /** The month number of a calendar month ("03") or date ("2026-03", "2026-03-15"), or null. */
    @JvmStatic
    fun parseMonth(text: String): Int? {
        val parts = text.trim().split("-")
        return (if (parts.size >= 2) parts[1] else parts[0]).toIntOrNull()
    }
}

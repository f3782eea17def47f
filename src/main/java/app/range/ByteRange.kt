/*
 * Value pair of start and end, equal only to another ByteRange with the same two fields, and
 * printed as the two values converted by ValueConverter and joined with a hyphen.
 */
package app.range

import formatting.ValueConverter
import java.util.Locale
import java.util.regex.Pattern

class ByteRange constructor(val start: Int, val end: Int) {
    override fun equals(other: Any?): Boolean {
        val result: Boolean
        if (this === other) {
            result = true
        } else if (other?.javaClass != ByteRange::class.java) {
            result = false
        } else {
            result = !(start != (other as ByteRange).start || end != other.end)
        }
        return result
    }

    /**
     * For example, start 1 and end 2 hash to 1 * 31 + 2 = 33.
     */
    override fun hashCode() = start * 31 + end

    /**
     * A null locale makes the format apply no localization.
     */
    override fun toString(): String = java.lang.String.format(null as Locale?, "%s-%s", ValueConverter.toText(start), ValueConverter.toText(end))

    companion object {
        // The pattern is compiled once, on first access.
        val SEPARATOR_LAZY: Lazy<Pattern> = lazy(SeparatorPatternFactory)
    }
}

/*
 * Compiles a pattern that matches one hyphen, slash or space.
 */
package app.range

import java.util.regex.Pattern

object SeparatorPatternFactory : () -> Pattern {
    override fun invoke(): Pattern = Pattern.compile("[-/ ]")
}

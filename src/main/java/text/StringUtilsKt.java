package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string trimming and blank checks, called from Java.
 */
public final class StringUtilsKt {

    private StringUtilsKt() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

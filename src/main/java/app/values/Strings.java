package app.values;

import kotlin.text.StringsKt;

/**
 * Text checks of the settings form.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * True for a text that is neither null nor blank.
     */
    public static boolean hasValue(String text) {
        return text != null && !StringsKt.isBlank(text);
    }
}

/*
 * Lets Java callers reach the Kotlin view-visibility extensions and Context.getString through
 * plain static calls.
 */
package app.util;

import android.content.Context;
import android.view.View;

import extensions.ViewVisibilityKt;

/**
 * View and resource helpers called from Java.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static void show(View view) {
        ViewVisibilityKt.show(view);
    }

    public static void hide(View view) {
        ViewVisibilityKt.hide(view);
    }

    /**
     * Throws Resources.NotFoundException if resId names no string resource.
     */
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}

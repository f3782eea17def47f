package nf;

import android.content.Context;

import com.google.android.gms.maps.model.MapStyleOptions;

/**
 * The style of the app's maps. The style's own JSON is not part of the sources, so the maps keep
 * the default look (an empty list of style rules).
 */
public final class a_2 {
    private a_2() {
    }

    public static MapStyleOptions e(Context context) {
        return new MapStyleOptions("[]");
    }
}

package util;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import pairs.KeyValuePair;

/**
 * AndroidX's bundleOf for key and value pairs, called from Java.
 */
public final class UtilsKt {

    private UtilsKt() {
    }

    /** A bundle holding each pair's value under its key. */
    public static Bundle bundleOf(KeyValuePair<String, ?>... pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(entries);
    }
}

/*
 * Static registry of icon fonts keyed by their mapping prefix, plus an application context that is
 * captured once. registerFont checks the prefix length before storing a font, and init keeps only
 * the first context it is given.
 */
package app.font;

import android.content.Context;

import java.util.HashMap;

public final class FontManager {
	public static final HashMap<String, IconFont> fonts = new HashMap<>();

	public static final FontManager instance = new FontManager();

	public static Context appContext;

	public static final void init(Context value) {
		// Only the first call stores a context, and later calls are ignored. A null argument on
		// that first call throws NullPointerException.
		if (appContext == null) appContext = value.getApplicationContext();
	}

	public static final void registerFont(IconFont iconFont) {
		String mappingPrefix = iconFont.getMappingPrefix();
		// For example, "abc" is accepted while "ab" throws. A prefix that is already registered
		// replaces the earlier font.
		if (iconFont.getMappingPrefix().length() != 3) {
			throw new IllegalArgumentException("The mapping prefix of a font must be 3 characters long.");
		}
		fonts.put(mappingPrefix, iconFont);
	}

}

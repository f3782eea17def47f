/*
 * Icon font with its typeface, font resource, mapping prefix and a lookup of a glyph by key.
 */
package app.font;

import android.graphics.Typeface;

public interface IconFont {
	Typeface getRawTypeface();
	
	int getFontRes();
	
	String getMappingPrefix();
	
	Glyph getIcon(String key);
}

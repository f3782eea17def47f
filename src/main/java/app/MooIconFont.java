package app;

import android.graphics.Typeface;

import app.font.Glyph;
import app.font.IconFont;

import com.mideto.android.R;

import typeface.TypefaceLoader;

public final class MooIconFont implements IconFont {
    public static final MooIconFont INSTANCE = new MooIconFont();

    @Override
    public final int getFontRes() {
        return R.font.icomoon;
    }

    @Override
    public final Glyph getIcon(String str) {
        // Needs the exact constant name such as moo_add; an unknown name makes valueOf throw
        // IllegalArgumentException.
        return MooIcon.valueOf(str);
    }

    @Override
    public final String getMappingPrefix() {
        // Prefix shared by every MooIcon constant name.
        return "moo";
    }

    @Override
    public final Typeface getRawTypeface() {
        return TypefaceLoader.load(this);
    }
}

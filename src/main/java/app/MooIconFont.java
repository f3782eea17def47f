/*
 * Describes the icomoon font resource to Iconics as one shared instance, with names and glyphs
 * taken from the MooIcon constants. getCharacters, getIcons and getIconCount are all derived from
 * the enum, so a new constant shows up in all three without edits here.
 */
package app;

import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import com.mideto.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MooIconFont implements ITypeface {
    public static final MooIconFont INSTANCE = new MooIconFont();

    @Override
    public final int getFontRes() {
        return R.font.icomoon;
    }

    @Override
    public final IIcon getIcon(String str) {
        // An unknown name makes valueOf throw IllegalArgumentException rather than return null.
        return MooIcon.valueOf(str);
    }

    @Override
    public final String getMappingPrefix() {
        return "moo";
    }

    @Override
    public final Typeface getRawTypeface() {
        return ITypeface.DefaultImpls.getRawTypeface(this);
    }

    @Override
    public final Map<String, Character> getCharacters() {
        // Rebuilt on each call; LinkedHashMap keeps declaration order, so moo_navigation comes
        // first.
        Map<String, Character> characters = new LinkedHashMap<>();
        for (MooIcon icon : MooIcon.values()) characters.put(icon.name(), icon.codePoint);
        return characters;
    }

    @Override
    public final List<String> getIcons() {
        return new ArrayList<>(getCharacters().keySet());
    }

    @Override
    public final int getIconCount() {
        // This is 23 with the current constants, matching the size of getCharacters.
        return MooIcon.values().length;
    }

    @Override
    public final String getFontName() {
        return "icomoon";
    }

    @Override
    public final String getVersion() {
        return "1.0";
    }

    @Override
    public final String getAuthor() {
        return "";
    }

    @Override
    public final String getUrl() {
        return "";
    }

    @Override
    public final String getDescription() {
        return "";
    }

    @Override
    public final String getLicense() {
        return "";
    }

    @Override
    public final String getLicenseUrl() {
        return "";
    }
}

/*
 * Icon set for the Iconics library. Each constant pairs a glyph character with the font that draws
 * it, and MooIconFont turns the constants into its name-to-character map. Icon names are the
 * constant names themselves, all starting with moo_.
 */
package app;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import lazy.LazyValue;

public enum MooIcon implements IIcon {
    moo_navigation('\ue8df'),
    moo_path('\ue8e2'),
    moo_heart_full('\ue900'),
    moo_alarm('\ue901'),
    moo_apple('\ue902'),
    moo_arrow_back('\ue903'),
    moo_square('\ue904'),
    moo_arrow_down('\ue905'),
    moo_arrow_up('\ue906'),
    moo_arrow_down_rounded('\ue907'),
    moo_watch('\ue908'),
    moo_facebook('\ue909'),
    moo_heart_empty('\ue90a'),
    moo_google('\ue90b'),
    moo_message('\ue90d'),
    moo_minus('\ue90e'),
    moo_printer('\ue90f'),
    moo_add('\ue910'),
    moo_logo('\uee9e'),
    moo_store('\ue912'),
    moo_star_empty('\ue913'),
    moo_star_fill('\ue914'),
    moo_dog('\ue915');

    /**
     * Read directly by MooIconFont.getCharacters as the map value for this name.
     */
    public final char codePoint;
    public final LazyValue lazyFont;

    MooIcon(char c) {
        this.codePoint = c;
        ReservationEvent font = ReservationEvent.INSTANCE;
        // Each constant keeps its own LazyValue; getTypeface casts whatever it yields to ITypeface.
        this.lazyFont = new LazyValue(font);
    }

    @Override
    public final char getCharacter() {
        return this.codePoint;
    }

    @Override
    public final ITypeface getTypeface() {
        return (ITypeface) this.lazyFont.getValue();
    }

    @Override
    public final String getName() {
        // Returning the enum name lets MooIconFont.getIcon find the constant again with valueOf.
        return name();
    }

    @Override
    public final String getFormattedName() {
        // Delegates to the interface's default formatting of this icon.
        return IIcon.DefaultImpls.getFormattedName(this);
    }
}

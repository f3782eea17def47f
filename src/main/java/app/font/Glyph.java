/*
 * One icon as a character together with the icon font that provides it.
 */
package app.font;

public interface Glyph {
	char getGlyph();
	
	IconFont getFont();
}

/*
 * Reads text-appearance attributes once in init, then resolves a typeface and applies color,
 * shadow, typeface, size and letter spacing to a TextPaint. The typeface field is shared state.
 * ensureTypeface fills it from the family name or the generic family. getFont first tries the font
 * resource synchronously and then sets fontLoaded, so later calls return the cached value.
 * loadFontAsync reports through a FontCallback, starting an asynchronous load only when nothing is
 * settled yet. applyToPaint runs applyFontAsync, which ends in applyTypeface.
 */
package app.textappearance

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import com.google.android.material.resources.TextAppearanceFontCallback as FontCallback
import com.bumptech.glide.c_2
import fonts.FontLoadCallback
import fonts.FontResourcesLoader
import kotlin.jvm.internal.j_2
import styles.StyleableAttrs

/**
 * Holds the text appearance style attributes and applies them to a
 * [TextPaint].
 */
class TextAppearance(context: Context, attrs: Int) {
    var typeface: Typeface? = null

    val textColor: ColorStateList?
    val shadowColors: ColorStateList?

    var textSize: Float
    /**
     * Defaults to Typeface.NORMAL; it is combined with every chosen typeface and compared against
     * it in applyTypeface.
     */
    val textStyle: Int
    /**
     * Defaults to 1, which is SANS.
     */
    val fontFamily: Int
    /**
     * Is 0 when absent, which equals Resources.ID_NULL, the value the loading methods check.
     */
    val fontResId: Int
    val fontFamilyName: String?
    val hasLetterSpacing: Boolean
    val letterSpacing: Float
    val shadowDx: Float
    val shadowDy: Float
    val shadowRadius: Float

    /**
     * Once true, getFont returns the cached typeface and loadFontAsync reports at once, with no
     * retry.
     */
    var fontLoaded = false

    init {
        var obt = context.obtainStyledAttributes(attrs, StyleableAttrs.TEXT_APPEARANCE)
        textSize = obt.getDimension(0, 0f)

        textColor = j_2.f(context, obt, 3)
        j_2.f(context, obt, 4)
        j_2.f(context, obt, 5)

        textStyle = obt.getInt(2, Typeface.NORMAL)

        fontFamily = obt.getInt(1, 1)

        // Index 12 wins when present; fontResId and fontFamilyName both come from the chosen
        // index.
        val fontIndex = when {
            obt.hasValue(12) -> 12
            else -> 10
        }

        fontResId = obt.getResourceId(fontIndex, 0)

        fontFamilyName = obt.getString(fontIndex)

        obt.getBoolean(14, false)

        shadowColors = j_2.f(context, obt, 6)
        shadowDx = obt.getFloat(7, 0f)
        shadowDy = obt.getFloat(8, 0f)
        shadowRadius = obt.getFloat(9, 0f)

        // Must be recycled before the second obtainStyledAttributes call reuses obt.
        obt.recycle()

        obt = context.obtainStyledAttributes(attrs, StyleableAttrs.LETTER_SPACING)
        // Letter spacing is applied only when the attribute exists, so otherwise the paint keeps
        // its own value.
        hasLetterSpacing = obt.hasValue(0)
        letterSpacing = obt.getFloat(0, 0f)
        obt.recycle()
    }

    fun ensureTypeface() {
        // A name-based typeface is tried first; the generic family is only a fallback.
        if (typeface == null && fontFamilyName != null) {
            typeface = Typeface.create(fontFamilyName, textStyle)
        }

        if (typeface == null) {
            typeface = when (fontFamily) {
                SANS -> Typeface.SANS_SERIF
                SERIF -> Typeface.SERIF
                MONOSPACE -> Typeface.MONOSPACE
                else -> Typeface.DEFAULT
            }

            // For example, fontFamily 2 with textStyle BOLD gives Typeface.create(SERIF, BOLD).
            typeface = Typeface.create(typeface, textStyle)
        }
    }

    /**
     * Returns the cached [Typeface] if it has been loaded; otherwise loads
     * the font resource synchronously, falling back to the family and
     * typeface attributes, and caches the result.
     */
    fun getFont(context: Context): Typeface? {
        if (fontLoaded) {
            return typeface
        }

        // A restricted context skips the resource and goes straight to the fallback.
        if (!context.isRestricted) {
            try {
                typeface = FontResourcesLoader.getFont(context, fontResId)
                if (typeface != null) {
                    // The text style is reapplied to the loaded font.
                    typeface = Typeface.create(typeface, textStyle)
                }
            } catch (e: UnsupportedOperationException) {
                // Falls back to the attribute-based typeface below.
            } catch (e: Resources.NotFoundException) {
                // Falls back to the attribute-based typeface below.
            } catch (e: Exception) {
                Log.d(TAG, "Error loading font $fontFamilyName", e)
            }
        }

        // ensureTypeface keeps a typeface that is already set, so the fallback applies only when
        // loading returned null or threw. fontLoaded becomes true even then.
        ensureTypeface()
        fontLoaded = true
        return typeface
    }

    /**
     * Loads this Typeface, returning it via the [FontCallback].
     */
    fun loadFontAsync(context: Context, callback: FontCallback) {
        // When the font is available, getFont settles the typeface and sets fontLoaded, so the
        // callback below fires without an asynchronous load.
        if (hasFontResource(context)) {
            getFont(context)
        } else {
            ensureTypeface()
        }

        // With no font resource there is nothing to wait for, and the fallback is reported as
        // final.
        if (fontResId == Resources.ID_NULL) {
            fontLoaded = true
        }

        if (fontLoaded) {
            callback.onFontRetrieved(typeface, true)
            return
        }

        try {
            // Receives this instance together with the caller's callback.
            val fontCallback: FontLoadCallback = FontRequestCallback(this, callback)
            if (context.isRestricted) {
                // Reason -4: the context is restricted
                fontCallback.notifyFailure(-4)
            } else {
                FontResourcesLoader.loadFont(context, fontResId, TypedValue(), 0, fontCallback, false, false)
            }
        } catch (e: Resources.NotFoundException) {
            // A missing resource reports reason 1 and any other error reports -3; both set
            // fontLoaded, so later calls do not retry.
            fontLoaded = true
            callback.onFontRetrievalFailed(1)
        } catch (e: Exception) {
            Log.d(TAG, "Error loading font $fontFamilyName", e)
            fontLoaded = true
            callback.onFontRetrievalFailed(-3)
        }
    }

    /**
     * Returns false without calling the loader when there is no resource or the context is
     * restricted.
     */
    fun hasFontResource(context: Context): Boolean {
        var font: Typeface? = null
        if (fontResId != Resources.ID_NULL) {
            if (!context.isRestricted) {
                font = FontResourcesLoader.loadFont(context, fontResId, TypedValue(), 0, null, false, true)
            }
        }
        return font != null
    }

    /**
     * Apply this [TextAppearance] to the given [TextPaint], with async
     * callbacks on font load via the [FontCallback].
     */
    fun applyToPaint(context: Context, paint: TextPaint, callback: FontCallback) {
        // The font is applied first, while color and shadow are set synchronously whatever the
        // font outcome.
        applyFontAsync(context, paint, callback)
        // A missing textColor falls back to -0x1000000, opaque black as an ARGB int; a missing
        // shadow color falls back to 0, fully transparent.
        paint.color = textColor?.getColorForState(paint.drawableState,
                textColor.defaultColor) ?: -0x1000000
        val shadowColor = shadowColors?.getColorForState(paint.drawableState,
                shadowColors.defaultColor) ?: 0
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }

    fun applyFontAsync(context: Context, paint: TextPaint, callback: FontCallback) {
        if (hasFontResource(context)) {
            applyTypeface(context, paint, getFont(context))
        } else {
            // Apply the fallback Typeface immediately; the loaded font
            // replaces it once it has been retrieved.
            ensureTypeface()
            // The paint therefore receives a typeface twice when the asynchronous load succeeds:
            // this fallback now, the loaded one later.
            applyTypeface(context, paint, typeface)

            // Load the font, and if successful, apply, and call onFontRetrieved
            // on the callback.
            loadFontAsync(context, object : FontCallback() {
                override fun onFontRetrieved(
                    typeface: Typeface?,
                    fontResourceLoaded: Boolean
                ) {
                    // The loaded typeface goes onto the same paint before the caller is told.
                    applyTypeface(context, paint, typeface)
                    callback.onFontRetrieved(typeface, fontResourceLoaded)
                }

                override fun onFontRetrievalFailed(reason: Int) {
                    callback.onFontRetrievalFailed(reason)
                }
            })
        }
    }

    /**
     * Apply the given typeface, adjusted for the current configuration,
     * together with the text style, size and letter spacing.
     */
    fun applyTypeface(context: Context, paint: TextPaint, typeface: Typeface?) {
        // A non-null result of c_2.F replaces the given typeface.
        val customTypeface = c_2.F(context.resources.configuration, typeface)
        val appliedTypeface = customTypeface ?: typeface
        paint.typeface = appliedTypeface
        // Style bits requested by textStyle but missing from the typeface are synthesized. For
        // example, textStyle 3 (bold italic) on a bold typeface (style 1) gives inv(1) and 3 = 2,
        // so there is no fake bold but the text is skewed. Throws if both typefaces are null.
        val style = appliedTypeface!!.style.inv() and textStyle
        paint.isFakeBoldText = style and Typeface.BOLD != 0
        paint.textSkewX = if (style and Typeface.ITALIC != 0) ITALIC_SKEW_X else 0f
        paint.textSize = textSize
        if (hasLetterSpacing) {
            paint.letterSpacing = letterSpacing
        }
    }

    companion object {
        /**
         * A negative horizontal skew slants glyphs to the right, imitating italics.
         */
        private const val ITALIC_SKEW_X = -0.25f
        private const val TAG = "TextAppearance"

        // Values of the font family attribute
        private const val SANS = 1
        private const val SERIF = 2
        private const val MONOSPACE = 3
    }
}

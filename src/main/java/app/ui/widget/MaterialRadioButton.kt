/*
 * A radio button that wraps its context in a theme overlay before construction and reads an
 * optional tint and the useMaterialThemeColors flag from styled attributes. The theme tint list is
 * built on first use and cached in materialThemeTintList. setUseMaterialThemeColors applies or
 * clears that tint through ButtonTints, and onAttachedToWindow applies it when the flag is on and
 * no tint is set.
 */
package app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.bumptech.glide.f_2
import com.mideto.android.R
import compat.ButtonTints
import kotlin.jvm.internal.j_2
import overlay.ThemeOverlayWrapper
import styleable.Styleables
import styling.AttributeReader

class MaterialRadioButton(context: Context, attrs: AttributeSet?) :
    AppCompatRadioButton(
        ThemeOverlayWrapper.wrap(
            context,
            attrs,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton
        ),
        attrs,
        0
    ) {
    @JvmField
    var materialThemeTintList: ColorStateList? = null

    @JvmField
    var useMaterialThemeColors = false

    init {
        // this.context is the overlay-wrapped context passed to super, so attributes resolve
        // against the overlay theme.
        val themedContext = this.context
        val attributes = AttributeReader.obtainStyledAttributes(
            themedContext,
            attrs,
            Styleables.radioButton, R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton
        )
        // Indices 0 and 1 are positions in Styleables.radioButton. An explicit tint wins, because
        // onAttachedToWindow applies theme colors only when no tint is present.
        if (attributes.hasValue(0)) {
            ButtonTints.setTintList(this, j_2.f(themedContext, attributes, 0))
        }
        useMaterialThemeColors = attributes.getBoolean(1, false)
        // The TypedArray is recycled after the last read and must not be used afterwards.
        attributes.recycle()
    }

    fun setUseMaterialThemeColors(
        useMaterialThemeColors: Boolean
    ) {
        this.useMaterialThemeColors = useMaterialThemeColors
        if (useMaterialThemeColors) {
            ButtonTints.setTintList(this, getMaterialThemeColorsTintList())
        } else {
            ButtonTints.setTintList(this, null)
        }
    }

    // Built once from the theme colors and cached afterwards.
    private fun getMaterialThemeColorsTintList(): ColorStateList? =
        this@MaterialRadioButton.materialThemeTintList
            ?: MaterialRadioButton.stateList.let {
                val radioButton = this@MaterialRadioButton
                // Colors pair by index with stateList rows. Enabled checked uses
                // colorControlActivated with factor 1.0, enabled unchecked uses colorOnSurface
                // with 0.54, and both disabled rows use colorOnSurface with 0.38. Each is combined
                // with colorSurface via f_2.n.
                ColorStateList(
                    it, IntArray(4).let {
                        val attr = f_2.h(R.attr.colorControlActivated, radioButton)
                        val attr1 = f_2.h(R.attr.colorOnSurface, radioButton)
                        val attr2 = f_2.h(R.attr.colorSurface, radioButton)
                        it[0] = f_2.n(attr2, 1.0f, attr)
                        it[1] = f_2.n(attr2, 0.54f, attr1)
                        it[2] = f_2.n(attr2, 0.38f, attr1)
                        it[3] = f_2.n(attr2, 0.38f, attr1)
                        it
                    }
                )
            }.also {
                materialThemeTintList = it
            }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (useMaterialThemeColors && ButtonTints.getTintList(this) == null) {
            setUseMaterialThemeColors(true)
        }
    }

    companion object {
        /**
         * Row order must match the color indices above; a negative attribute means the state is
         * absent.
         */
        @JvmField
        val stateList = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
        )
    }
}

/*
 * A MaterialButton that is drawn as a primary action (filled with the base color) or a secondary
 * one (stroke and text in the base color), with a light color for negative actions. The flags come
 * first from the buttonFlags map and then from XML attributes, which win when present. Init
 * applies the style once and only then sets postInit; after that, each flag setter and setEnabled
 * re-run applyStyle.
 */
package com.renlavex.clearspendviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import app.callbacks3.ResourceCache
import app.callbacks3.StyleableIds
import androidx.core.content.ContextCompat
import app.util.DateViewHelpers
import com.google.android.material.button.MaterialButton
import com.evravex.renlavex.R

class RenlaVexButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle,
    buttonFlags: Map<String, Boolean> = emptyMap(),
) : MaterialButton(context, attrs, defStyleAttr) {
    var primaryActionBtn: Boolean = true
        set(value) {
            field = value
            if (postInit) applyStyle()
        }

    var negativeAction: Boolean = false
        set(value) {
            field = value
            if (postInit) applyStyle()
        }

    @get:JvmName("typefaceStyleValue")
    var typefaceStyle: Int = typeface.style
        set(value) {
            field = value
            if (postInit) setTypeface(null, value)
        }

    /**
     * False while the constructor runs, so the flag writes in init only store values and
     * applyStyle runs once at its end.
     */
    var postInit = false

    private val baseColor: Int
        get() {
            // Negative buttons use the snowdrift color; others load ResourceCache and take its
            // action button color, which is read again on each style pass.
            return if (negativeAction) resources.getColor(R.color.clear_spend_snowdrift, null)
            else {
                ResourceCache.load(context)
                ResourceCache.actionButtonColor
            }
        }

    init {
        DateViewHelpers.applyAppFont(this, attrs)
        primaryActionBtn = DateViewHelpers.isFlagSet("isPrimaryAction", buttonFlags)
        negativeAction = DateViewHelpers.isFlagSet("isNegativeAction", buttonFlags)

        val a = context.obtainStyledAttributes(attrs, StyleableIds.attrsOne)

        // The map values serve as the defaults, so an attribute missing from the XML keeps what
        // buttonFlags gave.
        primaryActionBtn = a.getBoolean(R.styleable.RenlaVexButton_isPrimaryAction, primaryActionBtn)
        negativeAction = a.getBoolean(R.styleable.RenlaVexButton_isNegativeAction, negativeAction)

        a.recycle()
        applyStyle()
        postInit = true
    }

    fun applyStyle() {
        // White is set first so a secondary button keeps a white fill; a primary button overwrites
        // it with baseColor.
        this.setBackgroundColor(Color.WHITE)
        DateViewHelpers.setClickable(this, isEnabled)
        if (primaryActionBtn) {
            this.setBackgroundColor(baseColor)
            setTextColor(ContextCompat.getColorStateList(context, R.color.sidebar_menu_selector_color))
        } else {
            val baseColor = ColorStateList.valueOf(baseColor)
            strokeColor = baseColor
            setTextColor(baseColor)
        }
        // A disabled button draws its background at alpha 80 of 255, about 31% opacity.
        if (isEnabled)
            background.alpha = 255
        else
            background.alpha = 80
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (postInit) applyStyle()
    }

    /** Set by a screen while its save runs (the profile update screen); the button stays off then. */
    var wasProcessing = false

    /** The label the button was inflated with. */
    private val defaultText: CharSequence = text

    /** Shows the inflated label again and turns the button back on, unless a save is still running. */
    fun enableWithDefaultText() {
        text = defaultText
        // Assigning isEnabled goes through setEnabled, which re-runs applyStyle.
        isEnabled = !wasProcessing
    }
}

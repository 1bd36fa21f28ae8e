/*
 * A check box that uses the app font and is tinted from the ResourceCache action color, with fixed
 * grey tones while unchecked. The state rows are matched in order, so the empty last row catches
 * enabled and checked and paints it in the plain action color.
 */
package com.renlavex.clearspendviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import app.callbacks3.ResourceCache
import app.util.DateViewHelpers
import com.evravex.renlavex.R

class RenlaVexCheckBox : AppCompatCheckBox {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.checkboxStyle) {
        DateViewHelpers.applyAppFont(this, attrs)
        ResourceCache.load(context)
        val baseColor = ResourceCache.actionButtonColor

        // Rows pair with colors in order: disabled unchecked, enabled unchecked, disabled checked,
        // then the catch-all. The three overlay colors come from ControlColors.overlay over white.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                intArrayOf(),
            ),
            intArrayOf(
                ControlColors.overlay(Color.valueOf(Color.BLACK), Color.valueOf(Color.WHITE), 38).toArgb(),
                ControlColors.overlay(Color.valueOf(Color.BLACK), Color.valueOf(Color.WHITE), 60).toArgb(),
                ControlColors.overlay(Color.valueOf(baseColor), Color.valueOf(Color.WHITE), 38).toArgb(),
                baseColor,
            ),
        )
        this.buttonTintList = colorStateList
    }

    /** A check box made in code (the transaction range options), with no layout attributes. */
    constructor(context: Context) : this(context, null)
}

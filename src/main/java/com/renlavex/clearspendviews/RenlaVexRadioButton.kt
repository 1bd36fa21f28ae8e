/*
 * A radio button that uses the app font and is tinted like the check box, but its colors are mixed
 * with ColorUtils.blendARGB. That call moves from the first color toward the second by the given
 * ratio. The state rows follow the same order, with the empty last row meaning enabled and
 * checked.
 */
package com.renlavex.clearspendviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.callbacks3.ResourceCache
import app.util.DateViewHelpers
import androidx.core.graphics.ColorUtils
import com.evravex.renlavex.R

@SuppressLint("RestrictedApi")
class RenlaVexRadioButton : AppCompatRadioButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.radioButtonStyle) {
        DateViewHelpers.applyAppFont(this, attrs)
        ResourceCache.load(context)
        val baseColor = ResourceCache.actionButtonColor

        // Worked numbers: white blended toward black at 0.38 keeps 62% of each channel, about 158
        // of 255, and at 0.6 it keeps about 102. The disabled checked row is the action color
        // mixed 38% into white.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                intArrayOf(),
            ),
            intArrayOf(
                ColorUtils.blendARGB(Color.WHITE, Color.BLACK, 0.38f),
                ColorUtils.blendARGB(Color.WHITE, Color.BLACK, 0.6f),
                ColorUtils.blendARGB(Color.WHITE, baseColor, 0.38f),
                baseColor,
            ),
        )
        // supportButtonTintList is a restricted AppCompat API, hence the lint suppression on the
        // class.
        this.supportButtonTintList = colorStateList
    }
}

package com.renlavex.clearspendviews

import android.graphics.Color

/** The state colours of the themed controls (check box, switch). */
object ControlColors {
    /**
     * [color] laid over [background] at [alphaPercent] % (38 gives the disabled look), the result
     * drawn at [opacityPercent] %.
     */
    fun overlay(color: Color, background: Color, alphaPercent: Int, opacityPercent: Int = 100): Color {
        val a = alphaPercent / 100f
        return Color.valueOf(
            color.red() * a + background.red() * (1 - a),
            color.green() * a + background.green() * (1 - a),
            color.blue() * a + background.blue() * (1 - a),
            opacityPercent / 100f,
        )
    }
}

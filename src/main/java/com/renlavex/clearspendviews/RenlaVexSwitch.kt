/*
 * Tints the switch's thumb and track per enabled and checked state using the action color from
 * ResourceCache, which is initialized with the context before being read. Both ColorStateLists
 * list three specific state sets and end with an empty set as the catch-all. As a result, the last
 * color applies when the switch is enabled and checked.
 */
package com.renlavex.clearspendviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.toColorInt
import com.evravex.renlavex.R
import app.callbacks3.ResourceCache

/**
 * A switch whose thumb and track are tinted with the cached action color.
 */
class RenlaVexSwitch : SwitchCompat {
    /**
     * Read once in the constructor; a later change in ResourceCache doesn't retint an existing
     * switch.
     */
    val actColor: Int
    /** True while the switch's change is being applied; taps that act on it wait for false. */
    val loadingState = androidx.lifecycle.MutableLiveData(false)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.switchStyle) {
        ResourceCache.initialize(context)
        ResourceCache.cache
        actColor = ResourceCache.actionButtonColor
        val thumbDrawable = this.thumbDrawable
        // Order matters: a ColorStateList picks the first matching set, and the empty set matches
        // everything, so it must stay last.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf()
        )
        // Colors line up with the states: disabled unchecked and disabled checked get overlays,
        // enabled unchecked gets plain white, and enabled checked gets the action color itself.
        val colors = intArrayOf(
            ControlColors.overlay(
                Color.valueOf("#212121".toColorInt()),
                Color.valueOf(Color.WHITE), 8, 0x26
            ).toArgb(),
            Color.WHITE,
            ControlColors.overlay(
                Color.valueOf(actColor), Color.valueOf(
                    Color.WHITE
                ), 0x26
            ).toArgb(),
            actColor
        )
        thumbDrawable.setTintList(ColorStateList(states, colors))
        val trackDrawable = this.trackDrawable
        val trackStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf()
        )
        // Unlike the thumb, every track color, including enabled checked, is an overlay over white
        // rather than a raw color.
        val trackcolors = intArrayOf(
            ControlColors.overlay(
                Color.valueOf("#212121".toColorInt()),
                Color.valueOf(Color.WHITE), 8, 0x26
            ).toArgb(),
            ControlColors.overlay(
                Color.valueOf("#212121".toColorInt()),
                Color.valueOf(Color.WHITE), 8
            ).toArgb(),
            ControlColors.overlay(
                Color.valueOf(actColor),
                Color.valueOf(Color.WHITE), 0x26, 0x26
            ).toArgb(),
            ControlColors.overlay(
                Color.valueOf(actColor),
                Color.valueOf(Color.WHITE), 0x26
            ).toArgb()
        )
        trackDrawable.setTintList(ColorStateList(trackStates, trackcolors))
    }

}

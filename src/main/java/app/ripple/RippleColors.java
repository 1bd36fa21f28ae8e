/*
 * Derives ripple colors from a source ColorStateList. createRippleColor samples the
 * selected-pressed and pressed colors, doubles their alpha up to a cap, and returns a two-entry
 * list: one for selected and one for every other state. sanitizeColor turns null into a
 * transparent list and, on SDK 27 or lower, logs a warning when the default color is transparent
 * but the enabled-pressed color is not. isValidRippleState checks a state array for enabled plus
 * at least one of focused, pressed or hovered.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class RippleColors
{
    public static final int[] PRESSED_STATE_SET;
    public static final int[] SELECTED_PRESSED_STATE_SET;
    public static final int[] SELECTED_STATE_SET;
    public static final String LOG_TAG;
    public static final int[] ENABLED_PRESSED_STATE_SET;

    static
    {
        SELECTED_PRESSED_STATE_SET = new int[] { android.R.attr.state_selected, android.R.attr.state_pressed };
        SELECTED_STATE_SET = new int[] { android.R.attr.state_selected };
        PRESSED_STATE_SET = new int[] { android.R.attr.state_pressed };
        ENABLED_PRESSED_STATE_SET = new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed };
        LOG_TAG = RippleColors.class.getSimpleName();
    }

    public static ColorStateList createRippleColor(ColorStateList colorStateList) {
        int defaultColor = 0;
        // A null source gives color 0, so both returned entries end up fully transparent.
        // Otherwise, a state with no match falls back to the source's default color.
        int selectedPressedColor = colorStateList != null ? colorStateList.getColorForState(SELECTED_PRESSED_STATE_SET, colorStateList.getDefaultColor()) : 0;
        // Alpha is doubled and then capped. For example, 0x40 becomes 0x80, while 0xC8 would
        // become 0x190 and is clamped to 0xFF.
        int selectedAlpha = Math.min(Color.alpha(selectedPressedColor) * 2, 0xFF);
        selectedPressedColor = ColorUtils.setAlphaComponent(selectedPressedColor, selectedAlpha);

        // Entries are matched in order, so the selected entry must come before the catch-all
        // StateSet.NOTHING entry.
        int[][] stateSet = new int[][] { SELECTED_STATE_SET, StateSet.NOTHING };
        defaultColor = colorStateList != null ? colorStateList.getColorForState(PRESSED_STATE_SET, colorStateList.getDefaultColor()) : 0;

        int defaultAlpha = Math.min(Color.alpha(defaultColor) * 2, 0xFF);
        defaultColor = ColorUtils.setAlphaComponent(defaultColor, defaultAlpha);

        int[] stateColorSet = new int[] { selectedPressedColor, defaultColor };
        return new ColorStateList(stateSet, stateColorSet);
    }

    public static ColorStateList sanitizeColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(LOG_TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    public static boolean isValidRippleState(int[] states) {
        boolean hasEnabledState = false;
        boolean hasFocusPressedHoveredState = false;
        // The order of states does not matter. An empty array returns false, and a null array
        // throws NullPointerException in the for-each loop.
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasFocusPressedHoveredState = true;
            }
        }
        return hasEnabledState && hasFocusPressedHoveredState;
    }
}

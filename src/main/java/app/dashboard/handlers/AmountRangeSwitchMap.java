/*
 * Builds a lookup table from AmountFilterType ordinals to numbered switch cases: ordinal 3 maps to
 * 1, ordinal 1 to 2 and ordinal 0 to 3, while every other slot keeps the default 0.
 */
package app.dashboard.handlers;

import app.expense.AmountFilterType;

public abstract class AmountRangeSwitchMap {
    public static final int[] $SwitchMap$app$expense$AmountFilterType;

    static {
        int[] map = new int[AmountFilterType.values().length];
        $SwitchMap$app$expense$AmountFilterType = map;
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$expense$AmountFilterType[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$app$expense$AmountFilterType[0] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}

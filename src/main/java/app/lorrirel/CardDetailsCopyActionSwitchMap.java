/*
 * Builds an int array indexed by ViewCardDetailsActionType ordinal that assigns case numbers 1 to
 * 4, to CARD_NUMBER, CVV_CVC_NUMBER, COPY_CVV and COPY_CARD_NUMBER in that order. Any other
 * ordinal stays 0.
 */
package app.lorrirel;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType;

public abstract class CardDetailsCopyActionSwitchMap
{
    public static final int[] $SwitchMap$com$renlavex$ui$dashboard$home$cardholders$virtualcard$data$enums$ViewCardDetailsActionType;

    static {
        // The array is sized from values().length, so every ordinal present at run time is a valid
        // index.
        int[] ordinals = new int[ViewCardDetailsActionType.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0 and the others are still filled.
        try {
            ordinals[ViewCardDetailsActionType.CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ViewCardDetailsActionType.CVV_CVC_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ViewCardDetailsActionType.COPY_CVV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ViewCardDetailsActionType.COPY_CARD_NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renlavex$ui$dashboard$home$cardholders$virtualcard$data$enums$ViewCardDetailsActionType = ordinals;
    }
}

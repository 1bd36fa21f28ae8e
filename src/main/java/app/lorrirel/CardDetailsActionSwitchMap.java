/*
 * Maps each ViewCardDetailsActionType ordinal to a case number: 1 for CARD_NUMBER and 2 for
 * CVV_CVC_NUMBER. Every other ordinal is left at 0.
 */
package app.lorrirel;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType;

public abstract class CardDetailsActionSwitchMap
{
    public static final int[] $SwitchMap$com$renlavex$ui$dashboard$home$cardholders$virtualcard$data$enums$ViewCardDetailsActionType;

    static {
        int[] ordinals = new int[ViewCardDetailsActionType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is thrown and swallowed, so that
        // slot simply stays 0.
        try {
            ordinals[ViewCardDetailsActionType.CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ViewCardDetailsActionType.CVV_CVC_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renlavex$ui$dashboard$home$cardholders$virtualcard$data$enums$ViewCardDetailsActionType = ordinals;
    }
}

/*
 * Builds an int array indexed by ViewCardDetailsActionType ordinal that gives CARD_NUMBER case 1
 * and CVV_CVC_NUMBER case 2. Every other ordinal keeps 0.
 */
package app.lorrirel;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType;

public abstract class CardDetailsActionSwitchMapAlt
{
    public static final int[] $SwitchMap$com$renlavex$ui$dashboard$home$cardholders$virtualcard$data$enums$ViewCardDetailsActionType;

    static {
        int[] ordinals = new int[ViewCardDetailsActionType.values().length];
        // The array length follows the enum's constant count at run time. A constant absent at run
        // time raises NoSuchFieldError, which is ignored so its slot stays 0.
        try {
            ordinals[ViewCardDetailsActionType.CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ViewCardDetailsActionType.CVV_CVC_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renlavex$ui$dashboard$home$cardholders$virtualcard$data$enums$ViewCardDetailsActionType = ordinals;
    }
}

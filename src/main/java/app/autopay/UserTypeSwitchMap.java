/*
 * Table from a UserTypes ordinal to a case number: Cardholder maps to 1, PA_or_DH to 2, and other
 * ordinals stay 0.
 */
package app.autopay;

import com.renlavex.data.enums.UserTypes;

public abstract class UserTypeSwitchMap {
    public static final int[] $SwitchMap$com$renlavex$data$enums$UserTypes;

    static {
        int[] ordinals = new int[UserTypes.values().length];
        // A constant missing at run time raises NoSuchFieldError, which leaves its slot 0.
        try {
            ordinals[UserTypes.Cardholder.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UserTypes.PA_or_DH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renlavex$data$enums$UserTypes = ordinals;
    }
}

/*
 * Indexed by UserTypes ordinal: PA_or_DH holds case 1 and the rest hold 0, and a NoSuchFieldError
 * for that constant is swallowed during setup.
 */
package app.dashboard.handlers;

import com.renlavex.data.enums.UserTypes;

public abstract class PaOrDhUserTypeSwitchMapB {
    public static final int[] $SwitchMap$com$renlavex$data$enums$UserTypes = new int[UserTypes.values().length];

    static {
        try {
            $SwitchMap$com$renlavex$data$enums$UserTypes[UserTypes.PA_or_DH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Built once at class load: PA_or_DH maps to 1, Cardholder maps to 2, and every other ordinal
 * stays 0.
 */
package app.dashboard.actions3;

import com.renlavex.data.enums.UserTypes;

// Ordinal lookup table used by switches over UserTypes.
public abstract class UserTypeSwitchMap {
    public static final int[] $SwitchMap$com$renlavex$data$enums$UserTypes;

    static {
        int[] map = new int[UserTypes.values().length];
        // A constant missing at runtime only leaves its slot at 0, instead of failing class
        // loading.
        try {
            map[UserTypes.PA_or_DH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[UserTypes.Cardholder.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$renlavex$data$enums$UserTypes = map;
    }
}

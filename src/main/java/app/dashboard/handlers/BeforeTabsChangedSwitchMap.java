/*
 * Holds one case number per AppIdentity constant, indexed by ordinal; only index 2 is set, to 1,
 * so every other ordinal reads 0.
 */
package app.dashboard.handlers;

import app.renlavex.ui.AppIdentity;

public abstract class BeforeTabsChangedSwitchMap {
    public static final int[] $SwitchMap$app$renlavex$ui$TabChangeType = new int[AppIdentity.values().length];

    static {
        try {
            $SwitchMap$app$renlavex$ui$TabChangeType[2] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}

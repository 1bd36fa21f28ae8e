/*
 * Sized by ObserverWrapper's constant count and indexed by ordinal; only index 2 maps to case 1,
 * and the rest stay 0.
 */
package app.dashboard.handlers;

public abstract class SummarySwitchMap {
    public static final int[] $SwitchMap$app$dashboard$handlers$DashboardTab = new int[ObserverWrapper.values().length];

    static {
        try {
            $SwitchMap$app$dashboard$handlers$DashboardTab[2] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}

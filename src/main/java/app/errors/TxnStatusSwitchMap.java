/*
 * Table from TxnStatus ordinal to branch number: COMPLETE gets 1, CANCELLED 2, others 0.
 * NoSuchFieldError is caught, so an absent constant leaves its slot at 0.
 */
package app.errors;

import com.evravex.renlavex.data.enums.TxnStatus;

public abstract class TxnStatusSwitchMap {
    public static final int[] $SwitchMap$com$evravex$renlavex$data$enums$TxnStatus = new int[TxnStatus.values().length];

    static {
        try {
            $SwitchMap$com$evravex$renlavex$data$enums$TxnStatus[TxnStatus.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evravex$renlavex$data$enums$TxnStatus[TxnStatus.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

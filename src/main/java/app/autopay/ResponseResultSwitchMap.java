/*
 * Table from a ResponseResults ordinal to a case number: OK maps to 1, ERROR to 2, and any other
 * constant to 0.
 */
package app.autopay;

import com.renlavex.data.enums.ResponseResults;

public abstract class ResponseResultSwitchMap {
    public static final int[] $SwitchMap$com$renlavex$data$enums$ResponseResults;

    static {
        int[] ordinals = new int[ResponseResults.values().length];
        try {
            // NoSuchFieldError is caught, so a missing constant leaves its slot at 0.
            ordinals[ResponseResults.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResponseResults.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renlavex$data$enums$ResponseResults = ordinals;
    }
}

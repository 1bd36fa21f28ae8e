/*
 * Fills the table once, at class initialization, with 1 in OK's slot. ERROR and every other
 * constant keep 0.
 */
package app.expense;

import com.renlavex.data.enums.ResponseResults;

// Maps ResponseResults ordinals to switch case labels.
public abstract class ResponseResultSwitchMapThree {
    public static final int[] $SwitchMap$com$renlavex$data$enums$ResponseResults;

    static {
        int[] mapping = new int[ResponseResults.values().length];
        try {
            // If OK is missing at run time, the catch leaves the whole table at 0.
            mapping[ResponseResults.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renlavex$data$enums$ResponseResults = mapping;
    }
}

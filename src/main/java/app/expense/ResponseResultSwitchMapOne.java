/*
 * Fills the table once, at class initialization: OK's slot gets 1, ERROR's gets 2, and every other
 * constant's slot keeps 0.
 */
package app.expense;

import com.renlavex.data.enums.ResponseResults;

// Maps ResponseResults ordinals to switch case labels.
public abstract class ResponseResultSwitchMapOne {
    public static final int[] $SwitchMap$com$renlavex$data$enums$ResponseResults;

    static {
        int[] mapping = new int[ResponseResults.values().length];
        try {
            // Indexing by ordinal() keeps each entry right even if the constants are reordered.
            mapping[ResponseResults.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResponseResults.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renlavex$data$enums$ResponseResults = mapping;
    }
}

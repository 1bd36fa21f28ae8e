/*
 * Builds a lookup table from ResponseResults ordinals to small switch labels.
 */
package app.renlavex.ui;

import com.renlavex.data.enums.ResponseResults;

public abstract class ResponseResultMapping {
    // Maps ResponseResults ordinals to switch case labels.
    public static final int[] $SwitchMap$com$renlavex$data$enums$ResponseResults;

    static {
        // Sized to every enum constant. OK maps to 1, ERROR maps to 2, and any other constant
        // keeps 0. Each catch lets the table still load if a constant is absent at runtime.
        int[] map = new int[ResponseResults.values().length];
        try {
            map[ResponseResults.OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ResponseResults.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$renlavex$data$enums$ResponseResults = map;
    }
}

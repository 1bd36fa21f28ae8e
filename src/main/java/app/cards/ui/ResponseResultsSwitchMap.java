/*
 * Builds a lookup table indexed by ResponseResults ordinal in which only OK's slot holds case 1
 * and every other slot stays 0. If OK is missing, the NoSuchFieldError is swallowed and the table
 * is all zeros.
 */
package app.cards.ui;

import com.renlavex.data.enums.ResponseResults;

/**
 * Maps response result ordinals to switch case indices.
 */
public abstract class ResponseResultsSwitchMap {
    public static final int[] $SwitchMap$com$renlavex$data$enums$ResponseResults;

    static {
        int[] mapping = new int[ResponseResults.values().length];
        try {
            mapping[ResponseResults.OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$renlavex$data$enums$ResponseResults = mapping;
    }
}

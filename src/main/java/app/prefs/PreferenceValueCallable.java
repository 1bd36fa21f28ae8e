/*
 * Deferred read of one SharedPreferences entry: call returns the stored value for the key, or the
 * default when it is absent, using the getter that valueType picks.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceValueCallable implements Callable {
    // 0 = boolean, 1 = int, 2 = long, anything else = String
    public final int valueType;
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public PreferenceValueCallable(SharedPreferences sharedPreferences, String key, Object defaultValue, int valueType) {
        this.valueType = valueType;
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        return switch (this.valueType) {
            case 0 -> {
                // Unboxing cast: defaultValue must be a Boolean or ClassCastException follows, and
                // a null default throws NullPointerException.
                boolean defaultValue = (Boolean) this.defaultValue;
                yield this.preferences.getBoolean(this.key, defaultValue);
            }

            case 1 -> {
                int defaultValue = (Integer) this.defaultValue;
                yield this.preferences.getInt(this.key, defaultValue);
            }

            case 2 -> {
                // Needs a Long default; an Integer such as 5 fails this cast even though its value
                // would fit.
                long defaultValue = (Long) this.defaultValue;
                yield this.preferences.getLong(this.key, defaultValue);
            }

            // No unboxing here, so a null String default is passed through and returned when the
            // key is missing.
            default -> {
                String defaultValue = (String) this.defaultValue;
                yield this.preferences.getString(this.key, defaultValue);
            }
        };
    }
}

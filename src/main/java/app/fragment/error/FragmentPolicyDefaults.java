/*
 * Holds one shared FragmentPolicyDefaults instance, built once in the static initializer when the
 * class first loads.
 */
package app.fragment.error;

import androidx.fragment.app.strictmode.FragmentStrictMode$Policy$Companion;

import java.util.LinkedHashMap;

public final class FragmentPolicyDefaults {
    public static final FragmentPolicyDefaults instance;

    static {
        new FragmentStrictMode$Policy$Companion(0);
        FragmentPolicyDefaults defaults = new FragmentPolicyDefaults();
        new LinkedHashMap<>();
        instance = defaults;
    }
}

package app.fragment.error;

import androidx.fragment.app.D_2;

/**
 * Extends FragmentRuntimeException directly, so a FragmentViolation catch block will not see it.
 */
public final class FragmentReuseViolation extends FragmentRuntimeException {
    public FragmentReuseViolation(D_2 violatingFragment, String message) {
        super(violatingFragment, message);
    }
}

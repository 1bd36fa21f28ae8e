package app.fragment.error;

import androidx.fragment.app.D_2;

/**
 * A FragmentViolation subtype, so catching FragmentViolation also catches this one.
 */
public final class FragmentSetUsageViolation extends FragmentViolation {
    public FragmentSetUsageViolation(D_2 violatingFragment, String message) {
        super(violatingFragment, message);
    }
}

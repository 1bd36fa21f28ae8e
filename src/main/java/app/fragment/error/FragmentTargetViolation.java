package app.fragment.error;

import androidx.fragment.app.D_2;

/**
 * A FragmentViolation subtype, so catching FragmentViolation also catches this one.
 */
public final class FragmentTargetViolation extends FragmentViolation {
    public FragmentTargetViolation(D_2 violatingFragment, String message) {
        super(violatingFragment, message);
    }
}

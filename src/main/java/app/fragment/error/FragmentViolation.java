package app.fragment.error;

import androidx.fragment.app.D_2;

/**
 * Abstract, so only subclasses are thrown, each passing the fragment and message.
 */
public abstract class FragmentViolation extends FragmentRuntimeException {
    public FragmentViolation(D_2 violatingFragment, String message) {
        super(violatingFragment, message);
    }
}

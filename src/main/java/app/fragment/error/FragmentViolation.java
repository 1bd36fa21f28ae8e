/*
 * Abstract base for fragment violation types, passing the fragment and message to
 * FragmentRuntimeException.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public abstract class FragmentViolation extends FragmentRuntimeException {
    public FragmentViolation(Fragment violatingFragment, String message) {
        super(violatingFragment, message);
    }
}

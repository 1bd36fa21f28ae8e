/*
 * Exception for a reused fragment, passing the offending fragment and its message straight to
 * FragmentRuntimeException.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentReuseViolation extends FragmentRuntimeException {
    public FragmentReuseViolation(Fragment violatingFragment, String message) {
        super(violatingFragment, message);
    }
}

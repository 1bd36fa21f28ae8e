/*
 * Concrete FragmentViolation for set-usage cases; the constructor only forwards the fragment and
 * message.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentSetUsageViolation extends FragmentViolation {
    public FragmentSetUsageViolation(Fragment violatingFragment, String message) {
        super(violatingFragment, message);
    }
}

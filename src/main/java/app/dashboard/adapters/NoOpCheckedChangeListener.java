/*
 * Checked-change listener that ignores every change, for places that need a listener which does
 * nothing.
 */
package app.dashboard.adapters;

import android.widget.CompoundButton;

public final class NoOpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener  {

    @Override
    public final void onCheckedChanged(CompoundButton unused, boolean isChecked) {
        // no implementation
    }
}

/*
 * Hover listener that replays each hover event into the view's own onHoverEvent. Mode 0 reports
 * the event as consumed, and any other mode returns false so normal handling continues.
 */
package app.dashboard.actions3;

import android.view.MotionEvent;
import android.view.View;

public final class ViewHoverForwarder implements View.OnHoverListener {
    public final int mode;

    public ViewHoverForwarder(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onHover(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                view.onHoverEvent(motionEvent);
                return true;
            default:
                view.onHoverEvent(motionEvent);
                return false;
        }
    }
}

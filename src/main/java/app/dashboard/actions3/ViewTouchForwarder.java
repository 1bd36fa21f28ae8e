/*
 * Touch listener that replays each touch event into the view's own onTouchEvent. Mode 0 reports
 * the event as consumed, and any other mode returns false so normal handling continues.
 */
package app.dashboard.actions3;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchForwarder implements View.OnTouchListener {
    public final int mode;

    public ViewTouchForwarder(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                view.onTouchEvent(motionEvent);
                return true;
            default:
                view.onTouchEvent(motionEvent);
                return false;
        }
    }
}

/*
 * Interpolator that computes (input - 1)^5 + 1 for every mode value, giving an ease-out curve that
 * rises fast and settles at 1. Example: input 0.5 gives t = -0.5 and t^5 = -0.03125, so the result
 * is 0.96875.
 */
package app.pager;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int mode;

    public EaseOutQuintInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (mode) {
            case 0: {
                float t = input - 1.0f;
                return (t * t * t * t * t) + 1.0f;
            }
            case 1: {
                float t = input - 1.0f;
                return (t * t * t * t * t) + 1.0f;
            }
            default: {
                float t = input - 1.0f;
                return (t * t * t * t * t) + 1.0f;
            }
        }
    }
}

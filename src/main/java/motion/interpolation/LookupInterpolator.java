/*
 * Linear interpolation between evenly spaced samples over 0 to 1, clamping inputs outside that
 * range; needs at least two samples.
 */
package motion.interpolation;

import android.view.animation.Interpolator;


public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    @Override
    public final float getInterpolation(float value) {
        if (value >= 1.0f) {
            return 1.0f;
        }
        if (value <= 0.0f) {
            return 0.0f;
        }
        // Example: 11 samples give step 0.1, and 0.25 gives position 2 and diff 0.5, halfway from
        // values[2] to values[3]; the min keeps position+1 in bounds.
        int position = Math.min((int) (value * (this.values.length - 1)), this.values.length - 2);
        float start = position * this.step;
        float diff = (value - start) / this.step;

        return values[position] + diff * (values[position + 1] - values[position]);
    }

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }
}

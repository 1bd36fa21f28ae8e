/*
 * Holds the paints, path and gradient stop arrays used to draw a shadow, with three shade levels
 * derived from one base color by setShadowColor.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    /**
     * Sized to match shadowStops with three entries, as spotStopColors matches spotStops with
     * four.
     */
    public static final int[] shadowStopColors = new int[3];
    public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};
    public static final int[] spotStopColors = new int[4];
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public int closerToEdgeColor;
    public int closerToCenterColor;
    public int centerColor;
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint penumbraPaint;
    public final Paint umbraPaint;

    public ShadowPainter() {
        // Only this color's RGB survives, since setShadowColor replaces its alpha at every level.
        setShadowColor(-16777216);
        clearPaint.setColor(0);
        penumbraPaint = new Paint(4);
        penumbraPaint.setStyle(Paint.Style.FILL);
        // Copies penumbraPaint after its style is set, so both paints start with FILL.
        umbraPaint = new Paint(penumbraPaint);
    }

    // Derives the gradient colors from the base color using decreasing alpha values
    public final void setShadowColor(int color) {
        // Alpha 68 of 255 gives about 27% opacity; the 20 below gives about 8%, and 0 is fully
        // transparent.
        closerToEdgeColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        closerToCenterColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        centerColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(closerToEdgeColor);
    }
}

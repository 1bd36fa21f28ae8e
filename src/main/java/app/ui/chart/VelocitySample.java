package app.ui.chart;

/**
 * Used for tracking velocity of dragging actions.
 */
public final class VelocitySample {
    /**
     * Milliseconds from AnimationUtils.currentAnimationTimeMillis, set in addVelocitySample.
     */
    public long timestamp;
    public float angle;
}

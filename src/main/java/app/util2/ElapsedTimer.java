/*
 * Turns a start time from SystemClock.elapsedRealtimeNanos into elapsed milliseconds; for example,
 * a start 2,500,000 ns ago gives 2.5.
 */
package app.util2;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    public static final int ZERO = 0;
    public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

    public static double elapsedMillis(final long nanos) {
        return (SystemClock.elapsedRealtimeNanos() - nanos) * NANOS_TO_MILLIS;
    }
}

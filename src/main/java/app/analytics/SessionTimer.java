/*
 * Records a name and a start moment taken from elapsed realtime, a monotonic clock that wall-clock
 * changes do not affect.
 */
package app.analytics;

import android.os.SystemClock;

public final class SessionTimer {
    public final String name;
    public final long startTime;

    public SessionTimer(MeasurementService measurementService, String str) {
        this.name = str;
        measurementService.getClock().getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}

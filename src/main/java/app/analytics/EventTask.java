/*
 * Runnable whose integer code picks one of three screen or property updates. The target and up to
 * three arguments are stored untyped and cast in each branch. Code 0 records the current screen on
 * the measurement service, code 1 sets a timestamped property, and any other code logs a screen
 * view with sanitized parameters.
 */
package app.analytics;

import android.os.Bundle;

public final class EventTask implements Runnable {
    public final int action;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Timestamp handed on, depending on the branch, to the new screen info, the property, or the
     * screen-view log.
     */
    public final long time;

    public EventTask(Object obj, Object obj2, Object obj3, Object obj4, long j, int i) {
        this.action = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.time = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                String str = (String) this.second;
                VirtualCardFragment virtualCardFragment = (VirtualCardFragment) this.target;
                String str2 = (String) this.first;
                // A null screen name clears the current screen only when no context id is stored
                // yet or the stored id matches the given one. If a different id is stored, both
                // fields stay unchanged.
                if (str2 == null) {
                    MeasurementService measurementService = virtualCardFragment.measurementService;
                    measurementService.getScheduler().checkOnWorkerThread();
                    String str3 = measurementService.screenContextId;
                    if (str3 == null || str3.equals(str)) {
                        measurementService.screenContextId = str;
                        measurementService.currentScreen = null;
                    }
                } else {
                    // When a name is given, a screen info is built from the third argument, the
                    // name and the time. It replaces the current screen whatever context id was
                    // stored.
                    ScreenInfo screenInfo = new ScreenInfo((String) this.third, str2, this.time);
                    MeasurementService measurementService2 = virtualCardFragment.measurementService;
                    measurementService2.getScheduler().checkOnWorkerThread();
                    String str4 = measurementService2.screenContextId;
                    if (str4 != null) {
                        // result unused; the screen is replaced either way
                        str4.equals(str);
                    }
                    measurementService2.screenContextId = str;
                    measurementService2.currentScreen = screenInfo;
                }
                break;
            case 1:
                Object obj2 = this.third;
                long j2 = this.time;
                ((PropertyRecorder) this.target).setProperty(j2, obj2, (String) this.first, (String) this.second);
                break;
            default:
                Bundle bundle = (Bundle) this.first;
                // The screen name and class keys are removed from the caller's bundle in place, so
                // they are not passed into sanitizing.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenTracker screenTracker = (ScreenTracker) this.target;
                // The owner is cast to AppMeasurementSession, and checkComponent validates its
                // utils before they sanitize the bundle.
                MeasurementUtils utils = ((AppMeasurementSession) screenTracker.owner).utils;
                AppMeasurementSession.checkComponent(utils);
                Bundle sanitized = utils.sanitizeParams("screen_view", bundle, null, false);
                screenTracker.logScreenView((ScreenInfo) this.second, (ScreenInfo) this.third, this.time, true, sanitized);
                break;
        }
    }
}

/*
 * Guarded step that asks the uploader's retry scheduler to try a context again with the next
 * attempt number.
 */
package app.scheduling;

import app.context.EventContext;
import app.sync.CriticalSection;

public final class ScheduleCallback implements CriticalSection {
    public final EventUploader scheduler;
    public final EventContext transportContext;
    public final int attemptNumber;

    public ScheduleCallback(EventUploader uploader, EventContext context, int attempt) {
        this.scheduler = uploader;
        this.transportContext = context;
        this.attemptNumber = attempt;
    }

    @Override
    public final Object execute() {
        // Attempt 2 reschedules as attempt 3. The false flag is passed through unchanged to
        // schedule.
        this.scheduler.retryScheduler.schedule(this.transportContext, this.attemptNumber + 1, false);
        return null;
    }
}

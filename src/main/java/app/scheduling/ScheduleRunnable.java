/*
 * Performs one upload attempt for a context and always signals completion through the supplied
 * callback. It first runs a guarded MultiCallback over the event store, then checks the active
 * network. When offline, it reschedules through a guarded ScheduleCallback; when online, it calls
 * upload. A GuardException from either guarded step reschedules directly. The finally block runs
 * the callback on every path, including the early return and thrown exceptions.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.callbacks.MultiCallback;
import app.context.EventContext;
import app.eventstore.EventDatabase;
import app.eventstore.ManagedCloseable;
import app.sync.GuardException;
import app.sync.TransactionGuard;

import java.util.Objects;

public final class ScheduleRunnable implements Runnable {
    public final EventUploader scheduler;
    public final EventContext transportContext;
    public final int attemptNumber;
    public final Runnable callback;

    public ScheduleRunnable(EventUploader scheduler, EventContext transportContext, int attemptNumber, Runnable callback) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Runnable runnable = this.callback;
        EventUploader uploader = this.scheduler;
        TransactionGuard guard = uploader.guard;
        int attempt = this.attemptNumber;
        EventContext context = this.transportContext;
        try {
            // requireNonNull throws NullPointerException if the store is absent; that exception is
            // not caught, but the finally block still runs the callback.
            MultiCallback multiCallback = new MultiCallback(5, (ManagedCloseable) Objects.requireNonNull(uploader.eventStore));
            // The guard is cast to EventDatabase, so the uploader's guard must be one.
            EventDatabase database = (EventDatabase) guard;
            database.runGuarded(multiCallback);
            boolean connected = true;
            // "connectivity" is the platform's connectivity service name. A null network info
            // counts as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                connected = false;
            }
            if (!connected) {
                // Retry while offline is itself guarded, so a guard failure here falls into the
                // catch and schedules the same next attempt directly.
                database.runGuarded(new ScheduleCallback(uploader, context, attempt));
                return;
            }
            uploader.upload(context, attempt);
        } catch (GuardException unused) {
            // On a guard failure, attempt 1 is rescheduled as attempt 2 without the guard.
            uploader.retryScheduler.schedule(context, attempt + 1, false);
        } finally {
            runnable.run();
        }
    }
}

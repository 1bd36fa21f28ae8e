package app.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.context.EventContext;
import app.eventstore.EventDatabase;
import app.eventstore.UpdateNextRequestTime;
import app.executor.CallableTask;
import app.executor.DelegatingExecutor;
import app.executor.FutureScheduler;
import app.executor.RunnableTask;
import app.interop.ContentBridge;
import app.metrics.DropReason;
import app.sync.CriticalSection;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Serves two roles chosen by constructor. With an uploader, execute bumps retry counts for a batch
 * of events, drops events that reached the retry ceiling, and records the context's next request
 * time. With an executor, schedule wraps the payload as a task and schedules it on the executor's
 * scheduled executor after the stored delay.
 */
public final class ScheduleUpdateTask implements CriticalSection, FutureScheduler {
    /**
     * 0 from the uploader constructor; the executor constructor takes the caller's value, where 1
     * means the payload is a Runnable.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * An EventContext for execute, or a TimeUnit for schedule.
     */
    public final Object extra;
    public final long delay;

    public ScheduleUpdateTask(EventUploader uploader, Iterable iterable, EventContext context, long delay) {
        this.kind = 0;
        this.owner = uploader;
        this.payload = iterable;
        this.extra = context;
        this.delay = delay;
    }

    /**
     * Use with schedule: owner must be a DelegatingExecutor and extra a TimeUnit.
     */
    public ScheduleUpdateTask(DelegatingExecutor executor, Object obj, long delay, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.owner = executor;
        this.payload = obj;
        this.delay = delay;
        this.extra = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ContentBridge contentBridge) {
        // Kind 1 wraps the payload as a Runnable; any other kind treats it as a Callable. Both
        // cast owner to DelegatingExecutor.
        switch (this.kind) {
            case 1:
                DelegatingExecutor executor = (DelegatingExecutor) this.owner;
                executor.getClass();
                RunnableTask runnableTask = new RunnableTask(executor, (Runnable) this.payload, contentBridge, 1);
                return executor.scheduledExecutor.schedule(runnableTask, this.delay, (TimeUnit) this.extra);
            default:
                DelegatingExecutor executor2 = (DelegatingExecutor) this.owner;
                executor2.getClass();
                CallableTask callableTask = new CallableTask(executor2, (Callable) this.payload, contentBridge);
                return executor2.scheduledExecutor.schedule(callableTask, this.delay, (TimeUnit) this.extra);
        }
    }

    @Override
    public final Object execute() {
        // Expects the uploader constructor: owner an EventUploader, payload an Iterable of ids,
        // extra an EventContext.
        EventUploader uploader = (EventUploader) this.owner;
        EventDatabase database = (EventDatabase) uploader.eventStore;
        database.getClass();
        Iterable iterable = (Iterable) this.payload;
        // An empty batch skips all table changes but still updates the next request time below.
        if (iterable.iterator().hasNext()) {
            // Builds the id list from the batch, then adds one attempt to each listed event.
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventDatabase.toIdList(iterable);
            SQLiteDatabase db = database.getDatabase();
            db.beginTransaction();
            try {
                db.compileStatement(sql).execute();
                // Counts every event at or above 16 attempts, grouped by transport, not only those
                // in this batch. An event at 15 attempts in the batch reaches 16 and is counted.
                Cursor rawQuery = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        // Drops are recorded before the delete, so the counts match the rows about
                        // to be removed.
                        database.recordDropped(rawQuery.getInt(0), DropReason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    rawQuery.close();
                }
                // Uses the same threshold as the count query, keeping recorded drops and deleted
                // rows in step within one transaction.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // Runs for empty and non-empty batches alike. For example, a clock at 1000 and a delay of
        // 500 sets the next request time to 1500.
        database.inTransaction(new UpdateNextRequestTime(uploader.clock.now() + this.delay, (EventContext) this.extra));
        return null;
    }
}

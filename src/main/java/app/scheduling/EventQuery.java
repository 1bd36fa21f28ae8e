/*
 * Runs one of two queries against the event store for a single context, chosen by kind. Kind 0
 * opens a transaction, looks up the context's row id, and reports whether at least one event
 * belongs to it. Any other kind hands a DispatchingHandler with code 5 to the store's
 * inTransaction helper and returns its result as an Iterable.
 */
package app.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.context.EventContext;
import app.dashboard.callbacks.DispatchingHandler;
import app.eventstore.EventDatabase;
import app.sync.CriticalSection;

public final class EventQuery implements CriticalSection {
    public final int kind;
    public final EventUploader backend;
    public final EventContext transportContext;

    public EventQuery(EventUploader backend, EventContext transportContext, int i) {
        this.kind = i;
        this.backend = backend;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                EventContext context = this.transportContext;
                // Casts the uploader's store, so kind 0 needs an EventDatabase-backed store.
                EventDatabase database = (EventDatabase) this.backend.eventStore;
                SQLiteDatabase db = database.getDatabase();
                db.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = EventDatabase.getContextId(db, context);
                    // A context with no stored id cannot own events, so the answer is false
                    // without querying the events table.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first match, because only existence matters;
                        // moveToNext is true exactly when a row came back.
                        Cursor cursor = database.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // Marks the transaction for commit; if anything above throws, endTransaction
                    // rolls it back instead.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return hasEvents;
            default:
                EventDatabase store = (EventDatabase) this.backend.eventStore;
                // getClass() serves only as a null check, throwing NullPointerException when the
                // store is null.
                store.getClass();
                return (Iterable) store.inTransaction(new DispatchingHandler(store, 5, this.transportContext));
        }
    }
}

/*
 * Database callback that upserts nextRequestMs for one transport context into transport_contexts,
 * keyed by backend name and priority, and returns null.
 */
package app.eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class UpdateNextRequestTime implements DatabaseFunction {
    public final long nextRequestMs;
    public final C4.i_2 transportContext;

    public UpdateNextRequestTime(long nextRequestMs, C4.i_2 transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        String[] whereArgs = new String[2];
        whereArgs[0] = this.transportContext.a;
        z4.d priority = this.transportContext.c;
        // Priority is mapped to an int through M4.a_2.a, sent as a string in the where clause and
        // as an Integer on insert, so both paths use the same key.
        whereArgs[1] = String.valueOf(M4.a_2.a(priority));
        // Insert a new row when no existing context row was updated
        if (database.update("transport_contexts", values, "backend_name = ? and priority = ?", whereArgs) < 1) {
            // Reuses the values that already hold next_request_ms, so the inserted row carries all
            // three columns.
            values.put("backend_name", this.transportContext.a);
            values.put("priority", Integer.valueOf(M4.a_2.a(priority)));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}

/*
 * Database callback that turns column 0 of a cursor's first row into an F4.g_2 paired with
 * fallbackValue.
 */
package app.eventstore;

import android.database.Cursor;

public final class ReadPersistedId implements DatabaseFunction {
    public final long fallbackValue;

    public ReadPersistedId(long fallbackValue) {
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // The result of moveToNext is ignored, so the query must return a row.
        cursor.moveToNext();
        long value = cursor.getLong(0);
        return new F4.g_2(value, this.fallbackValue);
    }
}

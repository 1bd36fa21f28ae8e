package cursorutil

import android.database.Cursor

/** The text of the named column; a missing column throws, a null value reads as "". */
fun Cursor.getString(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""

/** The text of the named column, or null when the row holds none. */
fun Cursor.getStringOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

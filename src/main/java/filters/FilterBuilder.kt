package filters

import android.content.Context
import android.database.Cursor
import app.backbutton.QueryBuilder
import com.evravex.renlavex.R

/**
 * Builds the filter of a list request, such as "data.clientId_EQ_1001_AND_data.status_IN_a,b",
 * from clauses (see QueryBuilder), and reads the columns of stored rows.
 */
object FilterBuilder {

    /** The filter of the clauses that fill adds to a QueryBuilder, joined with "_AND_". */
    @JvmStatic
    fun build(fill: (QueryBuilder) -> Any?): String {
        val query = QueryBuilder(ArrayList())
        fill(query)
        return query.clauses.joinToString("_AND_")
    }

    /** The filter of one clause for each pair of a field and its value; null values add none. */
    @JvmStatic
    fun build(clauses: Sequence<Pair<String, Any?>>): String = build { query ->
        clauses.forEach { (field, value) -> query.addClause(value, field) }
    }

    /** The filter of the clauses that fill adds (see build). */
    @JvmStatic
    fun buildFilter(fill: (QueryBuilder) -> Any?): String = build(fill)

    /** The filter of one clause for each pair of a field and its value (see build). */
    @JvmStatic
    fun buildFilter(clauses: Sequence<Pair<String, Any?>>): String = build(clauses)

    /** The filter of the clauses that fill adds (see build). */
    @JvmStatic
    fun buildQuery(fill: (QueryBuilder) -> Any?): String = build(fill)

    /** The filter of the clauses that fill adds (see build). */
    @JvmStatic
    fun toFilterString(fill: (QueryBuilder) -> Any?): String = build(fill)

    /** The filter of the clauses that fill adds (see build). */
    @JvmStatic
    fun toQueryString(fill: (QueryBuilder) -> Any?): String = build(fill)

    /** The text of a column, or null (the receipt reader tells a missing image path or OCR id by it). */
    @JvmStatic
    fun readString(cursor: Cursor, column: String): String? = cursor.getString(cursor.getColumnIndexOrThrow(column))

    /** The text of a column, or null. */
    @JvmStatic
    fun readNullableString(cursor: Cursor, column: String): String? = cursor.getString(cursor.getColumnIndexOrThrow(column))

    /** The number of a column. */
    @JvmStatic
    fun readLong(cursor: Cursor, column: String): Long = cursor.getLong(cursor.getColumnIndexOrThrow(column))

    /** The number of a column. */
    @JvmStatic
    fun readInt(cursor: Cursor, column: String): Int = cursor.getInt(cursor.getColumnIndexOrThrow(column))

    /** The number of a column. */
    @JvmStatic
    fun readFloat(cursor: Cursor, column: String): Float = cursor.getFloat(cursor.getColumnIndexOrThrow(column))

    /**
     * The label of a tax ID type, as the profile's type selector shows it (ProfileClickHandler
     * reads it back): "S" is "SSN", "T" "Tax Id", "L" "SSN last four"; another type shows as it is.
     */
    @JvmStatic
    fun taxIdTypeLabel(type: String): String = when (type) {
        "S" -> "SSN"
        "T" -> "Tax Id"
        "L" -> "SSN last four"
        else -> type
    }

    /**
     * The label of a member class, the user's role in a company (ProfileClickHandler reads it
     * back): ADMIN and REPORTING_ADMIN by their strings, EMPLOYEE as "User"; another class, or any
     * class without a context, shows as it is.
     */
    @JvmStatic
    fun memberClassLabel(context: Context?, memberClass: String): String = when (memberClass) {
        "ADMIN" -> context?.getString(R.string.admin) ?: memberClass
        "EMPLOYEE" -> "User"
        "REPORTING_ADMIN" -> context?.getString(R.string.reporting_admin) ?: memberClass
        else -> memberClass
    }

    /** The label of a member class (see memberClassLabel). */
    @JvmStatic
    fun displayName(context: Context?, memberClass: String): String = memberClassLabel(context, memberClass)

    /** The label of a member class (see memberClassLabel). */
    @JvmStatic
    fun getMemberClassLabel(context: Context?, memberClass: String): String = memberClassLabel(context, memberClass)
}

/** The filter of the clauses that fill adds (see FilterBuilder.build). */
fun buildFilter(fill: (QueryBuilder) -> Any?): String = FilterBuilder.build(fill)

/** The filter of one clause for each pair of a field and its value (see FilterBuilder.build). */
fun toFilterJson(clauses: Sequence<Pair<String, Any?>>): String = FilterBuilder.build(clauses)

/** The filter of one clause for each pair of a field and its value (see FilterBuilder.build). */
fun toFilterQuery(clauses: List<Pair<String, Any?>>): String = FilterBuilder.build(clauses.asSequence())

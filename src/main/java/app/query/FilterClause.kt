package app.query

import app.backbutton.QueryBuilder

/** One clause of a list filter: the field equals the value (no clause for a null value). */
class FilterClause(val field: String, val value: Any?, val kind: Int) : (QueryBuilder) -> Unit {
    override fun invoke(query: QueryBuilder) {
        query.addClause(value, field)
    }
}

package filterspec

import app.backbutton.QueryBuilder

/** The filter clause of a user's own items: data.userId equals [userId]. */
class FilterSpec(val userId: String, val kind: Int) : (QueryBuilder) -> Unit {
    override fun invoke(query: QueryBuilder) {
        query.addClause(userId, "data.userId")
    }
}

package params

/** The field and value pairs of a filter, in their order, as the sequence FilterBuilder.build takes. */
class QueryParams(
    private val kind: Int,
    private val clauses: Array<Pair<String, Any?>>
) : Sequence<Pair<String, Any?>> {
    override fun iterator(): Iterator<Pair<String, Any?>> = clauses.iterator()
}

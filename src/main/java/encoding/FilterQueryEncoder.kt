package encoding

import filters.FilterBuilder

/** The filter query of a request from field and value pairs (see FilterBuilder.build). */
object FilterQueryEncoder {
    @JvmStatic
    fun encode(vararg clauses: Pair<String, Any?>): String = FilterBuilder.build(clauses.asSequence())
}

package app.dashboard.handlers

import app.backbutton.QueryBuilder

/** Passes [value] to the query builder of a mapSQL block; both kinds do the same. */
class NullableDoubleBinder(
    private val value: Double?,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val sqlBuilder = p1 as QueryBuilder
        // A null value is passed on unchanged. kind is never read.
        sqlBuilder.addAmountEquals(value)
    }
}

/*
 * Turns typed filter values into field-plus-operator clauses appended to a caller-owned list.
 * addClause picks the operator by runtime type: single values become _EQ_, progressions go through
 * buildRangeValue, arrays and iterables become _IN_ lists, and pairs become _EQ_ or _BETWEEN_.
 * Null values add nothing.
 */
package app.backbutton

class QueryBuilder(val clauses: ArrayList<String>) {

    companion object {
        fun toQueryValue(value: Any?): String {
            return when (value) {
                null -> ""
                is Enum<*> -> value.name
                else -> value.toString()
            }
        }
    }

    fun addClause(value: Any?, field: String) {
        if (value == null) return

        val condition = when (value) {
            is Enum<*> -> "_EQ_${value.name}"
            is String -> "_EQ_$value"
            is IntProgression, is LongProgression -> buildRangeValue(value)
            is Array<*> -> joinInValues(value.asSequence())
            is Iterable<*> -> joinInValues(value.asSequence())
            is Pair<*, *> -> {
                // A pair whose first item is the empty string adds no clause at all.
                if (value.first == "") return
                buildPairValue(value)
            }
            is Number, is Boolean -> "_EQ_$value"
            else -> ""
        }

        clauses.add("${field}$condition")
    }

    // Ranges with step 1 become BETWEEN, other steps list every value
    fun buildRangeValue(value: Any): String {
        val min: Number
        val max: Number
        val step: Number
        val values: Sequence<Number>
        when (value) {
            is IntProgression -> {
                min = value.first
                max = value.last
                step = value.step
                values = value.iterator().asSequence()
            }
            is LongProgression -> {
                min = value.first
                max = value.last
                step = value.step
                values = value.iterator().asSequence()
            }
            else -> {
                values = sequenceOf()
                min = 0
                max = min
                step = max
            }
        }

        return when {
            // Worked cases: 1..10 gives _BETWEEN_1,10; 1..10 step 3 gives _IN_1,4,7,10; 5..5 gives
            // _EQ_5; 0..0 gives an empty string.
            min == 0 && max == 0 || step == 0 -> ""
            min == max -> "_EQ_$min"
            step.toLong() != 1L -> joinInValues(values)
            else -> "_BETWEEN_$min,$max"
        }
    }

    fun addInClause(field: String, value: String?) {
        if (value == null) return
        clauses.add("${field}_IN_${value}")
    }

    fun addAmountEquals(value: Number?) {
        if (value == null) return
        clauses.add("_AND_data.transactionAmount.amount_EQ_" + value)
    }

    /**
     * Nulls and empty strings are dropped, but the _IN_ prefix is still added even when no values
     * remain.
     */
    fun joinInValues(values: Sequence<*>): String {
        return values.map { toQueryValue(it) }
            .filterNot { it.isEmpty() }
            .joinToString(",", "_IN_")
    }

    private fun buildPairValue(value: Pair<*, *>): String {
        val (first, second) = value
        // Worked cases: (3, 3) gives _EQ_3, and (1, 5) gives _BETWEEN_1,5.
        return if (first == second) {
            "_EQ_${toQueryValue(first)}"
        } else {
            "_BETWEEN_${toQueryValue(first)},${toQueryValue(second)}"
        }
    }
}

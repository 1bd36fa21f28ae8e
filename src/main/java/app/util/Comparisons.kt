package app.util

/** Whether value is set and greater than limit. */
fun isGreaterThan(value: Int?, limit: Int): Boolean = value != null && value > limit

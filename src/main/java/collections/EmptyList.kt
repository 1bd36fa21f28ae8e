package collections

/** The empty list (the Kotlin library's shared EmptyList, under the name the callers import). */
val EmptyList: List<Nothing> = emptyList()

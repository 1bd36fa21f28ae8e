package common

/** The one empty list that new models start their item lists with. */
object EmptyCollection {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}

package collections

/** Lists made from the given elements, in their order. */
object CollectionUtils {
    fun <T> listOfElements(vararg elements: T): List<T> = elements.toList()

    fun <T> asList(vararg elements: T): List<T> = elements.toList()
}

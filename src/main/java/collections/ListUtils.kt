package collections

/**
 * Copies and reads lists.
 */
object ListUtils {

    /** The elements of a collection, as a list in their order. */
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** The elements of an array, as a list. */
    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()

    /** A new list with the elements of list. */
    @JvmStatic
    fun <T> copyList(list: Collection<T>): ArrayList<T> = ArrayList(list)

    /** A new list with the elements of list. */
    @JvmStatic
    fun <T> copyOf(list: Collection<T>): ArrayList<T> = ArrayList(list)

    /** The element at index, or null when the list has none there. */
    @JvmStatic
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)

    /** The first element; throws NoSuchElementException for an empty list. */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    /** The first element; throws NoSuchElementException for an empty list. */
    @JvmStatic
    fun <T> firstElement(list: List<T>): T = list.first()
}

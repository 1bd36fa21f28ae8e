package sorting

import breakdown.CategoryItem

/** Orders the breakdown's categories (kind 2): the largest spending first, then by name. */
class ItemComparator(private val kind: Int) : Comparator<CategoryItem> {
    override fun compare(a: CategoryItem, b: CategoryItem): Int =
        compareByDescending<CategoryItem> { it.value }.thenBy { it.label }.compare(a, b)
}

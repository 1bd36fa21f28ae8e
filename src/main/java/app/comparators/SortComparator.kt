package app.comparators

import com.evravex.renlavex.data.SelectedCategories

/** The order of the spending categories a user has picked (kind 5): by their display name. */
class SortComparator(private val kind: Int) : Comparator<SelectedCategories> {
    override fun compare(a: SelectedCategories, b: SelectedCategories): Int =
        compareValues(a.displayName, b.displayName)
}

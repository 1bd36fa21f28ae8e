package app.renlavex.ui

/**
 * The content type of each row of a lazy list (ExpenseActionFunction kind 2 hands it to
 * LazyListScope.items): the class of the row's item, so rows of one class reuse their
 * compositions. [kind] tells the lists apart (1: the merchant category code rows).
 */
class ListItemContentType(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = list[index]?.let { it::class.java }
}

package app.renlavex.ui

/**
 * The content type of a lazy list's row at an index (LazyListScope.items' contentType). The rows
 * of [items] are all of one type, so every index gives null, the type items(list) gives by default.
 */
class ListItemContentType(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

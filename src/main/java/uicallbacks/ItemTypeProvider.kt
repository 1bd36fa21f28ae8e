package uicallbacks

/**
 * The content type of each row of a lazy list of [items] (GeneratedFragmentComponent kinds 9 and
 * 11, with kinds 2 and 4): the default of Compose's items(List), no content type (null) for any row.
 */
class ItemTypeProvider(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

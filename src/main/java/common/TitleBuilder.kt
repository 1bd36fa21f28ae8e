package common

import app.bottomsheet.ConfigEntry as SheetLabel

/** Sets a sheet's title (its texts' key, as ReviewTransactionsHandler 1 sets it) to [title] (the segment options sheet's title). */
class TitleBuilder(private val title: String, kind: Int) : (Any?) -> Unit {
    override fun invoke(label: Any?) {
        (label as SheetLabel).key = title
    }
}

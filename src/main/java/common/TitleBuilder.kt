package common

import app.bottomsheet.SheetLabel

/** Sets a sheet's title label to [title] (the segment options sheet's title). */
class TitleBuilder(private val title: String, kind: Int) : (Any?) -> Unit {
    override fun invoke(label: Any?) {
        (label as SheetLabel).text = title
    }
}

package paging

import app.text.PagingState

/** The paging state of each list that pages as it scrolls, by the list's hash code. */
object StringUtils2Cache {
    val states = HashMap<Int, PagingState>()
}

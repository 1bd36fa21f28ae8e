package details

/** One row of a details list: its title and the detail shown beside it. */
data class DetailItem(val title: String, val detail: String)

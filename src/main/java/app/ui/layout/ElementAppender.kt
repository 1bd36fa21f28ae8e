package app.ui.layout

/** Joins modifier elements into a comma-separated list. */
object ElementAppender : Function2<String, ModifierElement, String> {
    /**
     * An empty accumulator marks the first element, so the list gets no leading comma.
     */
    override fun invoke(acc: String, element: ModifierElement): String =
        if (acc.isEmpty()) {
            element.toString()
        } else {
            "$acc, $element"
        }
}

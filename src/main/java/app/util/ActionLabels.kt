package app.util

/** Labels of the actions of an approval step, as the server names them (e.g. MORE_INFO). */
object ActionLabels {
    /** The action as words: "MORE_INFO" gives "More info". */
    @JvmStatic
    fun toLabel(action: String): String =
        action.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }
}

package app.cardflow

/**
 * A click on a merchant category code row (kind 0: the row, kind 1: its check mark): both hand the
 * row's code to the selection callback.
 */
class MerchantCategoryClick(
    private val onSelection: (Any?) -> Unit,
    private val codes: List<*>,
    private val index: Int,
    private val kind: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = onSelection(codes[index])

    override fun invoke(checked: Any?) = onSelection(codes[index])
}

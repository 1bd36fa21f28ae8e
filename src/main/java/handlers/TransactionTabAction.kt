package handlers

/**
 * The tab events (tab, tab key, event) of the transactions tab screen (TransactionTabBindingInitializer):
 * its two pages load their own data, so an event changes nothing.
 */
class TransactionTabAction private constructor() : (Any?, Any?, Any?) -> Unit {
    override fun invoke(tab: Any?, key: Any?, event: Any?) {}

    companion object {
        @JvmField
        val INSTANCE = TransactionTabAction()
    }
}

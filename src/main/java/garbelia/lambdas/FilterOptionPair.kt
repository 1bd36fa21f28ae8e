package garbelia.lambdas

/**
 * The action of the cardholder view's tabs (tab, key, event): the view does nothing on a tab
 * event.
 */
class FilterOptionPair private constructor() : (Any?, Any?, Any?) -> Any? {
    override fun invoke(tab: Any?, key: Any?, event: Any?): Any? = Unit

    companion object {
        @JvmField
        val INSTANCE = FilterOptionPair()
    }
}

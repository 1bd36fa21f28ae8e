/*
 * The companion holds one instance per outcome; any index other than 0, negatives included, falls
 * to the default branch.
 */
package app.interaction

/**
 * Provider that returns null for index 0 and [InteractionDefaults.defaultValue] otherwise.
 */
class ConstantProviderFunction(private val index: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (index) {
            0 -> null
            else -> InteractionDefaults.defaultValue
        }
    }

    companion object {
        val NULL_PROVIDER = ConstantProviderFunction(0)
        val DEFAULT_PROVIDER = ConstantProviderFunction(1)
    }
}

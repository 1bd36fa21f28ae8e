package app.security.elements

import app.dispatch2.ComposerUtils
import app.dispatch2.NeverEqualPolicy
import app.elementmap.Element

public class StateElement(
    public val key: ElementKey,
): Element() {
    /**
     * Starts as null; onTaskResult returns whatever value was stored last.
     */
    val stateHolder = ComposerUtils.createState<Any?>(null, NeverEqualPolicy )


    override fun onTaskResult(node: ElementKey): Any? {
        // Callers must ask isReady first, because only the same key instance passes.
        check(node === key)
        return stateHolder.value
    }

    override fun isReady(node: ElementKey): Boolean {
        return node === key
    }

}

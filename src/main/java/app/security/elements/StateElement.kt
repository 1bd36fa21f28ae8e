/*
 * Answers lookups for one key from Compose state, so readers observe changes; neverEqualPolicy
 * makes every write notify readers, even when the new value equals the old.
 */
package app.security.elements

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.elementmap.Element

public class StateElement(
    public val key: ElementKey,
): Element() {
    val stateHolder = mutableStateOf<Any?>(null, neverEqualPolicy())


    override fun onTaskResult(node: ElementKey): Any? {
        check(node === key)
        return stateHolder.value
    }

    override fun isReady(node: ElementKey): Boolean {
        return node === key
    }

}

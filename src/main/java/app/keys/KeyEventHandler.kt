/*
 * Routes platform key events to two optional handler functions: each callback wraps the KeyEvent
 * and returns the handler's answer, or false when no handler is set.
 */
package app.keys

import android.view.KeyEvent
import app.ui.layout.ModifierNode

class KeyEventHandler() : ModifierNode(), KeyEventListener {

    var preKeyHandler: ((KeyEventWrapper) -> Boolean)? = null
    var keyHandler: ((KeyEventWrapper) -> Boolean)? = null

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return preKeyHandler?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyHandler?.invoke(KeyEventWrapper(event)) ?: false
    }
}

/*
 * Enables or disables a button according to whether a shared list has items; only kind 3 acts, and
 * any other kind does nothing.
 */
package app.ui.cardflow

import android.view.View
import androidx.appcompat.widget.AppCompatButton

class PlacementHandler(
    val items: ArrayList<*>,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(dataRequest: Any?) {
        when (this.kind) {
            3 -> {
                val view: View = dataRequest as AppCompatButton
                view.isEnabled = !this.items.isEmpty()
            }
        }
    }
}

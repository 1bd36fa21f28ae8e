/*
 * Accessibility delegate that lets the default setup fill the node, then blanks its text so
 * services read no text. Modes 0, 1 and 2 behave the same. Any other mode also clears the class
 * name, so the element's type is not announced.
 */
package app.creditlimit.update

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Accessibility delegate that clears the node's text; the default mode also clears its class name.
 */
class EmptyTextAccessibilityDelegate(
    val mode: Int
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (mode) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = ""
            }
            1 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = ""
            }
            2 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = ""
            }
            else -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Clearing the class name removes the widget type from what accessibility services
                // announce.
                info.className = null
                info.text = ""
            }
        }
    }
}

package app.accessibility

import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Accessibility delegate of a secret input: what was typed is not read out. Kind 2 is the
 * passcode fields of the given screen.
 */
class InputAccessibilityDelegate(val kind: Int, val activity: Activity) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.text = ""
    }
}

package app.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * The accessibility delegate of the sign-in fields. kind 2 is the password field: screen readers
 * are told it is a password, so they do not read out what was typed.
 */
class CustomAccessibilityDelegate(private val kind: Int) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (kind == 2) info.isPassword = true
    }
}

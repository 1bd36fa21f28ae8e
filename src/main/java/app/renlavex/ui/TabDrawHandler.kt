/*
 * Two ready-made tab callbacks: NoOp leaves the tab untouched, while TabDrawLogger logs an error
 * and labels the tab with its position and value.
 */
package app.renlavex.ui

import android.util.Log
import com.google.android.material.tabs.TabLayout.Tab

enum class TabDrawHandler : (Tab, Int, Any?) -> Unit {
    NoOp {
        override fun invoke(tab: Tab, position: Int, value: Any?) {
            // No operation
        }
    },
    TabDrawLogger {
        override fun invoke(tab: Tab, position: Int, value: Any?) {
            Log.e("StatefulAdapter", "Missing implementation for 'onTabDraw'")
            tab.setText("Tab $position: $value")
        }
    }
}

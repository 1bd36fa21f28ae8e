package app.backbutton

import android.app.Dialog
import android.util.Log
import android.widget.PopupMenu

/** What happens to a dialog or a popup menu that can't be shown because its screen is gone: it is dropped and logged. */
object DialogShowFallbacks {
    val DIALOG: (Dialog) -> Unit = { Log.w("AppUtils", "dialog not shown: its screen is gone") }

    val POPUP_MENU: (PopupMenu) -> Unit = { Log.w("AppUtils", "popup menu not shown: its screen is gone") }
}

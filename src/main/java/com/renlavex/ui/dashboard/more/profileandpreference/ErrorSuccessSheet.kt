package com.renlavex.ui.dashboard.more.profileandpreference

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bottomsheet.SheetCornerButton
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/**
 * Shows [message] in a bottom sheet titled as an error or a success. Its OK button runs [onOk] and
 * closes the sheet; the close button only closes it.
 */
fun Fragment.showErrorSuccessBottomSheet(message: String?, isError: Boolean, onOk: ((View?) -> Unit)?, fragmentManager: FragmentManager) {
    val title = getString(if (isError) R.string.error_title else R.string.success)
    val ok = getString(R.string.ok)
    ContentBottomSheet { (_, controller) ->
        controller.state.sheetState = SheetCornerButton.Cancel
        controller.setOnDismissAction { sheet -> sheet.dismiss() }
        controller.options.key = title
        controller.options.value = message.orEmpty()
        controller.eventHandler.addAction {
            this.title = ok
            isVisible = true
            isEnabled = true
            onClick = { sheet: Any? ->
                onOk?.invoke(null)
                (sheet as ContentBottomSheet).dismiss()
            }
        }
    }.showSheet(fragmentManager, null)
}

/*
 * Click handler for the notification bottom sheet. The two public constructors differ only in
 * argument order, and that order picks the mode. Mode 0 reports false to onFinish and dismisses
 * the sheet. Mode 1 passes launchForResult a RequestPermission contract for POST_NOTIFICATIONS,
 * the sheet's activity, and a DashboardCallback holding onFinish.
 */
package app.phone

import android.Manifest
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.fragment.app.Fragment
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/**
 * mode is set only through the two constructors below: 0 for refusal, 1 for the request.
 */
internal class SheetClickListener private constructor(
    private val mode: Int,
    private val sheet: ContentBottomSheet,
    private val onFinish: (it: Boolean) -> Unit
) : View.OnClickListener {

    /** Requests the notification permission when clicked. */
    constructor(
        sheet: ContentBottomSheet,
        onFinish: (it: Boolean) -> Unit
    ) : this(1, sheet, onFinish)

    /** Reports a refusal and dismisses the sheet when clicked. */
    constructor(
        onFinish: (it: Boolean) -> Unit,
        sheet: ContentBottomSheet
    ) : this(0, sheet, onFinish)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                onFinish(false)
                sheet.dismiss()
            }
            else -> sheet.launchNotificationRequest(onFinish)
        }
    }

    /**
     * The sheet stays open on this path. requireActivity throws IllegalStateException if the sheet
     * is not attached to an activity.
     */
    private fun Fragment.launchNotificationRequest(onFinish: (it: Boolean) -> Unit) {
        com.bumptech.glide.d.launchForResult(
            RequestPermission() as ActivityResultContract<Any?, Any?>,
            requireActivity(),
            Manifest.permission.POST_NOTIFICATIONS,
            ScreenActionLambda.INSTANCE::invoke,
            DashboardCallback(onFinish, 0, this)::invoke,
        )
    }
}

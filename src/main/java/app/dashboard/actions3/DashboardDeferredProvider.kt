/*
 * Builds or fetches dashboard objects on demand, with an index choosing which. Index 0 builds the
 * expense options bottom sheet, 1 a ContentBottomSheet, 2 and 3 navigation objects, and 4
 * dismisses the activity's sheet and returns Unit. Any other index returns the default
 * preferences, so callers must cast the result to the type their index gives.
 */
package app.dashboard.actions3

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R

class DashboardDeferredProvider(
    private val activity: DashboardActivity_New,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val dan = activity
                val bottomSheetDialogFragment = BottomSheetDialog(dan)
                bottomSheetDialogFragment.setContentView(R.layout.expense_options_sheet_beta)
                bottomSheetDialogFragment.setCancelable(true)

                // Report mode hides receipt upload; any other mode, or a missing setting, hides
                // expense export. The QR code option is hidden in every case.
                if (dan.sessionContext.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT") {
                    bottomSheetDialogFragment.findViewById<View>(R.id.tv_upload_receipt)?.visibility =
                        View.GONE
                } else {
                    bottomSheetDialogFragment.findViewById<View>(R.id.tv_export_expense)?.visibility =
                        View.GONE
                }
                bottomSheetDialogFragment.findViewById<View>(R.id.download_qr_code)?.visibility =
                    View.GONE

                // Enabling and wiring the remaining options is done by SheetShowListener once the
                // dialog is shown.
                bottomSheetDialogFragment.setOnShowListener(
                    SheetShowListener(
                        bottomSheetDialogFragment,
                        dan
                    )
                )
                return bottomSheetDialogFragment
            }

            1 -> return ContentBottomSheet(1, DashboardActionHandler(activity, 23))
            2 -> return (activity.infoSheetLazy.value as NavHostFragment).navController
            3 -> return activity.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment
            4 -> {
                activity.bottomSheet?.dismiss()
                return Unit
            }
            else -> return app.util.ScreenHelpers.defaultPreferences(activity)
        }
    }
}

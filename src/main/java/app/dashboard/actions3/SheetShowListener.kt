/*
 * When the expense options dialog is shown, wires its close button and walks the option rows to
 * set their state and click handling. The import-by-phone and send-mail rows are greyed out and
 * disabled until the expense setting is live. The send-receipt row and its divider are hidden for
 * cardholders, no-card users, reporting admins or report mode. Every TextView row gets the same
 * ClickListener built from the sheet and the activity.
 */
package app.dashboard.actions3

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.terms.ViewClickDispatcher
import app.cards.ui.ClickListener
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import androidx.core.content.ContextCompat

class SheetShowListener(
    private val sheet: BottomSheetDialog,
    private val activity: DashboardActivity_New
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val sheet = sheet
        val activity = activity
        val closeOnClick = sheet.findViewById<View?>(R.id.close_button)
        closeOnClick?.setOnClickListener(ViewClickDispatcher(25, sheet))
        val ctx = activity.sessionContext
        // Import options stay disabled until the expense setting is alive and its start date has passed
        val launchPhoneConsentSheet = (ctx.settingResponse?.startDate)?.let {
            // With no start date the result is true and the rows are disabled. For example, a
            // start date of 1000 with the setting alive and the clock at 2000 gives false, which
            // leaves the rows enabled.
            !(ctx.isExpenseSettingAlive == true && System.currentTimeMillis() >= it.toLong())
        } ?: true
        val isCardholder = ctx.isCardholder
        // If the container is missing, the sequence is empty and the loop does nothing.
        val items = (sheet.findViewById<View?>(R.id.ll_expense_sheet_view) as LinearLayout?)
            ?.children ?: emptySequence()
        val load2 = isCardholder || ctx.isNoCardUser || ctx.isReportingAdmin ||
                ctx.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT"
        for (v in items) {
            when (v) {
                is TextView -> {
                    app.util.DateViewHelpers.enableLinks(v)
                    // Only these two rows can be greyed out. Every other row except send-receipt
                    // is re-enabled in black, so the state is set afresh each time the sheet
                    // shows.
                    if (launchPhoneConsentSheet && (v.id == R.id.tv_import_mobile || v.id == R.id.tv_send_mail)) {
                        v.isEnabled = false
                        v.setTextColor(ContextCompat.getColor(activity, R.color.RenlaVexGrey300Color))
                        v.compoundDrawableTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.RenlaVexGrey300Color)
                        )
                    } else if (v.id == R.id.tv_send_receipt) {
                        v.visibility = if (load2) View.GONE else View.VISIBLE
                    } else {
                        v.isEnabled = true
                        v.setTextColor(ContextCompat.getColor(activity, R.color.RenlaVexBlack))
                        v.compoundDrawableTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.RenlaVexBlack)
                        )
                    }
                    v.setOnClickListener(
                        ClickListener(
                            sheet,
                            17,
                            activity
                        )
                    )
                }

                else -> if (v.id == R.id.divider_send_receipt) {
                    v.visibility = if (load2) View.GONE else View.VISIBLE
                }
            }
        }
    }
}

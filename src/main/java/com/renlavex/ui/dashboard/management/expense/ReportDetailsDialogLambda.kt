/*
 * Asks the user to confirm discarding report changes, but only when both the fragment's
 * isReportLoaded and the shared CreateExpenseReportDetailsFragment.isLoaded flag are false. The
 * dialog's confirm button closes it and goes back a screen only when the fragment has a report id.
 */
package com.renlavex.ui.dashboard.management.expense

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import app.keys.AppUtils.Companion.showCustomDialog

class ReportDetailsDialogLambda(val hostFragment: CreateExpenseReportDetailsFragment) :
    Function1<ContentBottomSheet, Unit> {

    override fun invoke(bindingDialogContent: ContentBottomSheet) {
        hostFragment.apply {
            if (!isReportLoaded) {
                if (!CreateExpenseReportDetailsFragment.isLoaded) {
                    showCustomDialog(requireContext(),
                        title = getString(R.string.discard_report_alert),
                        message = getString(R.string.discard_changes_alert),
                        confirmBtnText = getString(R.string.cta_discard),
                        positiveBtnAction = { dialog, button -> button.setOnClickListener {
                            dialog.dismiss()
                            if (reportId != null)
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                        } }
                    )
                }
            }
        }
    }
}

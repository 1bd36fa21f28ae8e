package com.renlavex.ui.dashboard.management.expense

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import app.dashboard.callbacks.UiUtils
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import java.util.Locale
import com.bumptech.glide.setUpForExpenseSettings

/** Configures the expense form view after the main layout is inflated. */
class ExpenseFormBindingLambda(private val fragment: AddExpenseFragment) : Function1<FragmentAddExpensesBinding, Unit> {
    override fun invoke(binding: FragmentAddExpensesBinding) {
        val receiptContainer = binding.receiptContainer
        val editReceiptHint = binding.taxLabel
        // This is only provisional, because the receipt-access block below always overwrites
        // taxLabel's visibility.
        editReceiptHint.visibility = if (fragment.expense != null) View.VISIBLE else View.GONE
        val reportSettings = fragment.sessionContext.settingResponse
        // Null settings count as not being in EXPENSE_REPORT mode, so the else branch hides the
        // header.
        val isExpenseReport = reportSettings?.expenseManagementModeType == "EXPENSE_REPORT"
        val reportHeader = binding.secondaryButton
        if (isExpenseReport) {
            reportHeader.visibility = View.GONE
            val reportInfoLayout = binding.oopLayout
            val reportId = fragment.reportName
            // A null or blank report name hides the info row, but the name is still written to
            // totalLabel.
            reportInfoLayout.visibility = if (reportId == null || reportId.isBlank()) View.GONE else View.VISIBLE
            val reportName = fragment.reportName
            binding.totalLabel.text = reportName
        } else {
            UiUtils.setVisible(reportHeader, false)
        }
        // The match is exact and case-sensitive, so "mileage" takes the non-mileage path.
        val isMileage = "Mileage" == fragment.expenseType
        val noteLabel = binding.noteLabel
        val oopInfo = binding.oopInfo
        val mileageInfo = binding.mileageInfo
        if (isMileage) {
            mileageInfo.innerLayout.visibility = View.VISIBLE
            oopInfo.sectionLayout.visibility = View.GONE
            noteLabel.visibility = View.GONE
            binding.receiptView.visibility = View.GONE
            binding.noteValue.visibility = View.GONE
            binding.feeValue.visibility = View.GONE
            binding.totalValue.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            val text = fragment.getString(R.string.milage_disclaimer)
            mileageInfo.subtitleText.text = text
            // Null settings and a null flag both count as no mileage rate.
            val isMilageRateAvailable = (fragment.sessionContext.settingResponse != null) && fragment.sessionContext.settingResponse!!.mileageRateApplicable == true
            val totalText = mileageInfo.totalText
            if (isMilageRateAvailable) {
                binding.extraLayout.visibility = View.VISIBLE
                val uiUtils = fragment.getUiUtils()
                val mileageRate = fragment.sessionContext.settingResponse?.mileageRate
                totalText.text = "${uiUtils.formatAmount(mileageRate)}/Mile"
            } else {
                binding.extraLayout.visibility = View.GONE
                totalText.visibility = View.GONE
            }
        }
        val progressbar = binding.progressIndicator
        progressbar.visibility = View.GONE
        val rawLabel = fragment.sessionContext.settingResponse?.description?.label ?: ""
        // Only the first letter is title-cased with the default locale, so "travel" becomes
        // "Travel", "Travel" is unchanged and "" stays "".
        val formattedLabel = if (rawLabel.isNotEmpty()) {
            val first = rawLabel[0]
            val firstLetter = if (Character.isLowerCase(first)) {
                first.titlecase(Locale.getDefault())
            } else {
                first.toString()
            }
            firstLetter + rawLabel.substring(1)
        } else rawLabel
        // A mandatory description gets a trailing asterisk, so "note" becomes "Note*".
        val labelWithAsterisk = formattedLabel +
            if (fragment.sessionContext.settingResponse?.description?.mandatory == true) "*" else ""
        binding.headerText.text = labelWithAsterisk
        // An alpha of 25 out of 255 is roughly 10% opacity.
        noteLabel.background.alpha = 25
        val prefix = SpannableStringBuilder().append(fragment.getString(R.string.watermark_text)).append(" ")
        val spannable = StyleSpan(Typeface.BOLD)
        // Bold starts after the first string and its space, so only the second message is bold.
        val boldStart = prefix.length
        prefix.append(fragment.getString(R.string.watermark_textmessage))
        prefix.setSpan(spannable, boldStart, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        noteLabel.text = prefix
        val taxLayout = oopInfo.inputField
        taxLayout.lineHeader.text = if (fragment.sessionContext.settingResponse?.tax?.mandatory == true) {
            fragment.getString(R.string.text_report_tax) + " *"
        } else {
            fragment.getString(R.string.text_report_tax)
        }
        // Admins looking at someone else's expense outside "my expenses" get no receipt controls
        var hideReceipt = false
        if (fragment.sessionContext.isReportingAdmin()) {
            if (fragment.expense?.userId != fragment.sessionContext.loggedInUser?.id) {
                // A null flag is treated like false, so a missing IS_MY_EXPENSES argument also
                // hides the receipt controls.
                if (ExpenseMgmtFragment.isMyExpenses == false || ExpenseMgmtFragment.isMyExpenses == null) {
                    hideReceipt = true
                }
            }
        }
        if (hideReceipt) {
            receiptContainer.visibility = View.GONE
            editReceiptHint.visibility = View.GONE
            reportHeader.visibility = View.GONE
        } else {
            // The hint shows when adding to a report or for a stored expense (the non-blank id that
            // the form loads; the expense itself is still loading here).
            val fetchValues = fragment.reportId != null || !fragment.expenseId.isNullOrBlank()
            editReceiptHint.visibility = if (fetchValues) View.VISIBLE else View.GONE
        }
        // Both the setting flag and the settings must be non-null before the amount label is
        // configured.
        if (fragment.sessionContext.isExpenseSettingAlive != null) {
            val isExpenseSettingAlive = fragment.sessionContext.isExpenseSettingAlive!!
            if (fragment.sessionContext.settingResponse != null) {
                com.bumptech.glide.e.setUpForExpenseSettings(binding.amountLabel, fragment.sessionContext.settingResponse!!, isExpenseSettingAlive, fragment.requireContext())
            }
        }
        val currency = com.bumptech.glide.e.J(
            fragment.requireContext(),
            com.bumptech.glide.e.O(),
            null
        )
        // Mileage shows a zero tax and puts the currency in the mileage section; other types use
        // the out-of-pocket section.
        if ("Mileage" == fragment.expenseType) {
            val zero = fragment.getUiUtils().formatAmount(0.0)
            binding.taxValue.text = zero
            mileageInfo.valueText.text = currency
        } else {
            oopInfo.valueText.text = currency
        }
        binding.codingSegments.setOnExpandCollapseCustomSegmentListener(fragment)
    }
}

/*
 * Shows the user's scheduled payments in a list and the cut-off rules for editing or cancelling
 * them. onViewCreated wires the adapter to the view model's historyList, starts the payer and
 * history requests, works out isEditable from the session's user type, and builds the cut-off
 * notice from the session's payment configuration. The Chicago cut-off is stored raw in the
 * companion's cstCutOffTime, and PaymentHistoryAdapter reads it when binding queued payments.
 * Tapping a row's cancel button sets selectedPayment and shows the options sheet. refresh runs
 * refreshAction and then clicks the alerts button.
 */
package com.renlavex.ui.dashboard.home.payment.paymenthistory

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import app.cardtransaction.DispatchLambda
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.view.isVisible
import app.util.DateViewHelpers
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.base.BindingViewModel
import com.google.android.material.tabs.TabLayout
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.databinding.FragmentScheduledPaymentBinding
import contract.RefreshableScreen
import java.util.Calendar
import java.util.Date

class ScheduledPaymentFragment : BaseViewModelFragment<ScheduledPaymentViewModel, FragmentScheduledPaymentBinding>(), RefreshableScreen {

    override val retainOnDestroy: Boolean = true
    var isEditable = false
    /**
     * Assigned only when a row's cancel button is tapped. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedPayment: PaymentHistoryModel
    /** The picked payment's options sheet (cancel, edit details; DispatchLambda 11, its rows on ClickDispatcher 10). */
    val bottomSheetDiag = lazy { DispatchLambda(11, this)() as BottomSheetDialog }
    val handler = Handler(Looper.getMainLooper())
    private val adapter: Lazy<PaymentHistoryAdapter> = lazy {
        PaymentHistoryAdapter(sessionContext) {
            selectedPayment = it
        }
    }

    /**
     * Run first by refresh. Selecting either tab resets it to a no-op.
     */
    var refreshAction: () -> Any? = {}

    /**
     * Copies the status of [model] onto the matching loaded payment, then shows the autopay note
     * while a pending due-date autopay payment is less than two months old.
     */
    fun updateAutopayInfo(model: PaymentHistoryModel?) {
        // The record is matched by confirmation number, and its status is changed in place in the
        // current list, without posting a new value to historyList.
        if (model != null) {
            viewModel.historyList.value?.second
                ?.firstOrNull { it.confirmationNumber == model.confirmationNumber }
                ?.status = model.status
        }
        // A payment counts only if its method, status and date type all match exactly and the
        // current time is within two calendar months of createdDtm. A null createdDtm is treated
        // as epoch zero, so that payment is always excluded.
        val pendingAutopayPayments = viewModel.historyList.value?.second?.filter {
            if (it.method == "AutoPay" && it.status == "Payment_Pending" && it.dateType == "Due_Date") {
                val currentTimeMillis = System.currentTimeMillis()
                val expiry = Calendar.getInstance()
                expiry.time = Date(it.createdDtm ?: 0L)
                expiry.add(Calendar.MONTH, 2)
                currentTimeMillis < expiry.timeInMillis
            } else {
                false
            }
        }
        viewBinding.tvPaymentAutopayInfo.visibility =
            if (!pendingAutopayPayments.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * action runs right after refresh returns, without waiting for any data that refresh may cause
     * to be loaded.
     */
    override fun refreshAndRun(action: () -> Unit) {
        refresh()
        action()
    }

    /**
     * Uses ==, so a null value matches a null option. For example, matchesAny("CDT", "CDT",
     * "America/Chicago") is true, and an empty options list gives false.
     */
    fun matchesAny(value: String?, vararg options: Any?): Boolean {
        var matched = false
        for (option in options) {
            if (value == option) {
                matched = true
                break
            }
        }
        return matched
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is created again for each view. Its click callback is the one that opens the
        // options sheet.
        val paymentAdapter = PaymentHistoryAdapter(sessionContext) {
            selectedPayment = it
            bottomSheetDiag.value.show()
        }
        BindingViewModel.trace("PaymentDashboardVM.getPayerList")
        // The bill payment id is turned into text with toString, so a null id becomes the text
        // "null" in the URL.
        val payerListUrl = viewModel.urlBuilder.payerListUrl(viewModel.sessionContext.billPaymentIdInContext.value.toString())
        // On success the payer list is posted as received. On failure null is posted.
        viewModel.apiClient.fetchPayers(
            payerListUrl,
            { viewModel.payerList.postValue(it) },
            { viewModel.payerList.postValue(null) }
        )
        // Cardholders can always edit. PA_or_DH users can edit unless a cardholder account is in
        // context whose type is neither "Individual" nor "ControlAccount". Any other user type
        // leaves the current value unchanged.
        when (sessionContext.userType) {
            UserTypes.Cardholder -> {
                isEditable = true
            }

            UserTypes.PA_or_DH -> {
                isEditable = true
                if (sessionContext.cardholderAccountInContext != null) {
                    isEditable =
                        sessionContext.cardholderAccountInContext?.accountType == "Individual" || sessionContext.cardholderAccountInContext?.accountType == "ControlAccount"
                }
            }

            else -> {

            }
        }
        viewBinding.recycler.adapter = paymentAdapter
        // Each new value replaces all rows, shows the empty-state image when there are no rows,
        // and re-evaluates the autopay note.
        viewModel.historyList.observe(viewLifecycleOwner) {
            paymentAdapter.items = it.second ?: listOf()
            paymentAdapter.notifyDataSetChanged()
            withViewBinding { imageView.isVisible = paymentAdapter.items.isEmpty() }
            updateAutopayInfo(null)
        }
        // Called with no offset, so the view model reuses its current page number.
        viewModel.getHistory()
        // The list is shown after a successful load and hidden after a failed one.
        viewModel.isDataFetched.observe(viewLifecycleOwner) {
            withViewBinding { recycler.isVisible = it }
        }
        if (sessionContext.paymentConfigurationMeta?.paymentConfig != null) {
            val config = sessionContext.paymentConfigurationMeta?.paymentConfig!!
            // These defaults are used only in the displayed notice. If no Chicago entry is found,
            // cstCutOffTime keeps whatever value it already had.
            var edtCutOffTime = "04:00 PM"
            var edtTimeZoneString = "05:00 PM"

            // Custom cut-offs apply only when the first one is active; otherwise the standard ones are used
            if(!config.customCutOffs.isNullOrEmpty() && config.customCutOffs[0].status == "Active"){
                config.customCutOffs.forEach {
                    if(matchesAny(it.targetTimeZone, "CDT", "America/Chicago")){
                        edtCutOffTime = DateViewHelpers.formatTime12Hour(it.cutOffTime24Hr)
                        // Kept in raw 24-hour form because the adapter compares it as text with
                        // the current Chicago time. Only the displayed value goes through DateViewHelpers.formatTime12Hour.
                        cstCutOffTime = it.cutOffTime24Hr
                    }else if(matchesAny(it.targetTimeZone, "EST", "America/New_York")){
                        edtTimeZoneString = DateViewHelpers.formatTime12Hour(it.cutOffTime24Hr)
                    }
                }
            }
            else if(config.standardCutOffs!=null){
                config.standardCutOffs.forEach {
                    if(matchesAny(it.targetTimeZone, "CDT", "America/Chicago")){
                        edtCutOffTime = DateViewHelpers.formatTime12Hour(it.cutOffTime24Hr)
                        cstCutOffTime = it.cutOffTime24Hr
                    }else if(matchesAny(it.targetTimeZone, "EST", "America/New_York")){
                        edtTimeZoneString = DateViewHelpers.formatTime12Hour(it.cutOffTime24Hr)
                    }
                }
            }
            val displayText = "Scheduled payment can be edited or cancelled until" + " <b> $edtCutOffTime CST($edtTimeZoneString EST)</b> on the payment date. Payments set outside of <b>SpendTrack cannot be edited or cancelled.</b>"
            // Html.fromHtml renders the <b> tags as bold text.
            viewBinding.tvTimeStamp.text = Html.fromHtml(displayText)
        }
        withViewBinding { tabScheduledPayment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position){
                    0->{
                        refreshAction = {}
                    }
                    1->{
                        refreshAction = {}
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }) }
    }

     /**
      * The alerts button's click handler runs synchronously inside performClick.
      */
     fun refresh() {
        refreshAction()
        withViewBinding {
            fabViewAlerts.performClick()
        }
    }
    companion object {
        /**
         * Shared across all fragment instances and read by PaymentHistoryAdapter. It stays empty
         * until a configuration with a Chicago cut-off has been read.
         */
        var cstCutOffTime : String = ""
    }

}

/*
 * Shows one card transaction as a header plus a tab pager whose tabs cover transaction details,
 * expense details and dispute details. onViewCreated reads the arguments and the session settings
 * to set the report context, may request account details, and registers observers. It then formats
 * the display date and category on txnItem, picks the expense fragment through getFragmentToLoad,
 * fills the header in setDateInTopUI and builds the tabs in loadTabs. The dispute flow runs from
 * the details tab callback, through the bottom sheet and viewModel.fileDispute, to the
 * statusLiveData observer. Results go back to the host through onClick as isExpenseUpdated, null
 * or the transaction.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import app.util.ScreenHelpers
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.bottomsheet.SheetAction
import app.bottomsheet.SheetCornerButton as SheetCloseType
import app.util.DateViewHelpers
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionStates
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.data.WorkFlowStage
import com.evravex.renlavex.databinding.FragmentTransactionEnrichmentDetailTabBinding
import dialogs.showOkDialog
import app.expense.CardHolderSubmittedApprovedFragment
import app.expense.ExpenseDetailsFragment as ExpenseReviewFragment
import app.expense.ExpenseSheetType
import app.dashboard.handlers.TransactionResponseConsumer
import app.dashboard.handlers.TransactionResultCallback
import handlers.VirtualCardFragment
import app.phone.PolicyFeature
import app.notification.ProcessRequestFragment
import app.text.toSentenceCase
import adapters.AdapterConfig as TabAdapterConfig
import app.renlavex.ui.StatefulTabAdapter
import app.renlavex.ui.AppIdentity as TabAction

/**
 * txnItem is a var whose data fields are written in onViewCreated and by the dispute observer, so
 * any caller holding the same Transaction object sees those writes.
 */
class TransactionEnrichmentDetailTabFragment(
    var txnItem: Transaction,
    val onClick: (Any?) -> Unit,
) : BaseViewModelFragment<TransactionViewModel, FragmentTransactionEnrichmentDetailTabBinding>() {

    /**
     * Kept as a field so that the statusLiveData observer can dismiss the sheet and
     * reasonSelectedCallback can find its file button after the sheet is built.
     */
    var bottomSheetDisputeTxn: ContentBottomSheet? = null
    /**
     * Starts on TransactionsDetails and is set by the tab adapter's BeforeTabsChanged action to
     * the tab being switched to.
     */
    private val currentSelectedTab =
        MutableLiveData(VirtualCardFragment.TransactionsDetails)
    /**
     * True when the screen is opened from a report, or in report mode when the transaction's
     * expense already carries a report id. It is passed to the review fragment as
     * is_expense_report_item_clicked.
     */
    private var isTxnExpenseReport = false
    /**
     * Stays an empty response unless the screen was opened from a report, so report fields read
     * from it are otherwise whatever the default object holds.
     */
    private var expenseReport: ExpenseReportResponse = ExpenseReportResponse()
    private var reportId: String? = null
    /**
     * Built by getFragmentToLoad before loadTabs runs. The tab factory returns this exact instance
     * for ExpenseDetails, so it has to be replaced before the tabs are rebuilt if a different
     * expense view is wanted.
     */
    private var expenseFragmentToLoad: Fragment = Fragment()
    /**
     * This stays null when there are no arguments, and null matches neither == true nor == false:
     * closing then returns null and the second tab is not auto-selected.
     */
    private var isFromTxn: Boolean? = null
    /**
     * Set by the card expense fragment's callback so that the next loadTabs call opens the second
     * tab, and cleared there after use.
     */
    private var loadExpenseTab = false
    private var isReportMode = false
    /**
     * Sent to the host on close only when isFromTxn is true. The host otherwise receives null.
     */
    private var isExpenseUpdated = true
    private var isFromReport: Boolean? = null
    private var isShowCardholderName: Boolean? = null

    /**
     * Builds the dispute sheet around a ProcessRequestFragment in dispute mode, with a Cancel
     * action and a File dispute action. Filing is enabled only after a reason with a code is
     * picked. The outcome arrives through statusLiveData, whose observer dismisses this sheet.
     */
    private fun disputeTransactionBottomSheet(
        item: Transaction?,
    ) {
        // Replaced on each reason selection; the file action reads whichever reason was selected
        // last, through the closure.
        var selectedDisputeReasons = DisputeReasons()
        bottomSheetDisputeTxn = ContentBottomSheet(1) { (_, controller): Pair<ContentBottomSheet, app.bottomsheet.BottomSheetController> ->
            controller.state.sheetState = SheetCloseType.Cancel
            controller.setOnDismissAction { it.dismiss() }
            controller.setLoading(true)
            val fragment = ProcessRequestFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_dispute_transaction", true)
            // The reason list is whatever viewModel.cachedItems holds at the moment the sheet
            // opens; later loads do not reach an already-open sheet.
            bundle.putSerializable(
                "dispute_reason_list",
                viewModel.cachedItems
            )
            fragment.arguments = bundle
            controller.attachToFragment(fragment)
            controller.eventHandler.addAction {
                title = getString(R.string.cancel)
                isVisible = true
                iconRes = R.drawable.default_brand_panel
                extras = mapOf("isPrimaryAction" to false, "isNegativeAction" to false)
                onClick = { dialog: ContentBottomSheet -> dialog.dismiss() }
            }
            controller.eventHandler.addAction {
                title = getString(R.string.file_dispute)
                // This id is the tag that reasonSelectedCallback uses with findButtonByTag and
                // SECOND_BUTTON_ACTION to toggle this button.
                id = "DisputeFile"
                isVisible = true
                iconRes = R.drawable.default_brand_panel
                extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
                isSelected = false
                // Nothing is sent while no reason code is set. A missing user id is sent as an
                // empty string, and the sheet stays open until the dispute result is observed.
                onClick = { dialog ->
                    selectedDisputeReasons.reasonCode?.let {
                        viewModel.fileDispute(
                            it,
                            fragment.getNoteText(),
                            item?.data?.id,
                            item?.data?.userId ?: ""
                        )
                    }
                }
            }
            // The selection is cast to DisputeReasons. The file button is enabled exactly when its
            // reasonCode is non-null, so choosing a reason without a code disables it again.
            fragment.reasonSelectedCallback = {
                selectedDisputeReasons = it as DisputeReasons
                this.bottomSheetDisputeTxn?.findButtonByTag(
                    "DisputeFile",
                    SheetAction.SECOND_BUTTON_ACTION
                )?.isEnabled =
                    it.reasonCode != null
            }
            controller.options.value = getString(R.string.transactions)
        }
        bottomSheetDisputeTxn?.showFromFragment(this, null)
    }

    /**
     * Builds the expense fragment for the given sheet type. Card gives
     * ExpenseDetailsCardHolderFragment with a result callback, None gives
     * CardHolderSubmittedApprovedFragment, and any other type gives a bare Fragment. Both real
     * branches pass EXPENSE_INFO built from the expense id (empty when there is no expense),
     * clearing type, account id and user id. In report mode they also pass report data.
     */
    private fun getFragment(
        typeOfExpense: ExpenseSheetType,
        expenseDetails: Transaction,
    ): Fragment {
        var fragment: Fragment = Fragment()
        when (typeOfExpense) {
            ExpenseSheetType.Card -> {
                fragment = ExpenseDetailsCardHolderFragment {
                    // Any String result marks the expense as updated and asks for the expense tab.
                    // The open_complete_expenses text closes the screen through onClick. Any other
                    // text rebuilds the expense fragment and the tabs, and the second tab is then
                    // selected because loadExpenseTab is now true. Non-String results hand txnItem
                    // back to the host.
                    when (it) {
                        is String -> {
                            isExpenseUpdated = true
                            loadExpenseTab = true
                            if (it == getString(R.string.open_complete_expenses)) {
                                if(isFromTxn == true){
                                    onClick(isExpenseUpdated)
                                }
                                else{
                                    onClick(null)
                                }

                            } else {
                                // A new fragment is chosen from the current txnItem before the
                                // tabs are rebuilt, because the tab factory returns the stored
                                // instance.
                                expenseFragmentToLoad = getFragmentToLoad()
                                loadTabs()
                            }
                        }
                        else -> {
                            onClick(txnItem)
                        }
                    }
                }
                val bundle = Bundle()
                bundle.putParcelable(
                    "EXPENSE_INFO",
                    TransactionToExpenseNavigationdata(
                        expenseDetails.meta.expense?.id ?: "",
                        expenseDetails.data.clearingType,
                        expenseDetails.data.accountId,
                        expenseDetails.data.userId
                    )
                )
                // A null isFromTxn is passed as false.
                bundle.putBoolean("is_from_txn", isFromTxn == true)
                // The report name is read from expenseReport, so it is filled only when the screen
                // came from a report. Submit-for-approval is turned off in report mode.
                if (isReportMode) {
                    bundle.putString("REPORT_ID", reportId)
                    bundle.putBoolean("showSubmitForApproval", false)
                    bundle.putSerializable(
                        "REPORT_NAME",
                        expenseReport.report?.reportName
                    )
                }
                fragment.arguments = bundle
            }
            ExpenseSheetType.None -> {
                fragment = CardHolderSubmittedApprovedFragment()
                val bundle = Bundle()
                bundle.putParcelable(
                    "EXPENSE_INFO",
                    TransactionToExpenseNavigationdata(
                        expenseDetails.meta.expense?.id ?: "",
                        expenseDetails.data.clearingType,
                        expenseDetails.data.accountId,
                        expenseDetails.data.userId
                    )
                )
                // The whole report response is passed along, not just its name.
                if (isReportMode) {
                    bundle.putString("REPORT_ID", reportId)
                    bundle.putSerializable(
                        "expense_report_response",
                        expenseReport
                    )
                }
                fragment.arguments = bundle
            }
            else -> {}
        }
        return fragment
    }


    /**
     * Picks the expense tab content. For a PA_or_DH user viewing another user's transaction, the
     * review fragment is used unless the state is ReadyToSubmit, Rejected or Incomplete, which
     * give the editable card fragment. For example, Approved gives review and Rejected gives card.
     * In every other case, Extracted, AwaitingApproval or Approved give the submitted/approved
     * fragment, while null or any other state gives the card fragment.
     */
    private fun getFragmentToLoad(): Fragment {
        val expense = txnItem.meta.expense
        if (sessionContext.userType == UserTypes.PA_or_DH) {
            if (txnItem.data.userId != sessionContext.loggedInUser?.id) {
                val state = expense?.state
                return if (state == null ||
                    state !in setOf(
                        WorkFlowStage.ReadyToSubmit,
                        WorkFlowStage.Rejected,
                        WorkFlowStage.Incomplete
                    )
                ) {
                    // Results from the review fragment go straight to the host.
                    ExpenseReviewFragment {
                        onClick(it)
                    }.apply {
                        arguments = Bundle().apply {
                            putParcelable(
                                "EXPENSE_INFO",
                                TransactionToExpenseNavigationdata(
                                    txnItem.meta.expense?.id ?: "",
                                    txnItem.data.clearingType,
                                    txnItem.data.accountId,
                                    txnItem.data.userId
                                )
                            )
                            // This may be null when no report context was found in onViewCreated.
                            putSerializable(
                                "report_id",
                                reportId
                            )
                            putBoolean(
                                "is_expense_report_item_clicked", isTxnExpenseReport
                            )
                            putBoolean("from_txn_enrichment", true)
                        }
                    }
                } else prepareFragmentByExpense(txnItem)
            }
        }
        val state = expense?.state
        return if (state == null ||
            state !in setOf(
                WorkFlowStage.Extracted,
                WorkFlowStage.AwaitingApproval,
                WorkFlowStage.Approved
            )
        ) {
            prepareFragmentByExpense(txnItem)
        } else {
            getFragment(ExpenseSheetType.None, txnItem)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObservers() {
        // Overwrites the cardholder name and last four that setDateInTopUI set from txnItem with
        // the values in the response. The expiry view is only made visible when an expiry is
        // present and is never hidden here.
        viewModel.dateLiveData.observe(viewLifecycleOwner) { response ->
            withViewBinding {
                transCardholderName.text = response.nameOnCard
                if (!response.expiryYYMM.isNullOrEmpty()) {
                    transCardExpDate.visibility = View.VISIBLE
                    transCardExpDate.text =
                        String.format(
                            "Exp. date: %s",
                            DateViewHelpers.formatCardExpiry(
                                response.expiryYYMM
                            )
                        )
                }
                if (!response.lastFour.isNullOrEmpty()) {
                    // For example, "1234" is shown as "...1234".
                    transCardLastFourNumber.text = "..." + response.lastFour
                } else {
                    transCardLastFourNumber.text =
                        getString(R.string.dashes)
                }
            }
        }
        // Marks the shared txnItem as "In Dispute", closes the dispute sheet and shows a
        // confirmation whose message is formatted with the emitted value. The header and tabs are
        // not rebuilt here.
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            txnItem.data.status = "In Dispute"
            bottomSheetDisputeTxn?.dismiss()
            val context = requireContext()
            showOkDialog(
                context,
                getString(R.string.dispute_added),
                getString(R.string.dispute_added_message, it)
            ) {}
        }
    }

    /**
     * Each call creates a new adapter and attaches it to the pager and tab layout through
     * childFragmentManager. Rebuilding the tabs after an expense change goes through this method.
     */
    private fun loadTabs() {
        val tabAdapter =
            StatefulTabAdapter(VirtualCardFragment::class)
        val adapterConfig = TabAdapterConfig(10)
        adapterConfig.titleRes = { (it as VirtualCardFragment).titleRes }
        // The tab text comes from the tab's title resource.
        adapterConfig.tabBinder = { tab, _, tabName -> tabName as VirtualCardFragment
            // A missing title resource leaves the tab text empty
            val title = try {
                getString(tabName.titleRes)
            } catch (exception: Exception) {
                null
            }
            tab.text = title ?: ""
        }
        // The details tab is created fresh on each call and counts as enriched when the merchant
        // logo id is non-empty. Its click opens the dispute sheet.
        adapterConfig.fragmentFactory = {
            when (it) {
                VirtualCardFragment.TransactionsDetails -> {
                    TransactionEnrichmentDetailFragment(
                        isTxnEnriched = !txnItem.data.merchantLogoId.isNullOrEmpty(),
                        txnItem = txnItem,
                        onClick = { transaction ->
                            disputeTransactionBottomSheet(transaction)
                        }
                    )
                }
                VirtualCardFragment.ExpenseDetails -> expenseFragmentToLoad
                VirtualCardFragment.DisputeDetails -> {
                    TransactionEnrichmentDisputeDetailFragment(
                        txnItem = txnItem,
                        disputeReasonsList = viewModel.cachedItems
                    )
                }
                else -> {
                    Fragment()
                }
            }
        }
        // Only BeforeTabsChanged is handled; it records the tab being switched to.
        adapterConfig.actionHandler = { _, tabName, tabAction ->
            when (tabAction) {
                TabAction.BeforeTabsChanged -> {
                    currentSelectedTab.value = tabName as VirtualCardFragment
                }
                else -> {}
            }
        }
        tabAdapter.attach(
            childFragmentManager,
            viewBinding.tabPager,
            viewBinding.tabLayout,
            adapterConfig
        )
        tabAdapter.setSelected(tabList())
        // Tab order follows tabList's insertion order, so index 1 is ExpenseDetails when it is
        // shown and DisputeDetails otherwise. For example, a disputed transaction without the
        // expense policy has the tabs Details and Dispute, and Dispute is selected.
        if (isFromTxn == false && tabList().size > 1) {
            ScreenHelpers.tabsOf(viewBinding.tabLayout)[1].select()
        }
        // Set only by the card fragment callback. It ends the "TransVM.getTransactionDetails"
        // request, opens the second tab and is reset, so later rebuilds keep the default tab.
        if (loadExpenseTab) {
            endingRequest("TransVM.getTransactionDetails")
            ScreenHelpers.tabsOf(viewBinding.tabLayout)[1].select()
            loadExpenseTab = false
        }
    }

    /**
     * Shortcut for the editable card-holder expense fragment.
     */
    private fun prepareFragmentByExpense(expenseDetails: Transaction): Fragment {
        return getFragment(ExpenseSheetType.Card, expenseDetails)
    }

    private fun setDateInTopUI() {
        withViewBinding {
            // Closing sends isExpenseUpdated only when opened from a transaction, otherwise null,
            // which matches the card fragment's close path.
            sheetCloseIcon.setOnClickListener {
                if(isFromTxn == true){
                    onClick(isExpenseUpdated)
                }
                else{
                    onClick(null)
                }

            }
            // Only an empty name becomes dashes; a null name stays null.
            transCardholderName.text = txnItem.meta.cardHolder?.derivedName.let {
                if (it?.isEmpty() == true) {
                    getString(R.string.dashes)
                } else {
                    it
                }
            }
            transCardLastFourNumber.text = txnItem.data.cardLastFour.let {
                if (it.isEmpty()) {
                    getString(R.string.dashes)
                } else {
                    it
                }
            }
            // Falls back to the default card image URL when the session has no card image.
            DateViewHelpers.loadCardImage(
                ivCard,
                sessionContext.cardImageSpaLevel ?: sfUtils.defaultCardImageUrl(),
            )
            transStatus.setBackgroundResource(txnItem.data.stateColor)
            transStatus.setTextColor(transStatus.context.getColor(txnItem.data.stateTextColor))
            val status = txnItem.data.status
            val flags = txnItem.data.flags
            // With the disputed flag set, status "Posted" becomes "In Posted" before sentence
            // casing.
            transStatus.text =
                (if (flags != null && flags.disputed) "In $status" else status).toSentenceCase()
            val metaConfig = sessionContext.transactionEnrichmentMetaConfig
            val logoUrl = txnItem.data.merchantLogoUrl
            // The fallback for the logo is the merchant name's first letter in upper case, or
            // empty when the name is empty.
            merchantIcon.loadLogo(
                logoUrl,
                txnItem.data.merchantName.firstOrNull()?.toString()?.uppercase() ?: ""
            )
            // The transaction is serialized so that each configured header field can pull its
            // value by dataPath through viewModel.extractJsonValues.
            val gson = Gson()
            val txnJson = gson.toJson(txnItem)
            // With a non-empty header config, each field fills one view by name, and names not
            // listed are ignored. An empty header list, or a missing config, response or header,
            // falls back to reading txnItem directly.
            metaConfig?.response?.header?.let { anHeader -> // Use 'let' to safely check for null
                if (anHeader.isNotEmpty()) {
                    anHeader.forEach { field ->
                        when (field.name) {
                            "MERCHANT_AMOUNT" -> {
                                // The extracted text is parsed as a double, formatted, then signed
                                // by clearingType.
                                val amount =
                                    field.dataPath?.let {
                                        viewModel.extractJsonValues(
                                            txnJson,
                                            it
                                        )
                                    } as String
                                val transAmount = uiUtils.formatAmount(
                                    amount.toDouble()
                                )
                                transAmount.let {
                                    this@withViewBinding.transAmount.text =
                                        DateViewHelpers.signedAmount(
                                            it,
                                            txnItem.data.clearingType
                                        )
                                }
                            }
                            "MERCHANT_NAME" -> {
                                val merchantName =
                                    field.dataPath?.let {
                                        viewModel.extractJsonValues(txnJson, it)
                                    } as String
                                this@withViewBinding.merchantName.text = merchantName
                            }

                            "MERCHANT_CATEGORY" -> {
                                val categoryName =
                                    field.dataPath?.let {
                                        viewModel.extractJsonValues(
                                            txnJson,
                                            it
                                        )
                                    } as String
                                // The category id extracted from the JSON is mapped to its display
                                // name, or "Other" when none matches.
                                merchantCategory.text =
                                    sessionContext.getSelectedCategory(categoryName)?.displayName
                                        ?: "Other"
                            }

                            "TRANSACTION_DATE" -> {
                                val date =
                                    field.dataPath?.let {
                                        viewModel.extractJsonValues(txnJson, it)
                                    } as String
                                // The value is read as epoch time; text that is not a number gives
                                // null to formatDate.
                                transDate.text = DateViewHelpers.formatDate(
                                    requireContext(),
                                    date.toLongOrNull(),
                                    "UTC"
                                )
                            }
                        }
                    }
                } else {
                    // The fallback uses postedTime, not the txnDisplayDate computed in
                    // onViewCreated.
                    merchantName.text = txnItem.data.merchantName
                    transDate.text = DateViewHelpers.formatDate(
                        requireContext(),
                        txnItem.data.postedTime,
                        "UTC"
                    )
                    merchantCategory.text =
                        sessionContext.getSelectedCategory(
                            txnItem.data.transactionCategoryId
                        )?.displayName ?: "Other"
                    val transAmount =
                        uiUtils.formatAmount(txnItem.data.transactionAmount.amount)
                    transAmount.let {
                        this@withViewBinding.transAmount.text =
                            DateViewHelpers.signedAmount(it, txnItem.data.clearingType)
                    }
                }
            } ?: run {
                // Same fill as the empty-header branch, used when the config, response or header
                // is null.
                merchantName.text = txnItem.data.merchantName
                transDate.text = DateViewHelpers.formatDate(
                    requireContext(),
                    txnItem.data.postedTime,
                    "UTC"
                )
                merchantCategory.text =
                    sessionContext.getSelectedCategory(
                        txnItem.data.transactionCategoryId
                    )?.displayName ?: "Other"
                val transAmount = uiUtils.formatAmount(txnItem.data.transactionAmount.amount)
                transAmount.let {
                    this@withViewBinding.transAmount.text =
                        DateViewHelpers.signedAmount(it, txnItem.data.clearingType)
                }
            }
        }
    }


    /**
     * Disputed transactions always get Details and Dispute, with Expense between them when the
     * expense policy is on. Undisputed ones get Details plus Expense only with the policy and a
     * status other than Declined or Pending. Sets keep insertion order, which loadTabs relies on
     * for index 1.
     */
    private fun tabList(): Set<VirtualCardFragment> {
        // Both these names and the status pass through toSentenceCase, so they are compared in the
        // same form.
        val isHideExpense = mutableSetOf(
            TransactionStates.Declined.toString().toSentenceCase(),
            TransactionStates.Pending.toString().toSentenceCase()
        )

        return if (txnItem.data.flags?.disputed == true) {
            if (sessionContext.checkFunctionAvailabilityByPolicy(
                    PolicyFeature.EXPENSE_MANAGEMENT_STANDARD
                )
            ) {
                setOf(
                    VirtualCardFragment.TransactionsDetails,
                    VirtualCardFragment.ExpenseDetails,
                    VirtualCardFragment.DisputeDetails
                )
            } else {
                setOf(
                    VirtualCardFragment.TransactionsDetails,
                    VirtualCardFragment.DisputeDetails
                )
            }
        } else {
            if (sessionContext.checkFunctionAvailabilityByPolicy(
                    PolicyFeature.EXPENSE_MANAGEMENT_STANDARD
                )
            ) {
                if ((txnItem.data.status).toSentenceCase() in isHideExpense) {
                    setOf(VirtualCardFragment.TransactionsDetails)
                } else {
                    setOf(
                        VirtualCardFragment.TransactionsDetails,
                        VirtualCardFragment.ExpenseDetails
                    )
                }
            } else {
                setOf(VirtualCardFragment.TransactionsDetails)
            }
        }
    }

    /**
     * The report context and isFromTxn are set first because getFragment reads them. The txnItem
     * fields are set before getFragmentToLoad. The expense fragment has to exist before loadTabs,
     * since the factory returns it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, all three flags stay null.
        isShowCardholderName = arguments?.getBoolean("show_cardholder", false)
        isFromReport = arguments?.getBoolean("is_from_report", false)
        isFromTxn = arguments?.getBoolean("is_from_txn", false)
        val settings = viewModel.sessionContext.settingResponse
        // With no settings, report mode is off.
        isReportMode = settings?.expenseManagementModeType == "EXPENSE_REPORT"
        if (isFromReport == true) {
            isTxnExpenseReport = true
            val reportArguments = arguments
            val defaultReport = ExpenseReportResponse()
            // API 33 and later use the typed getSerializable; older versions use the untyped one.
            // Missing arguments or a missing entry fall back to an empty report.
            val storedReport = if (reportArguments == null) {
                defaultReport
            } else if (Build.VERSION.SDK_INT >= 33) {
                reportArguments.getSerializable("expense_report", ExpenseReportResponse::class.java)
            } else {
                reportArguments.getSerializable("expense_report")
            }
            expenseReport = (storedReport ?: defaultReport) as ExpenseReportResponse
            // A missing report_id key gives an empty string.
            reportId = arguments?.getString("report_id", "")
        }
        // When the screen is not opened from a report, report mode still adopts the expense's own
        // report id when it is non-empty.
        if (isFromReport == false && isReportMode) {
            if ((txnItem.meta.expense?.expenseReport?.reportId ?: "").isNotEmpty()) {
                reportId = txnItem.meta.expense?.expenseReport?.reportId
                isTxnExpenseReport = true
            }
        }
        // Only "Card" expenses request account details, with the pending request tracked under
        // "ExpensePendingTabViewModel.getAccountDetails". A missing client id is sent as an empty
        // string.
        if (txnItem.meta.expense?.expenseType == "Card") {
            val transactionViewModel = viewModel
            val userId = txnItem.data.userId
            val accountId = txnItem.data.accountId
            BindingViewModel.startingRequest("ExpensePendingTabViewModel.getAccountDetails")
            val clientId = transactionViewModel.sessionContext.clientId ?: ""
            transactionViewModel.repository.getAccounts(
                accountId,
                clientId,
                userId,
                TransactionResponseConsumer(transactionViewModel, 1),
                TransactionResultCallback(transactionViewModel, 0)
            )
        }
        initObservers()
        // With the dispute policy, reasons are loaded only when nothing is cached. Each
        // categoryLiveData emission replaces the cache, and the dispute sheet and dispute tab read
        // that cache when they are created.
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.RAISE_DISPUTE)) {
            if (viewModel.cachedItems.isNullOrEmpty()) {
                viewModel.loadDisputeReasons()
            }
            viewModel.categoryLiveData.observe(viewLifecycleOwner) { items ->
                viewModel.cachedItems = items
            }
        }
        // Declined transactions show their posted time. The others show their cleared time, where
        // 0 means not cleared and is passed as null; for example, a pending item with clearedTime
        // 0 formats null.
        txnItem.data.txnDisplayDate = DateViewHelpers.formatDate(
            requireContext(),
            if (txnItem.data.status.toSentenceCase() == TransactionStates.Declined.toString().toSentenceCase()) {
                txnItem.data.postedTime
            } else {
                if (txnItem.data.clearedTime == 0L) {
                    null
                } else {
                    txnItem.data.clearedTime
                }
            },
            "UTC"
        )
        // The category id is mapped to its display name, or "Other" when none matches.
        txnItem.data.transactionCategory =
            sessionContext.getSelectedCategory(txnItem.data.transactionCategoryId)?.displayName
                ?: "Other"
        expenseFragmentToLoad = getFragmentToLoad()
        setDateInTopUI()
        loadTabs()
    }
}

package app.expense

import app.expense.ReceiptMatchCheck as OcrBindingAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.annotations.SwitchLambda as FragmentLazyInitializer
import app.renlavex.ui.PaymentStepNavigation
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding

/**
 * Unless a caller supplies one, dismissal uses ExpenseDetailsActions.defaultDismiss.
 */
class ExpenseDetailsFragment(
    val dismissBottomSheet: Function1<Any?, Any?> = ExpenseDetailsActions.defaultDismiss
) : InjectedFragmentWithIndicator<ExpenseViewModel, FragmentExpenseDetailsBinding>() {
    /** Sheets build it with the flags of the default arguments; the dismiss action stays the default. */
    constructor(flags: Int) : this()

    var expenseReceiptManager: ExpenseReceiptManager? = null
    var bottomSheet: ContentBottomSheet? = null
    var ocrDate: String? = null
    var expenseId: String? = null
    var isReportItemClicked = false
    var isCameraVisible = false
    var isFromTxnEnrichment = false
    var reportId: String? = null
    var navigationData: TransactionToExpenseNavigationdata? = null
    var receiptItem: ReceiptRecord? = null
    /** The receipt shown, as the receipt-view callbacks name it. */
    var compressionRecord: ReceiptRecord?
        get() = receiptItem
        set(value) { receiptItem = value }
    /** The id of the receipt attached on this screen. */
    var receiptId: String? = null
    /** The approval steps of the expense (or of its report), newest last. */
    var approvalStepList: List<ApprovalStepDetails> = emptyList()
    /** Whether the expense is shown as an item of a report. */
    val isReport: Boolean get() = isReportItemClicked
    /** The expense's state is shown on its details when it is an item of a report. */
    val showState: Boolean get() = isReportItemClicked
    /** The admin action last chosen on the approve/decline sheet ("Approve" or "Decline"). */
    var lastSelectedBottomSheetOption: String = ""
    /** The chosen admin action, as the result hands it on. */
    val bundleArgument: String get() = lastSelectedBottomSheetOption

    /**
     * After an admin action went through: in its own activity the details return the action to the
     * screen that opened them ("admin_action") and close; in a sheet, the sheet is dismissed.
     */
    fun actionPerformed(action: String?) {
        val host = activity
        if (host is ExpenseDetailsActivity) {
            host.setResult(android.app.Activity.RESULT_OK, Intent().putExtra("admin_action", action))
            host.finish()
        } else {
            dismissBottomSheet(action)
        }
    }

    /** The receipt requests of the screen (the view model's). */
    val expenseHelper: ExpenseReceiptManager get() = viewModel.expenseHelper
    /** The launcher of the split screen, whose result updates the splits. */
    val activityLauncher: ActivityResultLauncher<Intent> get() = activityResultLauncher

    /** The host, when the details run in their own activity. */
    val expenseDetailsActivity: ExpenseDetailsActivity get() = activity as ExpenseDetailsActivity
    val lazyDelegate: Lazy<*> = lazy(FragmentLazyInitializer(13, this))
    /** The approval steps shown when the approver details are opened (approvalStepList). */
    val selectedItems: List<ApprovalStepDetails> get() = approvalStepList
    var lastQuery: String = ""
    /**
     * This registers during construction, which is before the fragment is created, as
     * registerForActivityResult requires.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 1) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate is still early enough to register a result launcher.
        mediaPickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ActivityResultDispatcher(this, 0) as ActivityResultCallback<Uri?>)
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, not only on the first display.
        withViewBinding(ExpenseDetailsActions.ensureBinding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var clientId: String? = null
        val parcelable: TransactionToExpenseNavigationdata? =
            arguments?.getParcelable<TransactionToExpenseNavigationdata>("EXPENSE_INFO")
        navigationData = parcelable
        expenseId = parcelable?.expenseId
        // A missing report id becomes "0" rather than null.
        reportId = arguments?.getString("report_id") ?: "0"
        // The `== true` check treats missing arguments as false.
        isReportItemClicked = arguments?.getBoolean("is_expense_report_item_clicked") == true
        isFromTxnEnrichment = arguments?.getBoolean("from_txn_enrichment") == true
        val id = expenseId
        // A single expense is loaded only when the navigation data carries an expense id.
        if (id != null) {
            viewModel.loadSingleExpense(id)
        }
        val navigationdata = navigationData
        if (navigationdata != null) {
            val navigationAccountId = navigationdata.accountId
            // Account details are requested only for a non-empty account id.
            if (navigationAccountId != null && navigationAccountId.length != 0) {
                val expenseViewModel = viewModel
                val userId = navigationData?.userId
                val accountId = navigationData?.accountId
                val selectedClient = expenseViewModel.session.currentSelectedClient.value
                if (selectedClient != null) {
                    val client = selectedClient.client
                    if (client != null) {
                        clientId = client.id
                    }
                }
                // An empty client id is sent when no client or client id is selected.
                val currentClientId = clientId ?: ""
                BindingViewModel.showLoading("ExpenseVM.accountDetails")
                val successCallback = ViewModelSuccessCallback(expenseViewModel, 1)
                val errorCallback = ViewModelErrorCallback(expenseViewModel, 1)
                expenseViewModel.requestQueue.getAccounts(accountId, currentClientId, userId, successCallback, errorCallback)
            }
        }

        val expenseViewModel = viewModel
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not duplicated after recreation.
        expenseViewModel.expenseLiveData.observe(viewLifecycleOwner, LiveDataObserver(8, ExpenseDetailsHandler(this, 0)))
        expenseViewModel.detailsLiveData.observe(viewLifecycleOwner, LiveDataObserver(8, ExpenseDetailsHandler(this, 1)))
        viewModel.stateLiveData.observe(viewLifecycleOwner, LiveDataObserver(8, ExpenseDetailsHandler(this, 4)))
        viewBinding.receiptView.fileNameError.observe(viewLifecycleOwner, LiveDataObserver(8, ExpenseDetailsHandler(this, 5)))
        viewBinding.receiptView.loadedContent.observe(viewLifecycleOwner, LiveDataObserver(8, ExpenseDetailsHandler(this, 6)))
        viewModel.ocrLiveData.observe(viewLifecycleOwner, LiveDataObserver(8, OcrAnalysisCallback(this)))
        viewModel.resultLiveData.observe(viewLifecycleOwner, LiveDataObserver(8, ExpenseDetailsHandler(this, 7)))
        viewBinding.receiptView.imageRemovedListener = ExpenseDetailsHandler(this, 10)
        viewBinding.categoryText.setOnClickListener(ExpenseDetailsClickListener(this, 0))
        viewBinding.closeButton.setOnClickListener(ExpenseDetailsClickListener(this, 1))
        viewBinding.primaryButton.setOnClickListener(ExpenseDetailsClickListener(this, 2))
        viewBinding.secondaryButton.setOnClickListener(ExpenseDetailsClickListener(this, 3))
    }

    /**
     * This hides or shows the transaction list with an animation and records whether the camera
     * option is visible.
     */
    fun animateActionButton(animationRes: Int, visibility: Int, cameraVisible: Boolean, rotation: Float) {
        val animation: Animation = AnimationUtils.loadAnimation(requireContext(), animationRes)
        viewBinding.transactionsList.startAnimation(animation)
        viewBinding.transactionsList.visibility = visibility
        isCameraVisible = cameraVisible
        viewBinding.closeButton.rotation = rotation
    }

    /** The approver details' open/close animation (animateActionButton). */
    fun rotationclick(animationRes: Int, visibility: Int, cameraVisible: Boolean, rotation: Float) =
        animateActionButton(animationRes, visibility, cameraVisible, rotation)

    /** Fills the form from the receipt's OCR analysis (see the companion's fillFromOcr). */
    fun fillFromOcr(analysis: OCRResponse.OCRAnalysis?) = fillFromOcr(this, analysis)

    companion object {
        @JvmStatic
        fun fillFromOcr(fragment: ExpenseDetailsFragment, analysis: OCRResponse.OCRAnalysis?) {
            var date: String? = null
            val merchant = analysis?.merchant
            val totalAmount = analysis?.totalAmount
            // Only a non-empty date is converted.
            if (analysis?.date != null && analysis.date!!.length > 0) {
                // Converts the recognised date to the display format in UTC
                val millis = app.util.DateViewHelpers.parseServerDate(analysis.date)
                date = app.util.DateViewHelpers.formatDate(fragment.context, millis, "UTC")
            } else if (analysis != null) {
                // An empty date is passed through unchanged; a null analysis leaves the date null.
                date = analysis.date
            }
            // With a null analysis, the merchant, date and total all reach the binding as null.
            fragment.withViewBinding(OcrBindingAction(merchant, date, totalAmount, fragment))
        }

        @JvmStatic
        fun showReceiptSheet(fragment: ExpenseDetailsFragment, record: ReceiptRecord?) {
            // A null record shows no sheet.
            if (record != null) {
                ContentBottomSheet(1, PaymentStepNavigation(record, 4)).showFromFragment(fragment, null)
            }
        }
    }
}

/*
 * Routes the expense-details screen's callbacks through one function object whose integer index
 * picks the branch. Branches chain by building handlers with other indices: a loaded expense (4)
 * rebinds the view through 11 and, for card expenses, requests the approval workflow, whose
 * success and failure come back through 2 and 3. A picked receipt (6) is either linked and sent
 * for OCR, or decoded and uploaded, and the upload result lands in the default branch. Each branch
 * casts its argument, so callers must pass the type that index expects, or a ClassCastException is
 * thrown.
 */
package app.expense

import app.expense.ExpenseDetailsClickListener as AdminActionClickListener
import app.expense.ImageHeaderListener as BitmapDecodeListener
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import android.view.View
import app.dashboard.adapters.ApprovalStepsAdapter as ApprovalFlowAdapter
import admin.AdminVisibilityLambda
import cardprofile.ExpenseScreenLambda as BindingLambda
import com.renlavex.data.enums.ResponseResults
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding
import androidx.core.content.ContextCompat
import errors.ErrorContext
import com.android.volley.VolleyError
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentItem
import theme.ThemeColors
import app.ui.ViewToggler as VisibilityLambda

/**
 * Callback of [ExpenseDetailsFragment] whose behaviour is chosen by [index]:
 * view-binding setup, observed data and request results all go through here.
 */
class ExpenseDetailsHandler(val fragment: ExpenseDetailsFragment, val index: Int) : (Any?) -> Unit {
    /**
     * The argument is untyped because one class serves every index; each branch casts it to its
     * own type before use.
     */
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                val it = it as AccountResponse
                fragment.withViewBinding(BindingLambda(it, 28, fragment))
            }
            1 -> {
                // Nothing happens on false, so the loader stays up and no action result is
                // reported unless the result is true.
                val cleared = it as Boolean
                if (cleared) {
                    Intent().putExtra("admin_action", fragment.bundleArgument)
                    // Passes the same bundle argument to the fragment's action handler and then
                    // hides the loader that was shown while the request ran.
                    fragment.actionPerformed(fragment.bundleArgument)
                    fragment.hideLoader()
                }
            }
            2 -> {
                it as List<ApprovalStepDetails>
                // An empty list leaves the previous step list, title, date and adapter as they
                // were, but the request is still ended below.
                if (it.isNotEmpty()) {
                    fragment.approvalStepList = it
                    fragment.getViewBinding().apply {
                        // The last step in the list supplies the title and date, so the list's
                        // order decides which approver is shown.
                        val step = fragment.approvalStepList.last() as ApprovalStepDetails
                        tvTitle.text = "${step.approverFirstName} ${step.approverLastName}"
                        val actionDate = step.actionDate
                        // The date is formatted only when the text is non-empty; a non-numeric
                        // value gives null from toLongOrNull and is passed on as null.
                        if (!actionDate.isNullOrEmpty()) {
                            tvDate.text = app.util.DateViewHelpers.formatDate(
                                fragment.requireContext(),
                                step.actionDate?.toLongOrNull(),
                                null
                            )
                        }
                        rvApprovalFlow.adapter = ApprovalFlowAdapter(
                            fragment.requireContext(),
                            fragment.approvalStepList
                        )
                    }
                }
                // Closes the request opened under the same tag in branch 4, on both empty and
                // non-empty results, so the loading state is balanced.
                fragment.endingRequest("ExpenseDetailsFragment.getApprovalWorkFlow")
            }
            3 -> {
                val error = it as VolleyError
                // The error path ends the same tagged request before handing the error to the
                // shared error handler with the approval-workflow context.
                fragment.endingRequest("ExpenseDetailsFragment.getApprovalWorkFlow")
                fragment.errorUtils.handleError(error, ErrorContext.APPROVAL_WORKFLOW)
            }
            4 -> {
                it as Expenses
                // Rebinds the whole view through branch 11 for every loaded expense, card or not.
                fragment.withViewBinding(ExpenseDetailsHandler(fragment, 11))
                if (it.expenseSourceType == "Card") {
                    // For a report the workflow is fetched by the report id with type
                    // EXPENSE_REPORT; otherwise it is fetched by the expense id with type EXPENSE.
                    val entityIdForGetApprovalWorkFlow = if (fragment.isReport) fragment.reportId else it.id
                    val entityTypeForGetApprovalWorkFlow = if (!fragment.isReport) "EXPENSE" else "EXPENSE_REPORT"
                    // Must run before the fetch so the tag is open when branch 2 or 3 closes it.
                    fragment.startingRequest("ExpenseDetailsFragment.getApprovalWorkFlow")
                    fragment.getViewModel().expenseHelper.getApprovalWorkFlow(
                        entityIdForGetApprovalWorkFlow,
                        entityTypeForGetApprovalWorkFlow, ExpenseDetailsHandler(fragment, 2), ExpenseDetailsHandler(fragment, 3)
                    )
                    fragment.getViewBinding().tvCardTitle.text = it.state?.type
                    fragment.getViewBinding().groupClearSrcCardDetails.visibility = View.VISIBLE
                }
            }
            5 -> {
                // The value is only forced non-null on the ExpenseDetailsActivity path, where a
                // null throws; the dashboard path passes it as it is.
                val shouldShowAdminOptions = it as Boolean?
                if (fragment.activity is ExpenseDetailsActivity) {
                    fragment.expenseDetailsActivity.withViewBinding(VisibilityLambda(10, shouldShowAdminOptions!!))
                } else if (fragment.activity is DashboardActivity_New) {
                    fragment.withViewBinding(AdminVisibilityLambda(shouldShowAdminOptions, 11))
                }
            }
            6 -> {
                (it as ReceiptRecord?)?.let { receiptRecord ->
                    fragment.compressionRecord?.imageUri = receiptRecord.imageUri
                    val receiptId = receiptRecord.id
                    // A non-null id means the receipt already exists on the server, so it is
                    // linked and analysed instead of uploaded.
                    if (receiptId != null) {
                        fragment.withViewBinding(VisibilityLambda(12, false))
                        fragment.receiptId = receiptId
                        // The id is written into the live expense first because the link call
                        // below reads it back from there.
                        fragment.getViewModel().expenseData.value?.apply { this.receiptId = receiptId }
                        fragment.getViewModel().expenseHelper.linkReceipt(
                            fragment.getViewModel().expenseData.value?.receiptId.orEmpty(),
                            fragment.getSessionContext().currentSelectedClient.value?.client?.id.orEmpty(),
                            fragment.getViewModel().expenseData.value?.id.orEmpty(),
                            fragment.getViewModel().expenseData.value?.userId
                                ?: fragment.getSessionContext().loggedInUser?.id.orEmpty()
                        )
                        // Request the OCR analysis of the attached receipt
                        val viewModel = fragment.getViewModel()
                        // A null client id becomes the literal text null in the query string
                        // because toString is called on the nullable value.
                        val clientId = viewModel.sessionContext.currentSelectedClient.value?.id.toString()
                        val analysisUrl = viewModel.appConfig.getBaseUrl() + "/expense-management" +
                                "/ocr-analysis/" + receiptId + "?clientId=" + clientId
                        viewModel.apiClient.get(
                            analysisUrl,
                            OcrSuccessListener(viewModel, 0),
                            OcrErrorListener(viewModel, 0)
                        )
                    } else {
                        val imageUri = receiptRecord.imageUri
                        // With neither an id nor a URI there is nothing to link or upload, and the
                        // record is ignored.
                        if (imageUri != null) {
                            val displayName = receiptRecord.displayName
                            // Strips only the last extension: "scan.v2.jpg" gives "scan.v2", and
                            // "scan" with no dot stays "scan".
                            val fileName = displayName.substringBeforeLast(".", displayName)
                            val mimeType =
                                com.bumptech.glide.d.displayNameOf(fragment.requireContext(), imageUri)
                            val capturedImage: Bitmap
                            // Before API 28 the deprecated MediaStore call decodes the bitmap;
                            // from API 28 ImageDecoder is used with the listener.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                @Suppress("DEPRECATION")
                                capturedImage = MediaStore.Images.Media
                                    .getBitmap(fragment.requireActivity().contentResolver, imageUri)
                            } else {
                                val source = ImageDecoder
                                    .createSource(fragment.requireActivity().contentResolver, imageUri)
                                capturedImage = ImageDecoder.decodeBitmap(source, BitmapDecodeListener(1))
                            }
                            fragment.getViewBinding().addReceiptView.binding.tvSelectedImage.visibility = View.VISIBLE
                            val viewModel = fragment.getViewModel()
                            val expenseId = fragment.getViewModel().expenseData.value?.id
                            // The expense's owner is preferred, falling back to the logged-in
                            // user, and to an empty string when neither is known.
                            val userId = fragment.getViewModel().expenseData.value?.userId
                                ?: fragment.getSessionContext().loggedInUser?.id.orEmpty()
                            // Upload the picked image; the OCR result comes back through the default branch
                            val uploadUrl = viewModel.appConfig.getBaseUrl() + "/expense-management" + "/receipts"
                            val clientInfo = viewModel.currentClientInfo
                            // An empty user id is replaced by the current client info's user id;
                            // the result comes back through index 12, which falls into the default
                            // branch.
                            viewModel.expenseHelper.uploadReceipt(
                                uploadUrl,
                                fileName,
                                expenseId,
                                null,
                                clientInfo.clientId.orEmpty(),
                                if (userId.isEmpty()) clientInfo.userId.orEmpty() else userId,
                                capturedImage,
                                ExpenseDetailsHandler(fragment, 12)
                            )
                        }
                    }
                }
            }
            7 -> {
                val customSegmentList = it as List<String>?
                if (customSegmentList.isNullOrEmpty()) {
                    // Segments are cleared only when the settings report exactly zero custom
                    // segments; missing settings or segments leave the view untouched.
                    if (fragment.getSessionContext().settingResponse?.customSegments?.size == 0) {
                        fragment.withViewBinding(ExpenseDetailsActions.clearSegmentsAction)
                    }
                } else {
                    fragment.hideLoader()
                    fragment.withViewBinding(ExpenseDetailsLambda(customSegmentList, fragment, 0))
                    // Only the first split entry receives a mutable copy of the segment list; an
                    // expense with no splits is left unchanged.
                    fragment.getViewModel().expenseData.value?.splitDetail
                        ?.let { splitDetail -> splitDetail.firstOrNull() }
                        ?.segments = customSegmentList.toMutableList()
                }
            }
            8 -> {
                val cleared = it as ContentItem
                // Fills a bottom-sheet item in place as a visible delete action with both action
                // flags false and a shared click handler.
                cleared.apply {
                    title = fragment.getString(R.string.admin_action_button_text_delete)
                    isVisible = true
                    iconRes = 2132017153
                    extras = mapOf("isPrimaryAction" to false, "isNegativeAction" to false)
                    onClick = ExpenseDetailsActions.onClickAction
                }
            }
            9 -> {
                val it = it as ConfigEntry
                // Sets the entry's value to the view-expense-details title string, used as that
                // screen's heading.
                it.value = fragment.getString(R.string.tv_title_expense_view_expense_details)
            }

            10 -> {
                val isSuccess = it as Boolean?
                if (isSuccess == true) {
                    // The server unlink needs both a receipt id and a selected client id; if
                    // either is null it is skipped, yet local state below is still cleared.
                    fragment.receiptId?.let { receiptId ->
                        fragment.getSessionContext().currentSelectedClient.value?.client?.id?.let { clientId ->
                            fragment.expenseHelper.unlinkReceipt(
                                receiptId,
                                clientId,
                                fragment.getViewModel().expenseData.value?.id,
                                fragment.getViewModel().expenseData.value?.userId
                                    ?: fragment.getSessionContext().loggedInUser?.id.orEmpty()
                            )
                        }
                    }
                    fragment.getViewModel().expenseData.value?.apply {
                        this.receiptId = ""
                    }
                    // Cleared after the unlink call, which has already read the old id; from then
                    // on branch 6 can set a new one.
                    fragment.receiptId = null
                }
            }
            11 -> {
                (it as FragmentExpenseDetailsBinding).apply {
                    // The receipt view gets this fragment as lifecycle owner and the same
                    // owner-or-logged-in-user id used when uploading.
                    addReceiptView.setLifecycleOwner(fragment)
                    addReceiptView.setUserIdToBeUsed(fragment.getViewModel().expenseData.value?.userId
                        ?: fragment.getSessionContext().loggedInUser?.id.orEmpty())
                    tvAdminActionTitle.setTextColor(ThemeColors.accentColor())
                    tvAdminActionTitle.compoundDrawables.getOrNull(0)?.setTint(ThemeColors.accentColor())
                    // An asterisk is added to the attach-receipt title only when the tax setting's
                    // mandatory flag is exactly true.
                    val isMandatoryReceiptsEnabled = fragment.getSessionContext().settingResponse?.tax?.mandatory == true
                    tvAttachReceiptTitle.text = if (isMandatoryReceiptsEnabled) "${fragment.getString(R.string.tv_title_attach_receipt)} *" else fragment.getString(
                        R.string.tv_title_attach_receipt
                    )
                    fragment.getViewModel().expenseData.value?.apply {
                        // The receipt section shows only outside expense-report mode, for sources
                        // other than Mileage and OutOfPocket, before approval, for non-reporting
                        // admins and outside a report; for example a Mileage expense hides it.
                        fragment.getViewBinding().clReceipt.visibility =
                            if (fragment.getSessionContext().settingResponse?.expenseManagementModeType != "EXPENSE_REPORT" &&
                                fragment.getViewModel().expenseData.value?.expenseSourceType !in listOf("Mileage", "OutOfPocket") &&
                                fragment.getViewModel().expenseData.value?.workFlowStage.orEmpty() != "Approved" &&
                                !fragment.getSessionContext().isReportingAdmin && !fragment.isReport
                            ) View.VISIBLE else View.GONE
                        fragment.withViewBinding(ExpenseDetailsBinder(this, fragment, 3))
                    }
                    fragment.getViewModel().expenseData.value?.apply {
                        // Comments are bound only when both the outer and the nested comments
                        // values are non-null.
                        this.comments?.apply {
                            this.comments?.apply {
                                fragment.withViewBinding(ExpenseDetailsLambda(this, fragment, 3))
                            }
                        }
                    }
                    // Without a context the background is set to null.
                    clExpenseDetails.background = fragment.context?.run {
                        ContextCompat.getDrawable(this, R.color.panda_white_shade_white)
                    }
                    // Admin actions are offered only for unapproved, unsplit expenses to admins who are not reporting admins
                    tvAdminActionTitle.visibility =
                        if (fragment.getViewModel().expenseData.value?.workFlowStage.orEmpty() != "Approved" &&
                            !((fragment.getViewModel().expenseData.value?.splitDetail?.size ?: 0) > 1 ||
                                    !fragment.getSessionContext().isAdminInSelectedComp ||
                                    fragment.getSessionContext().isReportingAdmin)
                        ) View.VISIBLE else View.GONE
                    // The same listener class with index 6 handles taps whether or not the title
                    // is visible.
                    tvAdminActionTitle.setOnClickListener(AdminActionClickListener(fragment, 6))
                }
            }
            else -> {
                // Reached by index 12 from the upload in branch 6 and by any other index outside 0
                // to 11; the result is bound through the OCR response action.
                val responseResult = it as ResponseResults
                fragment.withViewBinding(OcrResponseAction(responseResult, fragment))
            }
        }
    }
}

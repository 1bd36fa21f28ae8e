/*
 * Runs one of several UI and data callbacks, picked by caseIndex. It casts both the incoming value
 * and the captured object to the types that branch expects, and a wrong type for the chosen branch
 * throws ClassCastException. Because each instance fixes its own branch and target, this one class
 * covers view bindings, LiveData updates, bottom-sheet launching and byte delivery. Branch 7
 * forwards bytes to another instance, which is how ExpenseReceiptCoroutine passes a lookup result
 * on to its callback.
 */
package app.expense

import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetContentBuilder as BottomSheetLauncher
import app.bottomsheet.SheetCornerButton
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.callbacks.PictureRequest
import app.dashboard.callbacks.ScreenActionLambda
import app.limits.DismissSheetLambda as SheetStateCallback
import app.privacy.PrivacyPolicyBindingAction
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseLibraryTabViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.databinding.ExpenseUploadReciptLayoutBinding
import com.evravex.renlavex.databinding.FragmentEditExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.evravex.renlavex.databinding.FragmentSplitDetailsBinding
import com.evravex.renlavex.privacy.PrivacyPolicyFragment
import app.expense.SplitDetailsFragment as ExpenseHelper

/**
 * caseIndex selects the branch in invoke, and captured is the object that branch casts and acts
 * on. Both are fixed at construction.
 */
public class ExpenseActionLambda(
    public val caseIndex: Int,
    public val captured: Any?,
) : (Any?) -> Any? {

    /**
     * Most branches return Unit.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val binding = value as FragmentEditExpenseReportDetailsBottomSheetBinding
            val response = captured as ExpenseReportResponse
            // A null report or a null field puts an empty string in the view, so old text is not
            // left behind.
            binding.reportName.lineEdit.setText(response.report?.reportName ?: "")
            binding.description.setText(response.report?.description ?: "")
        }
        1 -> {
            (value as FragmentExpenseDetailsCardholderBinding).segmentsView
                .setValuesInCustomCodingSegment((captured as SplitTxnDetails).segments)
            Unit
        }
        2 -> {
            (captured as ExpenseHelper).withViewBinding(
                VisibilitySetter(value as Pair<*, *>, 21)
            )
            Unit
        }
        3 -> {
            // Only the second element of the pair is used; the first is discarded.
            val (_, controller) = @Suppress("UNCHECKED_CAST") (value as Pair<*, BottomSheetController>)
            controller.state.run {
                // The sheet state and its listener are reset before launching, so the new content
                // starts from SheetCornerButton.None.
                sheetState = SheetCornerButton.None
                stateListener = SheetStateCallback
            }
            // isLoading is set on the controller's dataRequest config before that request goes to
            // the launcher together with the captured fragment.
            BottomSheetLauncher.setFragmentContentChecked(
                controller.dataRequest.apply {
                    config.isLoading = true
                },
                captured as androidx.fragment.app.Fragment
            )
            Unit
        }
        // The flag is inverted: true disables the upload button and false enables it.
        4 -> (captured as ExpenseUploadReciptLayoutBinding).uploadButton
            .setEnabled(!(value as Boolean))
        5 -> {
            // A null clientId gives an empty segment, so the path becomes "receipts//". With
            // clientId "c42" it is "receipts/c42/".
            val storedClientId =
                (captured as ExpenseReceiptManager).currentClientInfo.clientId ?: ""
            (value as PictureRequest).folderPath = "receipts/$storedClientId/"
            Unit
        }
        6 -> {
            val vm = captured as ExpenseLibraryTabViewModel
            // postError runs on every response, before the result is checked.
            BindingViewModel.postError("CHSubmittedApprovedVM.singleExpenseItem")
            when (value as ResponseResults) {
                // OK publishes the payload to libraryItems. Any other result publishes its volley
                // error to libraryStatus, and that error may be null.
                ResponseResults.OK -> vm.libraryItems.value = value.response as Expenses
                else -> vm.libraryStatus.value = value.asVolleyError
            }
            Unit
        }
        7 -> {
            // captured must be another ExpenseActionLambda, and the bytes go to that instance's
            // own branch, so this case only relays.
            val current = captured as Function1<*, *>
            (current as ExpenseActionLambda).invoke(value as ByteArray)
            Unit
        }
        8 -> {
            val vm = captured as ExpenseViewModel
            BindingViewModel.postError("ExpenseVM.singleExpenseItem")
            when (value as ResponseResults) {
                ResponseResults.OK -> vm.actionResultData.value = value.response as Expenses
                else -> {
                    // Unlike case 6, a failure with no volley error does nothing here. Otherwise
                    // the error goes to dataSource along with ScreenActionLambda.LAMBDA_3.
                    value.asVolleyError?.let {
                        vm.dataSource.handle(it, ScreenActionLambda.LAMBDA_3)
                    }
                }
            }
            Unit
        }
        // The label shows the captured filter's displayText.
        9 -> (value as FragmentSplitDetailsBinding).firstLabelView
            .setText((captured as ExpenseFilter).displayText)
        10 -> {
            val bytes = value as ByteArray
            (captured as ReceiptFragment).run {
                // endingRequest is called with this tag before the binding action receives the
                // bytes.
                endingRequest("ViewFullReceiptFragment.getFullReceipt")
                withViewBinding(BindingLambda(bytes, 21, this))
            }
            Unit
        }
        else -> {
            // Any other caseIndex lands here and is treated as PDF bytes.
            val bytePDFDocument = value as ByteArray
            val fragment = captured as PrivacyPolicyFragment
            fragment.withViewBinding(
                PrivacyPolicyBindingAction(bytePDFDocument, 0, fragment)
            )
            Unit
        }
    }
}

/** The name the report and receipt loaders use for the same callbacks. */
typealias ReportLoadAction = ExpenseActionLambda

/*
 * Runs one of many click behaviours, picked by an integer action code fixed at construction,
 * against a target object of the type that code expects. Codes 0 to 28 each have their own branch,
 * and any other code falls to the last branch. Each branch works on one screen object or view
 * binding. It may toggle or hide views, open a ContentBottomSheet with a callback object that
 * wraps the target, launch an activity for a result, navigate, or set shared LiveData flags. Only
 * action 10 looks at which view was clicked, so one instance can serve any view. The action and
 * the target must match, because a wrong target fails its cast with ClassCastException on click,
 * not at construction.
 */
package app.dashboard.handlers

import android.content.Intent
import android.view.View
import app.approvals.ExpenseModel
import app.autopay.ViewBindingAction as BundleAction
import app.autopay.CardDetailsSwitchMap as PaymentDashboardAction
import app.autopay.PaymentDashboardFragment
import app.dashboard.handlers.ActivityHelper
import app.dashboard.handlers.ViewAllTransactionsAction as DashboardCallbacks
import app.ui.cardflow.MultiCaseLambda as UploadCallbacks
import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import app.cardtransaction.VirtualCardHostLambda
import app.dashboard.actions3.DashboardInitializer as DashboardActivity_NewLambda
import app.dispatch2.CallbackDispatcher as DialogCallbacks
import app.expense.CardHolderExpenseReportLambda
import app.expense.CardHolderSubmittedApprovedFragment
import app.expense.CardHolderSubmittedApprovedLambda
import app.expense.ExpenseLibraryFragment
import app.expense.PendingTabActions
import app.paymenthistory.ScheduledPaymentCallbacks
import payments.accounts.PaymentAccountsFragment
import payments.accounts.PaymentAccountsFragmentAction
import app.ui.cardprofile.ApplyForOtherCardsFragment
import app.ui.cardprofile.CardProfileActions
import app.ui.extensions.hideView
import app.ui.extensions.isAnimating
import app.ui.extensions.rotateIcon
import app.ui.extensions.showView
import app.dialogs.showConfirmCancelDialog
import garbelia.lambdas.FragmentLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostFragment
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.renlavex.ui.dashboard.home.payment.PaymentMethodActivity
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity
import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.renlavex.ui.dashboard.management.cardprofile.AlternateAddressChangeRequestActivity
import com.renlavex.ui.dashboard.management.expense.CardHolderExpenseReportFragment
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseTabFragment
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.createpassword.CreatePassword
import com.evravex.renlavex.databinding.ActivityMakePaymentBinding
import com.evravex.renlavex.databinding.ExpenseSummaryViewBinding
import com.evravex.renlavex.databinding.FragmentCardholderBinding
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentEditExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseMgmtBinding
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import com.evravex.renlavex.databinding.FragmentPADHDashboardBinding
import com.evravex.renlavex.databinding.LayoutCategoryGroupRowBinding
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateBinding
import com.evravex.renlavex.databinding.LayoutChooseReportRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutSplitSummaryViewBinding

/** Dispatches onClick for a listener class. */
class ClickDispatcher(val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Action 0 opens the company selection sheet held by the home binding's account
                // selection view.
                val _target = target as FragmentHomeNewCollapsingBinding
                _target.accountSelectionView.companySelectectionBottomSheet.show()
            }
            1 -> {
                // The bare `target as` form smart-casts target for the rest of the branch, and the
                // other branches written this way rely on the same rule.
                target as FragmentPADHDashboardBinding
                // Only hides the layout; no branch here shows it again.
                target.llCardCloseUpdateStatus.visibility = View.GONE
            }
            2 -> {
                target as ViewAllTransactionsFragment
                // Branches 2, 4 and 6 share one shape: a sheet built with 1 and a callback
                // wrapping the target, shown on the target's dashBoardActivity under the tag
                // showDateSelection.
                val newFragment =
                    ContentBottomSheet(
                        1,
                        DashboardCallbacks(target, 12),
                    )
                newFragment.showFromFragmentActivity(
                    target.dashBoardActivity,
                    "showDateSelection",
                )
            }
            3 -> {
                val _target = target as FragmentCardholderBinding
                _target.linearLayout.visibility = View.GONE
            }
            4 -> {
                target as GarbeLiaViewFragment
                val newFragment =
                    ContentBottomSheet(
                        1,
                        FragmentLambda(target, 9),
                    )
                newFragment.showFromFragmentActivity(target.dashBoardActivity, "showDateSelection")
            }
            5 -> {
                val _target = target as ExpenseModel
                // Exact, case-sensitive match, so any other status, including null, takes the else
                // path and sets the other companion LiveData instead.
                if (_target.status == "APPROVED") {
                    DashboardActivity_New.progressVisibleLiveData.value = true
                } else {
                    DashboardActivity_New.stackVisibleLiveData.value = true
                }
            }
            6 -> {
                target as VirtualCardTransactionHostFragment
                val newFragment =
                    ContentBottomSheet(
                        1,
                        VirtualCardHostLambda(target, 4),
                    )
                newFragment.showFromFragmentActivity(
                    target.dashBoardActivity,
                    "showDateSelection",
                )
            }
            7 -> {
                val _target = target as MakePaymentActivity
                // The activity's viewBinding is downcast, and it throws if the binding is of
                // another type.
                val binding = _target.viewBinding as ActivityMakePaymentBinding
                binding.topStatusLayout.visibility = View.GONE
            }
            8 -> {
                target as PaymentDashboardFragment
                // Clears the shared payerSelected flag before the picker launches, so the flag
                // starts false for this launch.
                PaymentDashboardFragment.payerSelected = false
                val intent = Intent(target.dashBoardActivity, PaymentMethodActivity::class.java)
                // The result is routed to a PaymentDashboardAction built from this fragment with
                // code 0.
                com.bumptech.glide.d.registerForResult(target.requireContext(), PaymentDashboardAction(target, 0)).launch(intent)
            }
            9 -> {
                target as LoginScreen
                target.validateLoginForm()
            }
            10 -> {
                target as ScheduledPaymentFragment
                // Clicks from views other than cancel and edit_details fall through and do
                // nothing.
                when (view.id) {
                    R.id.cancel -> {
                        // In both sub-branches the bottom sheet is dismissed before the dialog or
                        // the activity opens.
                        target.bottomSheetDiag.value.dismiss()
                        val messageString =
                            if (target.selectedPayment.confirmationNumber.isNullOrEmpty()) {
                                target.getString(R.string.cancel_message)
                            } else {
                                target.getString(R.string.cancel_message_with_track)
                            }
                        // When the fragment has no context, no dialog is shown, although the sheet
                        // was already dismissed.
                        target.context?.let {
                            // Confirming runs DialogCallbacks with code 21 on this fragment.
                            it.showConfirmCancelDialog(
                                title = R.string.cancel_payment,
                                message = messageString,
                                confirmButtonText = R.string.close,
                                cancelButtonText = R.string.button_sign_in_cancel,
                                onConfirm = DialogCallbacks(21, target),
                            )
                        }
                    }
                    R.id.edit_details -> {
                        target.bottomSheetDiag.value.dismiss()
                        val intent = Intent(target.dashBoardActivity, MakePaymentActivity::class.java)
                        intent.putExtra("IS_AUTOPAY_VISIBLE", target.isEditable)
                        intent.putExtra(
                            "SELECTED_PAYER",
                            (target.getViewModel().payerList.value as com.evravex.renlavex.data.PayersResponse?)?.payers?.find { it.default },
                        )
                        intent.putExtra("PAYMENT_HISTORY_MODEL", target.selectedPayment)
                        // The edit result goes to ScheduledPaymentCallbacks built from this
                        // fragment with code 0.
                        com.bumptech.glide.d.registerForResult(target.requireContext(), ScheduledPaymentCallbacks(target, 0)).launch(intent)
                    }
                }
            }
            11 -> {
                target as PaymentAccountsFragment
                val intent = Intent(target.dashBoardActivity, AddPayerActivity::class.java)
                // The key contains a space and must match exactly wherever it is read.
                intent.putExtra("Clicked Item", "Add")
                com.bumptech.glide.d.registerForResult(target.requireContext(), PaymentAccountsFragmentAction(target, 0)).launch(intent)
            }
            12 -> {
                target as StatementAndDocumentsFragment
                val navControllerLocal = target.navController
                // navController is copied into a local so the null check holds for the call; when
                // it is null the click does nothing.
                if (navControllerLocal != null) {
                    navControllerLocal.navigate(
                        R.id.nav_clicked_statement,
                        com.bumptech.glide.c_2.bundleOf(
                                Pair("accountResponses", target.sessionContext.loggedInUsersAccounts.toTypedArray()),
                            ),
                    )
                }
            }
            13 -> {
                target as CreatePassword
                val intent = Intent(target, LoginScreen::class.java)
                // NEW_TASK with CLEAR_TASK empties the task before LoginScreen starts, so Back
                // cannot return to password creation; finish also closes this activity.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                target.startActivity(intent)
                target.finish()
            }
            14 -> {
                target as LayoutCategoryGroupRowBinding
                // GONE is the collapsed state, so INVISIBLE counts as expanded and collapses on
                // click.
                if (target.displayDetails.visibility == View.GONE) {
                    // Expanding turns the icon to 90 clockwise, and collapsing turns it back to 0
                    // counter-clockwise.
                    target.groupControlsVisibility.rotateIcon(90f, ActivityHelper.Direction.CW)
                    target.displayDetails.showView()
                } else {
                    target.groupControlsVisibility.rotateIcon(0f, ActivityHelper.Direction.CCW)
                    target.displayDetails.hideView()
                }
            }
            15 -> {
                target as CategoryGroupsFragment
                // Checks for a sheet tagged UpdateCategories so repeated taps don't stack a second
                // one; the show call below reuses that tag, which keeps the check working.
                if (!ContentBottomSheet.isShowing(target.requireContext(), "UpdateCategories")) {
                    val properties = mutableMapOf<String, Any>()
                    // BundleAction gets the fragment, code 21 and a fresh empty map.
                    val newFragment = ContentBottomSheet(1, BundleAction(target, 21, properties))
                    newFragment.showFromFragmentActivity(target.requireActivity(), "UpdateCategories")
                }
            }
            16 -> {
                val _target = target as LayoutCategoryItemCreateBinding
                if (_target.controlsLayout.visibility == View.GONE) {
                    // The expand rotation uses the default direction, while the collapse passes
                    // CCW explicitly.
                    _target.moreArrow.rotateIcon(90f)
                    _target.controlsLayout.showView()
                } else {
                    _target.moreArrow.rotateIcon(0f, ActivityHelper.Direction.CCW)
                    _target.controlsLayout.hideView()
                }
            }
            17 -> {
                target as AlternateAddressChangeRequestActivity
                // Variant2 is passed as the sheet's callback with no target, and the sheet is
                // tagged FilterFragment.
                val newFragment = ContentBottomSheet(1, CardProfileActions.Variant2)
                newFragment.showFromFragmentActivity(target, "FilterFragment")
            }
            18 -> {
                target as ApplyForOtherCardsFragment
                target.cardAdapter?.checkedState?.let {
                    // Sets true unless the value is already true, so both false and null become
                    // true; if cardAdapter or checkedState is null, nothing changes.
                    it.value = target.cardAdapter?.checkedState?.value != true
                }
            }
            19 -> {
                target as CardHolderExpenseReportFragment
                // The work happens in the lambda with code 3 that withViewBinding runs.
                target.withViewBinding(CardHolderExpenseReportLambda(target, 3))
            }
            20 -> {
                target as CardHolderSubmittedApprovedFragment
                target.withViewBinding(CardHolderSubmittedApprovedLambda(target, 0))
            }
            21 -> {
                target as LayoutChooseReportRecyclerViewItemBinding
                // Only ever checks the option; tapping again does not uncheck it here.
                target.optionTitle.isChecked = true
            }
            22 -> {
                val _target = target as FragmentCreateExpenseReportDetailsBottomSheetBinding
                _target.textLabel12.visibility = View.GONE
            }
            23 -> {
                val _target = target as FragmentEditExpenseReportDetailsBottomSheetBinding
                _target.tvExpenseStatus.visibility = View.GONE
            }
            24 -> {
                val _target = target as LayoutSplitSummaryViewBinding
                // The click is ignored while secondLayout or imageView is animating.
                if (!isAnimating(_target.secondLayout, _target.imageView)) {
                    if (_target.firstLayout.visibility == View.GONE) {
                        _target.firstLayout.showView()
                        // Expanding turns the icon to -90 counter-clockwise, and collapsing turns
                        // it to 90 with the default direction.
                        _target.imageView.rotateIcon(-90f, ActivityHelper.Direction.CCW)
                    } else {
                        _target.firstLayout.hideView()
                        _target.imageView.rotateIcon(90f)
                    }
                }
            }
            25 -> {
                target as ExpenseLibraryFragment
                // UploadCallbacks with code 12 is cast to the three-parameter function type that
                // showUploadDialog takes, and the cast throws if it is not such a function.
                target.expenseHelper.showUploadDialog(target.requireActivity(), target, UploadCallbacks(12, target) as (Dialog, ReceiptRecord, MutableLiveData<*>) -> Unit)
            }
            26 -> {
                val _target = target as FragmentExpenseMgmtBinding
                _target.yourExpList.visibility = View.GONE
            }
            27 -> {
                val _target = target as ExpenseSummaryViewBinding
                // Same toggle as action 24: the click is ignored while headerLayout or iconImage
                // is animating.
                if (!isAnimating(_target.headerLayout, _target.iconImage)) {
                    if (_target.contentLayout.visibility == View.GONE) {
                        _target.contentLayout.showView()
                        _target.iconImage.rotateIcon(-90f, ActivityHelper.Direction.CCW)
                    } else {
                        _target.contentLayout.hideView()
                        _target.iconImage.rotateIcon(90f)
                    }
                }
            }
            28 -> {
                target as ExpensePendingTabFragment
                // buildFilterQuery runs before the sheet opens, and the two println calls write
                // filterState and the view model's searchFilterTemplate to standard output.
                FilterFragment.buildFilterQuery()
                println("selected" + ExpensePendingTabFragment.filterState.value)
                println(
                    "selected" +
                        target
                            .getViewModel()
                            .searchFilterTemplate,
                )
                val newFragment =
                    ContentBottomSheet(
                        1,
                        PendingTabActions(target, 12),
                    )
                // Unlike the date branches, this sheet is shown from the fragment itself, tagged
                // FilterFragment.
                newFragment.showFromFragment(target, "FilterFragment")
            }
            else -> {
                // Every unmatched action code ends here, so any such code paired with a target
                // that is not an ExpenseTabFragment throws ClassCastException.
                target as ExpenseTabFragment
                // The nullable cast turns a detached fragment's null activity into null and skips
                // the block, but an activity of another type still throws.
                val dashboardActivityNew = target.activity as DashboardActivity_New?
                if (dashboardActivityNew != null) {
                    val newFragment =
                        ContentBottomSheet(
                            1,
                            DashboardActivity_NewLambda(dashboardActivityNew, 4),
                        )
                    // Shown with a null tag, then kept in the activity's bottomSheet property.
                    newFragment.showFromFragmentActivity(dashboardActivityNew, null)
                    dashboardActivityNew.bottomSheet = newFragment
                }
            }
        }
    }
}

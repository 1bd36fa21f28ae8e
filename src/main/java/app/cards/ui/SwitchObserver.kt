/*
 * Updates one screen when a LiveData it watches changes. The caseId fixed at construction picks a
 * branch in onChanged, and that branch casts target to its own fragment type, or to a no-argument
 * function for 13. Most branches read the emitted value, which may be a Boolean request outcome, a
 * message list, an AccountResponse or an ObserveWithObj. They then set view-model fields, show a
 * dialog or bottom sheet, or rebind through withViewBinding, while a few ignore the value and only
 * trigger a reload. VersionGuardObserver can hold an instance as its delegate and call onChanged
 * directly. A caseId paired with the wrong target type fails with a ClassCastException on the
 * first change, not at construction.
 */
package app.cards.ui

import android.util.Log
import androidx.lifecycle.Observer
import app.autopay.PaymentDashboardFragment
import app.backbutton.BackButtonManager
import app.dashboard.actions2.ActionLambda
import app.dashboard.handlers.BalanceAndPaymentsFragment
import app.dashboard.handlers.DashboardTabLambda
import app.dashboard.handlers.HomeFragmentCallback
import app.dashboard.handlers.RecentTransactionsFragment
import app.dashboard.handlers.SummaryObserverLambda
import app.dashboard.handlers.SummaryRefreshAction
import app.expense.CardHolderSubmittedApprovedFragment
import app.keys.AppUtils
import app.phone.DashboardCallback
import app.phone.PolicyFeature
import app.profile.ProfileUpdateOkDialogAction
import app.profile.ProfileUpdateOkDialogRetryAction
import app.expenses.ui.BindingUpdateAction as SystemMessageSheetAction
import app.text.ObserveWithObj
import app.ui.cardprofile.AddressInfoRequestCallback
import app.ui.cardprofile.CorrespondenceAddressAction
import app.cards.ui.ManageCardStateHandler as FragmentBindingAction
import app.cards.ui.CardNumberUpdater as AccountBindingAction
import app.cards.ui.ObserverFunctionAdapter as LambdaObserver
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestFragment
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseTabFragment
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserClients

// Shared observer: caseId selects which screen reacts to the change and how.
class SwitchObserver : Observer<Any?> {
    /**
     * Typed Any so one class can hold any of the screens below or a lambda; each branch casts it
     * back, so the constructor pairing of target and caseId must match the branch's expected type.
     */
    val target: Any
    /**
     * Fixed for the object's lifetime, so an instance always runs the same branch. Any value
     * outside 0 to 13 lands in the ExpenseTabFragment branch.
     */
    val caseId: Int

    /**
     * Branches differ in how they treat value. Some force-cast it, so a null throws for the
     * Boolean, List, ObserveWithObj and AccountResponse branches. Some only check it for null, and
     * 0, 8, 13 and the default branch never read it.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val fragment = target as ManageCardFragment
                // Copies the card status from the selected account onto the matching entry of the
                // loaded accounts list. If the list is null nothing is copied, but the rebinding
                // below still runs.
                val viewModel = fragment.viewModel as ManageCardViewModel
                // Throws when the selected account is missing from a loaded list
                val response = viewModel.accounts.value?.first { account ->
                    account.id == viewModel.selectedAccount?.id
                }
                if (response != null) {
                    response.cardStatus = viewModel.selectedAccount?.cardStatus
                }
                // The status is copied before the rebind and buildActions, so if those calls read
                // the list they see the updated entry.
                fragment.withViewBinding(FragmentBindingAction(fragment, 28))
                fragment.buildActions()
            }
            1 -> {
                // A null emission throws here, because Kotlin's cast to the non-null Boolean
                // rejects null.
                @Suppress("NAME_SHADOWING") val it = (value as Boolean)

                val fragment = target as UpdateProfileInformationFragment
                fragment.run {
                    // Runs before either outcome, so the request is ended whether it succeeded or
                    // not.
                    endingRequest("UpdateProfileInformationFragment.observe.requestSubmitted")
                    if (it) {
                        // A user who may not edit the profile directly (isSaveEnabled not true)
                        // only requested the change, so it logs "Requested" and shows that dialog.
                        if ((viewModel as UpdateProfileInformationViewModel).isSaveEnabled.value == true) {
                            // The role analytics event is sent only when isRoleChanged is set;
                            // otherwise only the dialog appears.
                            if (isRoleChanged) {
                                FirebaseLogEvents.Feature.Profile.Role.invoke("Updated")
                            }
                            AppUtils.showOkDialogWithDefaults(requireContext(), resources.getString(R.string.change_request_submitted),
                                    resources.getString(R.string.change_saved, "Profile information"),
                                    okListener = ProfileUpdateOkDialogAction(fragment, it))
                        } else {
                            if (isRoleChanged) {
                                FirebaseLogEvents.Feature.Profile.Role.invoke("Requested")
                            }
                            AppUtils.showOkDialogWithDefaults(requireContext(), resources.getString(R.string.change_request_submitted),
                                    resources.getString(R.string.request_submitted),
                                    okListener = ProfileUpdateOkDialogRetryAction(fragment, it))
                        }
                    } else {
                        // On failure no dialog is shown. Instead the false status goes back to the
                        // parent through the "profile-update" fragment result, and then the screen
                        // pops back.
                        parentFragmentManager.setFragmentResult("profile-update", com.bumptech.glide.c_2.bundleOf(Pair("profile-update-status", it)))
                        BackButtonManager.popBackAction(DashboardActivity_New.activeInstance)
                    }
                }
            }
            2 -> {
                val fragment = target as BalanceAndPaymentsFragment
                val viewModel = fragment.viewModel
                val sessionContext = viewModel.sessionContext
                val loader = viewModel.groupNetworkUtils
                // An empty current-balance string triggers a group-summary load even if the
                // selected view below is filled from local data.
                if (sessionContext.currentSelectedClientCurrentBalance == "") {
                    loader.loadGroupSummary()
                }
                // Nothing is filled in when no view is selected yet, but the two withViewBinding
                // calls after this block still run.
                val selectedView = sessionContext.dashboardSelectedViewBy.value
                if (selectedView != null) {
                    val formatter = viewModel.amountFormatter
                    if (selectedView is AccountResponse) {
                        val id = selectedView.id
                        val userId = selectedView.userId
                        // Rewards data is fetched only when the REWARDS policy feature is
                        // available. A missing bank name is sent as "", while a null id or userId
                        // goes to fetchRewardPoints unchanged and to fetchSsoLink as "".
                        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.REWARDS)) {
                            val bankName = sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName
                            val rewardsRepository = viewModel.clientService
                            rewardsRepository.fetchIssuerRewardProgram(bankName ?: "")
                            rewardsRepository.fetchRewardPoints(id, userId)
                            // The rewards site's link, which the page's rewards action opens (SummaryObserverLambda 7 keeps it).
                            rewardsRepository.fetchSsoLink(id ?: "", userId ?: "")
                        }
                        viewModel.balance.value = formatter.formatAmount(selectedView.balanceAmount)
                        viewModel.availableBalance.value = formatter.formatAmount(selectedView.availableAmount)
                        viewModel.statementBalance.value = formatter.formatAmount(selectedView.statementBalance)
                        viewModel.paymentDueDate.value = selectedView.paymentDueDate
                        viewModel.minimumPaymentDue.value = formatter.formatAmount(selectedView.minimumPaymentDue)
                        viewModel.delinquencyAmount.value = formatter.formatAmount(selectedView.delinquencyAmount)
                        viewModel.creditLimit.value = formatter.formatCreditLimit(selectedView.creditLimit)
                        // Delinquency is flagged only for a positive amount; for example 12.5
                        // gives true and 0.0 gives false.
                        viewModel.isDelinquent.value = selectedView.delinquencyAmount > 0.0
                        viewModel.isBalanceLoaded.value = true
                    } else if (selectedView is UserClients) {
                        // A client-level view has no single account, so the label is cleared.
                        // Balances come from the company's corporation account when one exists, or
                        // from a fresh group summary otherwise.
                        viewModel.selectedAccountLabel.value = ""
                        if (sessionContext.isCompanyHasCorporationAccount() != null) {
                            val corporationAccount = sessionContext.isCompanyHasCorporationAccount()
                            viewModel.balance.value = formatter.formatAmount(corporationAccount?.balanceAmount)
                            viewModel.availableBalance.value = formatter.formatAmount(corporationAccount?.availableAmount)
                            viewModel.statementBalance.value = formatter.formatAmount(corporationAccount?.statementBalance)
                            viewModel.paymentDueDate.value = corporationAccount?.paymentDueDate
                            viewModel.minimumPaymentDue.value = formatter.formatAmount(corporationAccount?.minimumPaymentDue)
                            viewModel.delinquencyAmount.value = formatter.formatAmount(corporationAccount?.delinquencyAmount)
                            viewModel.creditLimit.value = formatter.formatCreditLimit(corporationAccount?.creditLimit)
                            // A null corporation delinquency counts as 0.0, so the flag is false.
                            viewModel.isDelinquent.value = (corporationAccount?.delinquencyAmount ?: 0.0) > 0.0
                            viewModel.isBalanceLoaded.value = true
                        } else {
                            // The observer is attached before the load starts, so a summary
                            // emitted by this load reaches it. observeForever is not tied to a
                            // lifecycle, so it stays attached until it is removed explicitly.
                            loader.summaryData.observeForever(LambdaObserver(ActionLambda(10, viewModel), 15))
                            // Setting lastPageIndex to -1 before loadGroupSummary runs.
                            loader.lastPageIndex = -1
                            loader.loadGroupSummary(SummaryRefreshAction(viewModel, 0))
                        }
                    } else {
                        // Any selected view that is neither an account nor a client is only
                        // logged; no balance fields change.
                        BindingViewModel.logUnexpectedState("Balance and Payment.populatedBalanceData()")
                    }
                }
                fragment.withViewBinding(SummaryObserverLambda(fragment, 16))
                // The second rebind gets the emitted value and is skipped when that value is null.
                if (value != null) {
                    fragment.withViewBinding(DashboardCallback(value, 19, fragment))
                }
            }
            3 -> {
                @Suppress("NAME_SHADOWING") val messages = (value as List<*>)

                val fragment = target as HomeFragment_New
                // Marks the user system-message sheet as shown before it is built and displayed.
                fragment.sessionContext.systemMessageShownAsUser = true
                val adapter = fragment.systemMessageAdapter
                // This cast is unchecked, so a list holding other element types fails only when an
                // element is read.
                adapter.messages = messages as List<com.evravex.renlavex.data.WebNotificationData>
                fragment.systemMessageSheet = ContentBottomSheet(1, HomeFragmentCallback(fragment, 8))
                // True only for exactly one message; for example a list of 3 gives false. The flag
                // goes into the sheet's content action.
                val singleMessage = adapter.messages.size == 1
                fragment.systemMessageSheet?.setContent(SystemMessageSheetAction(singleMessage, fragment, 2))
                fragment.systemMessageSheet?.show(fragment, null)
            }
            4 -> {
                @Suppress("NAME_SHADOWING") val messages = (value as List<*>)

                val fragment = target as PA_DH_DashboardFragment
                val adapter = fragment.systemMessageAdapter
                adapter.messages = messages as List<com.evravex.renlavex.data.WebNotificationData>
                val sheet = ContentBottomSheet(1, DashboardTabLambda(fragment, 0))
                fragment.contentBottomSheet = sheet
                sheet.show(fragment, null)
                // Unlike branch 3, this one sets no sheet content and sets its shown flag only
                // after show.
                fragment.sessionContext.systemMessageShownasPa = true
            }
            5 -> {
                val fragment = target as RecentTransactionsFragment
                // A null emission still reaches this branch but refreshes nothing.
                if (value != null) {
                    fragment.refreshTransactions()
                }
            }
            6 -> {
                @Suppress("NAME_SHADOWING") val it = (value as ObserveWithObj)

                val fragment = target as ViewTransactionFragment
                // A null data becomes an empty prefix; data that is not a String throws.
                fragment.viewModel.searchPrefix = (it.data as String?) ?: ""
                // The prefix above is stored for every emission, but transactions reload, from
                // page 0 with the current range and period, only when the emission's observer is
                // the one registered under this fragment's logTag.
                if (it.observer == BaseViewModelFragment.filterWatchers[fragment.logTag]) {
                    Log.d("", "filterToBeApplied : ${fragment.viewModel}.filterToBeApplied")
                    fragment.loadTransactions(fragment.selectedDateRange, fragment.selectedPeriod, 0)
                }
            }
            7 -> {
                val fragment = target as CardholderFragment
                // The selection and the account list are cleared on every emission, but reload
                // runs only for a non-null value, so a null leaves the list empty.
                fragment.run {
                    (viewModel as CardholderViewModel).selectedIndex = -1
                    (viewModel as CardholderViewModel).accountsLiveData.value = emptyList()
                }
                if (value != null) {
                    fragment.reload()
                }
            }
            8 -> {
                val fragment = target as PaymentDashboardFragment
                // Ignores the emitted value; every change reloads the bill payment.
                fragment.run { (viewModel as PaymentDashboardViewModel).loadBillPayment() }
            }
            9 -> {
                @Suppress("NAME_SHADOWING") val it = (value as Boolean)

                val fragment = target as AddressInformationChangeRequestFragment
                fragment.run {
                    endingRequest("UpdateTempCreditLimit.observe.requestSubmitted")
                    // The success and failure dialogs differ in title, message and listener code
                    // (0 or 1). endingRequest runs first in both cases.
                    if (it) {
                        AppUtils.showOkDialogWithDefaults(requireContext(), resources.getString(R.string.change_request_submitted),
                                successMessage, okListener = AddressInfoRequestCallback(fragment, 0))
                    } else {
                        AppUtils.showOkDialogWithDefaults(requireContext(), resources.getString(R.string.change_request_failed),
                                failureMessage, okListener = AddressInfoRequestCallback(fragment, 1))
                    }
                }
            }
            10 -> {
                @Suppress("NAME_SHADOWING") val it = (value as Boolean)

                val fragment = target as CorrespondenceAddressChangeRequestFragment
                fragment.run {
                    endingRequest("UpdateTempCreditLimit.observe.requestSubmitted")
                    // Same flow as branch 9, with listener codes 2 for success and 3 for failure.
                    if (it) {
                        AppUtils.showOkDialogWithDefaults(requireContext(), resources.getString(R.string.change_request_submitted),
                                successMessage, okListener = CorrespondenceAddressAction(fragment, 2))
                    } else {
                        AppUtils.showOkDialogWithDefaults(requireContext(), resources.getString(R.string.change_request_submitted),
                                failureMessage, okListener = CorrespondenceAddressAction(fragment, 3))
                    }
                }
            }
            11 -> {
                @Suppress("NAME_SHADOWING") val it = (value as AccountResponse)

                val fragment = target as CardHolderSubmittedApprovedFragment
                // Branches 11 and 12 bind the emitted account through the same action type, using
                // code 1 here and 2 below.
                fragment.withViewBinding(AccountBindingAction(it, 1))
            }
            12 -> {
                @Suppress("NAME_SHADOWING") val cardHolder = (value as AccountResponse)

                val fragment = target as ExpenseDetailsCardHolderFragment
                fragment.withViewBinding(AccountBindingAction(cardHolder, 2))
            }
            // Used only with the lambda constructor, so the value is ignored and the function
            // simply runs.
            13 -> {
                (target as Function0<*>).invoke()
            }
            else -> {
                // Reached by any caseId outside 0 to 13, so a fragment constructor given such an
                // id must pass an ExpenseTabFragment.
                val fragment = target as ExpenseTabFragment
                fragment.run { refreshList() }
            }
        }
    }

    /**
     * The caseId must match the branch written for this fragment's concrete type, which the
     * compiler cannot check.
     */
    constructor(target: BaseViewModelFragment<*, *>, caseId: Int) {
        this.target = target
        this.caseId = caseId
    }

    /**
     * Always selects branch 13, which only invokes the lambda.
     */
    constructor(target: () -> Unit) {
        this.target = target
        this.caseId = 13
    }
}

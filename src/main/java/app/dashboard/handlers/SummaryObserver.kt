/*
 * Dispatches summary-screen work by caseId. Depending on the case, one instance adjusts a binding
 * directly, forwards an observed value to another binder through fragment.withViewBinding, or, in
 * case 10, registers the screen's LiveData observers. Case 10 ties each view-model stream to a new
 * SummaryObserver or binder, so values flow from the stream to a case here and on to
 * AmountTextBinder, LabelTextBinder, RewardsTextBinder or another lambda. The observers are bound
 * to fragment.viewLifecycleOwner. Cases also chain: case 1 may run case 0, and case 6 writes
 * errorMessageLiveData, which case 10 routes to case 8.
 */
package app.dashboard.handlers

import android.view.View
import app.dashboard.actions2.ActionLambda as SummaryBindingLambda
import app.phone.PolicyFeature
import app.renlavex.ui.ConfigLambda
import app.dashboard.handlers.SummaryButtonBinder as CoreTaskExecutor
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RewardsConfigResponse
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding

/**
 * caseId is fixed per instance, and the expected type of params depends on it. Any mismatch throws
 * ClassCastException at the cast.
 */
class SummaryObserver(
    private val fragment: SummaryTransactionsFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (caseId) {
            0 -> {
                val binding = params as FragmentSummaryViewAllTransactionsBinding
                // Replaces all four paddings, so left, top and right become 0 and only the bottom
                // gets the ts25 dimension.
                binding.disclaimer.content.setPadding(
                    0,
                    0,
                    0,
                    fragment.resources.getDimensionPixelSize(R.dimen.ts25)
                )
            }

            1 -> {
                val isReadAllowed = params as Boolean?
                if (fragment.sessionContext.isExpenseSettingAlive == true && isReadAllowed == true) {
                    fragment.withViewBinding(SummaryObserver(fragment, 0))
                }
            }

            // This is a non-null cast, so a null available amount throws, while cases 3 and 4 skip
            // null values.
            2 -> fragment.withViewBinding(AmountTextBinder(fragment, params as String, 0))

            3 -> (params as String?)?.let {
                fragment.withViewBinding(AmountTextBinder(fragment, it, 1))
            }
            4 -> (params as String?)?.let {
                fragment.withViewBinding(AmountTextBinder(fragment, it, 2))
            }
            // Uses the text-first constructor. The check that hides empty or one-character text is
            // in AmountTextBinder case 3.
            5 -> fragment.withViewBinding(AmountTextBinder(params as String, fragment, 3))
            // Any rewards value, null included, is copied into errorMessageLiveData. Case 8 shows
            // a non-null value in the highlight. The named request is then ended.
            6 -> params.let {
                (fragment.viewModel as SummayAccountViewModel).errorMessageLiveData.value = it as String?
                fragment.endingRequest("SummaryFrag.observe.rewards")
            }
            7 -> fragment.withViewBinding(RewardsTextBinder(params as RewardsConfigResponse, 1))
            8 -> (params as String?)?.let {
                fragment.withViewBinding(AmountTextBinder(it, fragment, 4))
            }

            9 -> {
                // Assigned first, so selectedDate already holds the new value, null included, when
                // SummaryButtonBinder (imported as CoreTaskExecutor) is handed over.
                fragment.selectedDate = params as String?
                fragment.withViewBinding(CoreTaskExecutor(fragment))
            }

            10 -> {
                val fragmentSummaryViewAllTransactionsBinding =
                    params as FragmentSummaryViewAllTransactionsBinding
                val summaryAccountViewModel = fragment.viewModel as SummayAccountViewModel
                // Each stream gets a fresh binder with a fixed caseId. Balance goes to
                // SummaryBindingLambda 13, available to case 2, credit limit to case 3, status to
                // LabelTextBinder 0, pending to case 4 and label to case 5.
                summaryAccountViewModel.balanceLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, SummaryBindingLambda(13, fragmentSummaryViewAllTransactionsBinding))
                )
                summaryAccountViewModel.availableLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, SummaryObserver(fragment, 2))
                )
                summaryAccountViewModel.creditLimitLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, SummaryObserver(fragment, 3))
                )
                summaryAccountViewModel.statusLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, LabelTextBinder(fragmentSummaryViewAllTransactionsBinding, fragment, 0))
                )
                summaryAccountViewModel.pendingLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, SummaryObserver(fragment, 4))
                )

                summaryAccountViewModel.labelLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, SummaryObserver(fragment, 5))
                )

                // The import aliases a different ActionLambda as SummaryBindingLambda, so the
                // plain name used here refers to a separate type.
                summaryAccountViewModel.primaryAccountLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(
                        3,
                        ActionLambda(
                            fragmentSummaryViewAllTransactionsBinding,
                            fragment,
                            summaryAccountViewModel,
                            3
                        )
                    )
                )
                summaryAccountViewModel.nameLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, LabelTextBinder(fragmentSummaryViewAllTransactionsBinding, fragment, 1))
                )
                // Name and last-updated go to LabelTextBinder 1 and 2. After them, rewards loading
                // goes to case 6, rewards error to case 7, errorMessageLiveData to case 8 and
                // accountLiveData to case 9.
                summaryAccountViewModel.lastUpdatedLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, LabelTextBinder(fragmentSummaryViewAllTransactionsBinding, fragment, 2))
                )
                (fragment.viewModel as SummayAccountViewModel).rewardsTracker.loadingLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, SummaryObserver(fragment, 6))
                )

                (fragment.viewModel as SummayAccountViewModel).rewardsTracker.errorLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, SummaryObserver(fragment, 7))
                )

                (fragment.viewModel as SummayAccountViewModel).errorMessageLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, SummaryObserver(fragment, 8))
                )
                (fragment.viewModel as SummayAccountViewModel).accountLiveData.observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver(3, SummaryObserver(fragment, 9))
                )
            }
            // Strips the currency symbol and commas from the current balance and credit-limit
            // values before handing them over. With currencySymbol "$", "$1,234.50" becomes
            // "1234.50". A value that has not been set yet stays null.
            11 -> fragment.withViewBinding(
                ConfigLambda(
                    (fragment.viewModel as SummayAccountViewModel).balanceLiveData.value?.toString()?.replace(
                        fragment.currencySymbol,
                        ""
                    )?.replace(",", ""),
                    (fragment.viewModel as SummayAccountViewModel).creditLimitLiveData.value?.toString()?.replace(
                        fragment.currencySymbol,
                        ""
                    )?.replace(",", ""),
                    9
                )
            )

            // Applies the same stripping as case 11 to the status and pending values, paired with
            // 8 instead of 9.
            12 -> fragment.withViewBinding(
                ConfigLambda(
                    (fragment.viewModel as SummayAccountViewModel).statusLiveData.value?.toString()?.replace(
                        fragment.currencySymbol,
                        ""
                    )?.replace(",", ""),
                    (fragment.viewModel as SummayAccountViewModel).pendingLiveData.value?.toString()?.replace(
                        fragment.currencySymbol,
                        ""
                    )?.replace(",", ""),
                    8
                )
            )

            13 -> {
                val binding = params as FragmentSummaryViewAllTransactionsBinding
                // The resource string must equal "true" exactly. The user must also be admin in
                // the selected company and have write permission.
                if (fragment.getString(R.string.show_disclaimer) == "true" &&
                    fragment.sessionContext.isAdminInSelectedComp() &&
                    fragment.sessionContext.isWritePermissionAllowed()
                ) {
                    // Unlike the default branch, this case also gives paymentInfo the dashboard
                    // activity. It reaches paymentInfo through fragment.viewBinding rather than
                    // params.
                    binding.paymentInfo.visibility = View.VISIBLE
                    (fragment.viewBinding as FragmentSummaryViewAllTransactionsBinding).paymentInfo.setLauncherActivity(
                        fragment.dashBoardActivity
                    )
                }
                val f = binding.highlight
                f.topContainer.visibility = View.VISIBLE
                f.bottomContainer.visibility = View.GONE
            }
            14 -> {
                val dashboard = params as BackAction_Dashboard
                dashboard.title = fragment.getString(R.string.summary)
                dashboard.userIcon = true
            }
            15 -> {
                val bottomNavigationView =
                    (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.menu
                // Index 1 is the second menu item, and it is checked before navigating. Navigation
                // is skipped when navController is null.
                val item = bottomNavigationView.getItem(1)
                item.isChecked = true
                fragment.navController
                    ?.navigate(R.id.cardsFragment)
            }
            16 -> {
                val binding = params as FragmentSummaryViewAllTransactionsBinding
                // Only ever shows labelText. When the policy is off, the label keeps whatever
                // visibility it had.
                if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.INDV_ACCOUNT_PAPERLESS_SETTING)) {
                    binding.labelText.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                // Runs the same checks and container toggles as case 13, without setting the
                // launcher activity.
                val binding = params as FragmentSummaryViewAllTransactionsBinding
                if (fragment.getString(R.string.show_disclaimer) == "true" &&
                    fragment.sessionContext.isAdminInSelectedComp() &&
                    fragment.sessionContext.isWritePermissionAllowed()
                ) {
                    binding.paymentInfo.visibility = View.VISIBLE
                }
                val f = binding.highlight
                f.topContainer.visibility = View.VISIBLE
                f.bottomContainer.visibility = View.GONE
            }
        }
    }
}

/*
 * Routes every compound-button toggle through a single listener class whose integer kind selects
 * one of nine behaviours, each reading two caller-supplied objects. Kinds 0 to 2 drive screen
 * logic: the temporary credit-limit checkbox, the paperless-statement switch and the
 * profile-update box. Kinds 3 to 5 keep list filters and selections in step with their adapters.
 * Kinds 6 and 7 handle report choice and expense splitting, and every other kind toggles a
 * transaction's selection. Most branches write into a view model, adapter or data object shared
 * with the host screen.
 */
package app.creditlimit.edit

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.renlavex.ui.dashboard.management.expense.ChooseReportFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitActivity
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.renlavex.ui.dashboard.management.settingsnalerts.paperless.PaperlessSettingsActivity
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CardHolderFilter
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.LocationDetails
import com.evravex.renlavex.data.ReportListItemWrapper
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.data.UpdateCardProfileForAccountRequest
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBinding
import com.evravex.renlavex.databinding.ActivityPaperlessSettingsBinding
import com.evravex.renlavex.databinding.FragmentApplyContactInfoToCardBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.evravex.renlavex.paperless.PaperLessOptInActivity
import com.evravex.renlavex.paperless.PaperlessScreenViewModel
import settings.PaperlessActionLambda as ResultHandler
import app.cardholder.actions.CardholderFilterProvider
import app.dashboard.adapters.CardControlAdapter
import app.dashboard.adapters.FilterSelectableAdapter
import app.dashboard.adapters.LocationCheckedAdapter
import app.dialogs.showConfirmCancelDialogWithDefaults
import app.dialogs.showCustomDialog
import app.ui.actions.CallbackLambda
import app.expenses.ui.BindingUpdateAction
import app.transactionlist.TransactionListWrapper
import app.expense.DialogButtonBinder
import app.random.AppDependencies
import text.StringUtils2
import java.io.Serializable

/**
 * host and extra are cast inside each branch to the types that kind expects, so a listener built
 * with a mismatched pair throws ClassCastException on its first toggle.
 */
class CompoundCheckListener(
    val host: Any,
    val kind: Int,
    val extra: Any?,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val activity = host as EditCreditLimitActivity
                val binding = extra as ActivityEditCreditLimitBinding
                (activity.viewModel as EditCreditLimitViewModel).hasTempLimit.postValue(isChecked)
                if (isChecked) {
                    (activity.viewModel as EditCreditLimitViewModel).fixedCreditLimit.postValue((activity.viewModel as EditCreditLimitViewModel).account?.fixedCreditLimit ?: 0)
                    // The currency sign is stripped from both fields so the remaining digits can
                    // be parsed with toInt.
                    val llAmount = StringUtils2.replace(binding.etTempAmount.text.toString(), activity.getString(R.string.currency_sign), "")
                    val fxAmount = StringUtils2.replace(binding.etFixedAmount.text.toString(), activity.getString(R.string.currency_sign), "")
                    // An empty temporary amount sets permanentEditable false without parsing.
                    // Otherwise any one of three conditions sets it false: the amount equals the
                    // account's tempCreditLimit (compared only when account is non-null), the
                    // amount is not above the fixed amount, or tempLimitEndDate is null or empty.
                    // For example, temp 600, fixed 500, stored temp 400 and a date set gives true,
                    // while temp 500 against fixed 500 gives false.
                    if (llAmount.length > 0) {
                        // Only a changed temporary limit above the fixed one, with an end date set, enables this
                        if ((activity.viewModel as EditCreditLimitViewModel).account != null && (llAmount.toInt()
                                .compareTo(
                                    (activity.viewModel as EditCreditLimitViewModel).account?.tempCreditLimit?.toInt()!!,
                                ) == 0) || llAmount.toInt() <= fxAmount.toInt() || (activity.viewModel as EditCreditLimitViewModel).tempLimitEndDate.value.isNullOrEmpty()
                        ) {
                            (activity.viewModel as EditCreditLimitViewModel).permanentEditable.postValue(false)
                        } else {
                            (activity.viewModel as EditCreditLimitViewModel).permanentEditable.postValue(true)
                        }
                    } else {
                        (activity.viewModel as EditCreditLimitViewModel).permanentEditable.postValue(false)
                    }
                } else {
                    // Unchecking always re-enables permanentEditable, whatever the fields hold.
                    val fxAmount = StringUtils2.replace(binding.etFixedAmount.text.toString(), activity.getString(R.string.currency_sign), "")
                    (activity.viewModel as EditCreditLimitViewModel).permanentEditable.postValue(true)
                }
            }
            1 -> {
                val activity = host as PaperlessSettingsActivity
                val binding = extra as ActivityPaperlessSettingsBinding
                // Kind 1 behaves differently before and after activity.initialized is set.
                if (activity.initialized) {
                    if (!isChecked) {
                        // After setup, turning the switch off asks for confirmation, and
                        // CallbackLambda(activity, 4, binding) receives the dialog's result.
                        // Turning it on in this state does nothing more.
                        activity.showConfirmCancelDialogWithDefaults(
                            R.string.paperless_settings,
                            R.string.disable_paperless_statement,
                            R.string.disable,
                            R.string.cancel,
                            onResult = CallbackLambda(activity, 4, binding),
                        )
                    }
                } else {
                    // Before setup, only a switch-on is handled: the switch is set on and the
                    // opt-in screen is launched.
                    if (isChecked) {
                        binding.paperlessSwitch.setChecked(true)
                        val intent = Intent(
                            activity,
                            PaperLessOptInActivity::class.java,
                        )
                        // IS_CCA_PA carries whatever successLiveData currently holds, which may be
                        // null.
                        intent.putExtra(
                            "IS_CCA_PA",
                            (activity.viewModel as PaperlessScreenViewModel).successLiveData.getValue() as Serializable?,
                        )
                        intent.putExtra("RESPONSE_TO_COMPANY_SETTINGS", false)
                        // ACCOUNT_TO_BE_USED is added only when the view model holds an account.
                        if ((activity.viewModel as PaperlessScreenViewModel).account != null) {
                            intent.putExtra(
                                "ACCOUNT_TO_BE_USED",
                                (activity.viewModel as PaperlessScreenViewModel).account,
                            )
                        }
                        intent.putExtra("IS_FROM_PAPERLESS_SETTING", true)
                        // The intent is launched through the object registerForResult returns,
                        // with ResultHandler(activity, 3) passed as the handler for its outcome.
                        com.bumptech.glide.d.registerForResult(
                            activity,
                            AppDependencies.instance.launcherKey(),
                            ResultHandler(activity, 3),
                        ).launch(intent)
                    }
                }
            }
            2 -> {
                val fragment = host as ApplyContactInfoToCardFragment
                val binding = extra as FragmentApplyContactInfoToCardBinding
                val cardProfileForAccountRequest: UpdateCardProfileForAccountRequest =
                    (fragment.viewModel as ApplyContactInfoToCardViewModel).cardProfileRequest
                // The deselect message is visible only while the box is unchecked.
                binding.updateProfileMsgDeselectProfile.setVisibility(if (!isChecked) View.VISIBLE else View.GONE)
                // The flag is written into the view model's request object; when crData is null
                // the assignment is skipped.
                cardProfileForAccountRequest.crData?.updateUserProfile = isChecked
            }
            3 -> {
                val filter = host as ExpenseFilter
                val adapter = extra as FilterSelectableAdapter
                // The filter is updated before onChanged runs, so the callback sees the new state.
                filter.checked = isChecked
                adapter.onChanged.invoke(filter)
                val selected = adapter.isItemSelectable
                // The whole list is redrawn only when isItemSelectable is non-null and differs
                // from the new state. For example, with isItemSelectable true, unchecking an item
                // triggers notifyDataSetChanged but checking one does not.
                if (selected != null && isChecked != selected) adapter.notifyDataSetChanged()
            }
            4 -> {
                val adapter = host as LocationCheckedAdapter
                val locationDetails = extra as LocationDetails
                val showCheckDrawable = adapter.isStatementsFlow
                val selectedItems = adapter.selectedDetailsList
                // In the statements flow the list is multi-select and follows the box. Otherwise
                // it is single-select, so any toggle, even an uncheck, leaves exactly this one
                // location selected.
                if (showCheckDrawable) {
                    if (isChecked) selectedItems.add(locationDetails) else selectedItems.remove(locationDetails)
                } else {
                    selectedItems.clear()
                    selectedItems.add(locationDetails)
                }
                // The adapter's own list, mutated in place, is what the callback receives.
                adapter.onCheckedChangeListener(selectedItems)
            }
            5 -> {
                val filter = host as CardHolderFilter
                val adapter = extra as CardControlAdapter
                // React only to user taps, not to programmatic state changes
                if (buttonView.isPressed()) {
                    // The filter flag changes first, then the provider reached through the
                    // adapter's context is invoked. That context must implement
                    // CardholderFilterProvider.
                    filter.isChecked = isChecked
                    (adapter.context as CardholderFilterProvider).invoke()
                }
            }
            6 -> {
                val fragment = host as ChooseReportFragment
                val reportWrapper = extra as ReportListItemWrapper
                // Only a check made while the fragment is not loaded publishes the report;
                // unchecking does nothing.
                if (isChecked && !fragment.isLoaded) {
                    fragment.reportsData.postValue(reportWrapper.reportListItem)
                }
            }
            7 -> {
                val binding = host as FragmentExpenseDetailsCardholderBinding
                val fragment = extra as ExpenseDetailsCardHolderFragment
                if (isChecked) {
                    binding.group.setVisibility(View.GONE)
                    binding.splitSummaryBinding.splitSummaryLayout.setVisibility(View.VISIBLE)
                    val split = fragment.splitDetails
                    // Make sure the split list starts with an empty entry
                    val hasZero = split.any { it.amount == 0.0 }
                    // A 0.0 entry is inserted at the front only when no entry anywhere already has
                    // amount 0.0, so an existing zero entry stays where it is.
                    if (!hasZero) {
                        val splitTxnDetails = SplitTxnDetails()
                        splitTxnDetails.amount = 0.0
                        splitTxnDetails.tax = 0.0
                        splitTxnDetails.default = false
                        split.addFirst(splitTxnDetails)
                    }
                    // The adapter is rebuilt after the list change, and updateSplitStatus and
                    // updateViewState run only after that.
                    fragment.splitExpenseAdapter =
                        ExpenseDetailsCardHolderFragment.createSplitAdapter(fragment)
                    fragment.updateSplitStatus()
                    fragment.updateViewState()
                } else {
                    // Unchecking does not remove the split directly. It opens a dialog whose two
                    // buttons get DialogButtonBinder instances built from the same fragment and
                    // binding in opposite argument order.
                    fragment.requireContext().showCustomDialog(
                        fragment.getString(R.string.remove_split),
                        fragment.getString(R.string.remove_split_message),
                        fragment.getString(R.string.ok),
                        onPrimaryClick = DialogButtonBinder(fragment, binding),
                        onSecondaryClick = DialogButtonBinder(binding, fragment),
                    )
                }
            }
            else -> {
                // Any kind outside 0 to 7 lands here and toggles a transaction's selection flag.
                val transactionListWrapper = host as TransactionListWrapper
                val fragment = extra as SubmitMultipleExpensesFragment
                transactionListWrapper.isSelected = isChecked
                // The binding update gets kind 8 together with the new checked state.
                fragment.withViewBinding(BindingUpdateAction(isChecked, fragment, 8))
            }
        }
    }
}

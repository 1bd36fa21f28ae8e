/*
 * Reacts to values passed to invoke on a spending-limit change screen, choosing its behaviour by
 * the mode fixed at construction. Mode 0 publishes the view model's rules and closes the enclosing
 * bottom sheet. Mode 1 handles a save result, mode 2 rebuilds the limit rows, modes 3 to 6 toggle
 * parts of the warning layout, and any other mode sets the title. Each mode casts the value to the
 * type it expects, so a wrong type throws. Mode 1 creates a mode 0 handler for the dialog's OK
 * action, which ties a successful save to dismissal.
 */
package app.limits

import android.app.Dialog
import android.view.View
import app.phone.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evravex.renlavex.R
import dialogs.showOkDialog
import app.text.StringUtils

class SpendingLimitChangeHandler(
    private val fragment: SpendingLimitChangeFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    /**
     * Mode 0 expects a Dialog and every other mode a Boolean; a null value fails the cast in every
     * mode.
     */
    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as Dialog
                // With a null selectedRuleEvents nothing is published, but dismissal still runs.
                // That step throws if the parent fragment is null or not a
                // BottomSheetDialogFragment.
                fragment.selectedRuleEvents?.value = fragment.viewModel.rules
                (fragment.parentFragment as BottomSheetDialogFragment).dismiss()
            }

            1 -> {
                val isSaved = value as Boolean
                // The progress bar is hidden whether or not the save succeeded.
                fragment.viewBinding.progressBar.setVisibility(View.GONE)

                if (isSaved) {
                    // Reporting admins and users editing their own record get the card-saved text
                    // only if they are admin in the selected company, and the approval text
                    // otherwise; everyone else gets the card-saved text. Because equals on a
                    // nullable receiver treats two nulls as equal, a missing logged-in user and a
                    // missing target user count as the same person.
                    val message: String =
                        if (fragment.sessionContext.isReportingAdmin || fragment.sessionContext.loggedInUser?.id.equals(
                                fragment.user?.id
                            )
                        ) {
                            if (fragment.sessionContext.isAdminInSelectedComp) {
                                fragment.getString(R.string.success_save_card, "Spending Limit")
                            } else {
                                fragment.getString(R.string.more_details_intervention_approved)
                            }
                        } else {
                            fragment.getString(R.string.success_save_card, "Spending Limit")
                        }

                    // The dialog appears only while the fragment has a context. Its OK action
                    // passes the lambda's receiver to a new mode 0 handler, which casts it to
                    // Dialog.
                    fragment.context?.let { context ->
                        context.showOkDialog(
                            fragment.getString(R.string.page_title_change_default_pin),
                            StringUtils.parseHtml(message)
                        ) {
                            SpendingLimitChangeHandler(fragment, 0).invoke(this)
                        }
                    }
                    // This is set even when no context was available to show the dialog.
                    fragment.pendingEvents.value = true
                } else
                    AppUtils.showToast(fragment.requireContext(), "Please try again!")
            }

            2 -> {
                // A false value leaves the current rows and adapter untouched.
                if (value as Boolean) {
                    // Clearing first keeps repeated true values from duplicating rows. Each
                    // non-null filter adds one row, in the order statement cycle, monthly, daily,
                    // single.
                    fragment.items.clear()
                    fragment.timeFilter?.let {
                        // The pair's first is the fixed amount and its second the transactions
                        // value; both must be Strings or the cast throws.
                        fragment.items.add(
                            SpendingLimitItem(
                                transactionType = SpendingLimitType.STATEMENT_CYCLE_TRANSACTIONS,
                                fixedAmount = it.first as String,
                                transactions = it.second as String,
                                currencySymbol = fragment.utils.currencySymbol(),
                                isChecked = fragment.viewModel.enabledLiveData.value ?: false,
                                isEnabled = fragment.viewModel.periodLiveData.value ?: false
                            )
                        )
                    }
                    fragment.codeFilter?.let {
                        fragment.items.add(
                            SpendingLimitItem(
                                transactionType = SpendingLimitType.MONTHLY_TRANSACTIONS,
                                fixedAmount = it.first as String,
                                transactions = it.second as String,
                                currencySymbol = fragment.utils.currencySymbol(),
                                isChecked = fragment.viewModel.limitTypeLiveData.value ?: false,
                                isEnabled = fragment.viewModel.maxTextLiveData.value ?: false
                            )
                        )
                    }
                    fragment.dateFilter?.let {
                        fragment.items.add(
                            SpendingLimitItem(
                                transactionType = SpendingLimitType.DAILY_TRANSACTIONS,
                                fixedAmount = it.first as String,
                                transactions = it.second as String,
                                currencySymbol = fragment.utils.currencySymbol(),
                                isChecked = fragment.viewModel.transactionCountLiveData.value ?: false,
                                isEnabled = fragment.viewModel.minTextLiveData.value ?: false
                            )
                        )
                    }

                    // Single-transaction rows read only the fixed amount from the pair.
                    fragment.amountFilter?.let {
                        fragment.items.add(
                            SpendingLimitItem(
                                transactionType = SpendingLimitType.SINGLE_TRANSACTIONS,
                                fixedAmount = it.first as String,
                                currencySymbol = fragment.utils.currencySymbol(),
                                isChecked = fragment.viewModel.dirtyLiveData.value ?: false,
                                isEnabled = fragment.viewModel.saveEnabledLiveData.value ?: false
                            )
                        )
                    }

                    // A full refresh is used because rows can disappear as well as appear; with no
                    // adapter the refresh is skipped.
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            // Modes 3 to 6 each drive one view of the warning layout: true shows it, while false
            // hides it with GONE so it takes no space.
            3 -> {
                val isVisible = value as Boolean
                fragment.viewBinding.warningLayoutBinding.warningText.setVisibility(
                    if (isVisible) View.VISIBLE else View.GONE
                )
            }

            4 -> {
                val isVisible = value as Boolean
                fragment.viewBinding.warningLayoutBinding.warningTitle.setVisibility(
                    if (isVisible) View.VISIBLE else View.GONE
                )
            }

            5 -> {
                val isVisible = value as Boolean
                fragment.viewBinding.warningLayoutBinding.warningClose.setVisibility(
                    if (isVisible) View.VISIBLE else View.GONE
                )
            }

            6 -> {
                val isVisible = value as Boolean
                // The default warning text is set only when the code filter or its first element
                // is null; otherwise the existing text stays.
                if ((fragment.codeFilter?.first as String?) == null) {
                    fragment.viewBinding.warningLayoutBinding.warningMessage.setText(
                        fragment.getString(R.string.spending_limit_warning)
                    )
                }
                fragment.viewBinding.warningLayoutBinding.warningMessage.setVisibility(
                    if (isVisible) View.VISIBLE else View.GONE
                )
            }

            else -> {
                // Any mode outside 0 to 6 lands here. True shows the plain header and hides both
                // comment views. False shows the edit header and leaves the comment views as they
                // were.
                if (value as Boolean) {
                    fragment.viewBinding.titleTextView.text =
                        fragment.getString(R.string.spending_limits_header)
                    fragment.viewBinding.tvAddComments.visibility = View.GONE
                    fragment.viewBinding.editAddComments.visibility = View.GONE
                } else {
                    fragment.viewBinding.titleTextView.text =
                        fragment.getString(R.string.edit_spending_limits_header)
                }
            }
        }
    }
}

/*
 * Recomputes whether the permanent credit limit field is editable on the edit credit limit screen,
 * and shows the confirmation dialog once a request has been submitted. One callable class is
 * selected by an integer kind. Kinds 2, 4 and any unlisted value do no work of their own: each
 * builds a kind 1, 3 or 5 instance and hands it to activity.withViewBinding. Kinds 1, 3 and 5 cast
 * their argument to ActivityEditCreditLimitBinding, so they rely on that call passing the binding
 * in. Every path ends by posting a Boolean to viewModel.permanentEditable.
 */
package app.creditlimit.edit

import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitActivity
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBinding
import app.keys.AppUtils

class CreditLimitActions(val activity: EditCreditLimitActivity, val viewModel: EditCreditLimitViewModel, i: Int) : Function1<Any?, Unit> {

    val kind: Int

    init {
        kind = i
    }

    /**
     * Takes the same arguments in a different order and builds an identical instance; the fallback
     * branch uses it to create kind 5.
     */
    constructor(viewModel: EditCreditLimitViewModel, activity: EditCreditLimitActivity, i: Int) : this(activity, viewModel, i)

    override fun invoke(other: Any?): Unit {
        when (kind) {
            0 -> {
                // A null argument makes the b!! check below throw instead of skipping the dialog.
                val b = other as Boolean?
                BindingViewModel.postError("EditCreditLimitAtvy.observe.requestSubmitted")
                if (b!!) {
                    val activity = this.activity
                    // The dialog wording depends on the activity's pendingSave flag: a pending
                    // save gives the "changes saved" text, and anything else gives the
                    // request-submitted text.
                    val message = if (activity.pendingSave) {
                        activity.getString(R.string.change_saved, "Credit limit")
                    } else {
                        viewModel.getStringOrThrow(R.string.request_submitted)
                    }

                    AppUtils.showOkDialogWithDefaults(activity, viewModel.getStringOrThrow(R.string.str_dialog_body_your_request_credit_limit_change_approve), message, okListener = CreditLimitBindingAction(activity, 5))
                }
            }
            1 -> {
                val activity = this.activity
                val binding = other as ActivityEditCreditLimitBinding
                EditCreditLimitActivity.restoreDefaultText(activity, binding.etTempAmount)
                // Both fields hold the currency prefix, so it is removed before parsing. Text that
                // is not a number, including empty text, parses as 0 below.
                val tempAmount = binding.etTempAmount.text.toString().replace(viewModel.getStringOrThrow(R.string.str_currency_prefix), "")
                val fixedAmount = binding.etFixedAmount.text.toString().replace(viewModel.getStringOrThrow(R.string.str_currency_prefix), "")
                val permanentEditable = viewModel.permanentEditable
                if (activity.pendingSave) {
                    // While a save is pending, any non-empty temporary amount is enough.
                    permanentEditable.postValue(tempAmount.length > 0)
                } else {
                    val amount = tempAmount.toIntOrNull() ?: 0
                    val account = (activity.viewModel as EditCreditLimitViewModel).account
                    // For example, with a fixed field of "$500", a temporary field of "$700", a
                    // stored tempCreditLimit of 600 and an end date set, the result is true. A
                    // temporary field of "$600" or "$400" gives false.
                    if ((account == null || amount != account.tempCreditLimit.toInt()) && amount > (fixedAmount.toIntOrNull() ?: 0)) {
                        val tempLimitEndDate = (activity.viewModel as EditCreditLimitViewModel).tempLimitEndDate.value
                        // A qualifying temporary amount still needs a non-empty temporary end
                        // date.
                        if (!tempLimitEndDate.isNullOrEmpty()) (permanentEditable.postValue(true)) else (permanentEditable.postValue(false))
                    } else {
                        permanentEditable.postValue(false)
                    }
                }
            }
            2 ->
                activity.withViewBinding(CreditLimitActions(activity, viewModel, 1))
            3 -> {
                val activity = this.activity
                val binding = other as ActivityEditCreditLimitBinding
                EditCreditLimitActivity.restoreDefaultText(activity, binding.etFixedAmount)
                val fixedAmount = binding.etFixedAmount.text.toString().replace(viewModel.getStringOrThrow(R.string.str_currency_prefix), "")
                val permanentEditable = viewModel.permanentEditable
                if (activity.pendingSave) {
                    // While a save is pending, any non-empty fixed amount enables the field.
                    permanentEditable.postValue(fixedAmount.length > 0)
                } else {
                    val amount = fixedAmount.toIntOrNull() ?: 0
                    val account = (activity.viewModel as EditCreditLimitViewModel).account
                    // With no loaded account, the comparison is against 0, so any positive amount
                    // counts. For example, a creditLimit of 1000 with "$1200" gives true, and
                    // "$1000" gives false.
                    if (amount > (if (account != null) account.creditLimit.toInt() else 0)) {
                        permanentEditable.postValue(true)
                    } else {
                        permanentEditable.postValue(false)
                    }
                }
            }
            4 -> {
                activity.withViewBinding(CreditLimitActions(activity, viewModel, 3))
            }
            5 -> {
                val binding = other as ActivityEditCreditLimitBinding
                // A field without a valid number is treated as 0.
                val amount = binding.etTempAmount.text.toString().replace(viewModel.getStringOrThrow(R.string.str_currency_prefix), "").toIntOrNull() ?: 0
                val session = viewModel.sessionContext
                val adminInSelectedComp = session.isAdminInSelectedComp()
                val permanentEditable = viewModel.permanentEditable
                val activity = this.activity

                // Non-reporting admins and managers editing another user's limit skip the fixed-limit check
                if ((!adminInSelectedComp || session.isReportingAdmin()) &&
                        (!session.isManagerInSelectedComp() || session.loggedInUser?.id == viewModel.user?.id)) {
                    // In this branch the amount must differ from the stored tempCreditLimit,
                    // exceed viewModel.fixedCreditLimit and have a non-empty end date. The fixed
                    // limit comes from the view model here, not from the fixed-amount text field
                    // used by kind 1.
                    val account = (activity.viewModel as EditCreditLimitViewModel).account
                    if (account == null || amount != account.tempCreditLimit.toInt()) {
                        // The !! throws if fixedCreditLimit has no value yet.
                        if (amount > viewModel.fixedCreditLimit.value!!) {
                            val tempLimitEndDate = (activity.viewModel as EditCreditLimitViewModel).tempLimitEndDate.value
                            if (!tempLimitEndDate.isNullOrEmpty()) {
                                permanentEditable.postValue(true)
                                return
                            }
                        }
                    }
                    // Every failed condition falls through to false, and the return keeps the
                    // other branch from running.
                    permanentEditable.postValue(false)
                    return
                }

                // Admins who are not reporting admins, and managers editing another user, only
                // need a changed amount and an end date.
                val account = (activity.viewModel as EditCreditLimitViewModel).account
                if ((account == null || amount != account.tempCreditLimit.toInt()) &&
                        !(activity.viewModel as EditCreditLimitViewModel).tempLimitEndDate.value.isNullOrEmpty()) {
                    permanentEditable.postValue(true)
                } else {
                    permanentEditable.postValue(false)
                }
            }
            else -> {
                activity.withViewBinding(CreditLimitActions(viewModel, activity, 5))
            }
        }
    }
}

/*
 * Handles clicks on the credit-limit screen: kind 0 submits the form and every other kind opens
 * the date chooser. Submit branches on hasTempLimit, which CompoundCheckListener sets from the
 * temporary-limit checkbox. In both branches the amounts have the currency sign stripped and are
 * passed as strings to saveCreditLimit, after startingRequest is called with a branch-specific
 * tag.
 */
package app.creditlimit.edit

import android.view.View
import app.dashboard.actions.CardScreenAction
import app.dialogs.showDateChooser
import app.messages.MessageUtils.showToast
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitActivity
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBinding
import text.StringUtils2

class CreditLimitClickListener(
    val activity: EditCreditLimitActivity,
    val binding: ActivityEditCreditLimitBinding,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A null hasTempLimit counts as false and takes the fixed-only branch.
                if ((activity.viewModel as EditCreditLimitViewModel).hasTempLimit.value == true) {
                    val llAmount =
                        StringUtils2.replace(
                            binding.etTempAmount.text.toString(),
                            activity.getString(R.string.currency_sign),
                            "",
                        )
                    val fxAmount =
                        StringUtils2.replace(
                            binding.etFixedAmount.text.toString(),
                            activity.getString(R.string.currency_sign),
                            "",
                        )
                    // An empty temporary amount shows a toast and sends no request. A fixed field
                    // left empty is still sent as an empty string.
                    if (llAmount.length > 0) {
                        activity.startingRequest("EditCreditLimitAtvy.onclick.Submit-hasCredit")
                        (activity.viewModel as EditCreditLimitViewModel).saveCreditLimit(
                            true,
                            fxAmount,
                            llAmount,
                            activity.startTime,
                            binding.etComment.text.toString(),
                        )
                    } else {
                        showToast(activity, "Please enter a valid limit")
                    }
                } else {
                    // Without a temporary limit, the temporary amount is sent as "0" with no start
                    // date, and only the fixed amount and comment come from the form.
                    activity.startingRequest("EditCreditLimitAtvy.onclick.Submit-notHaveCredit")
                    (activity.viewModel as EditCreditLimitViewModel).saveCreditLimit(
                        false,
                        StringUtils2.replace(
                            binding.etFixedAmount.text.toString(),
                            activity.getString(R.string.currency_sign),
                            "",
                        ),
                        "0",
                        null,
                        binding.etComment.text.toString(),
                    )
                }
            }
            else -> {
                // The picker is set up by CreditLimitBindingAction kind 0, with a minimum of the
                // present day and activity.startTime preselected. The chosen date goes to
                // CardScreenAction kind 1 with this binding.
                activity.showDateChooser(
                    CreditLimitBindingAction(activity, 0),
                    CardScreenAction(activity, 1, binding),
                )
            }
        }
    }
}

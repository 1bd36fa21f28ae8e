/*
 * Bundles the credit-limit screen's one-argument callbacks into a single Function1 whose kind
 * decides how the argument is cast and used. The callbacks cover configuring the date picker,
 * wiring the screen's listeners, setting up the toolbar, and forwarding a pair or a boolean to
 * binding actions. They also return the account to the caller. Kind 1 links the screen to
 * CompoundCheckListener and CreditLimitClickListener, so it must run before those controls
 * respond.
 */
package app.creditlimit.edit

import android.content.Intent
import android.widget.DatePicker
import app.compat.DispatchLambda
import app.dashboard.actions.CardScreenAction
import app.executors.ComposeModifierMerger
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitActivity
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBinding

/**
 * A wrong argument type for the chosen kind throws ClassCastException at the cast.
 */
class CreditLimitBindingAction(
    val activity: EditCreditLimitActivity,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as DatePicker
                // Dates in the past cannot be chosen
                view.setMinDate(System.currentTimeMillis() - 1000)
                ComposeModifierMerger.setSelectedDate(view, activity.startTime.time)
            }
            1 -> {
                val binding = p1 as ActivityEditCreditLimitBinding
                // The checkbox uses CompoundCheckListener kind 0, submit uses click kind 0, and
                // the date field uses click kind 1, which opens the chooser that configures the
                // picker through kind 0 here.
                binding.cbTempCl.setOnCheckedChangeListener(
                    CompoundCheckListener(
                        activity,
                        0,
                        binding,
                    ),
                )
                binding.btnSubmit.setOnClickListener(
                    CreditLimitClickListener(
                        activity,
                        binding,
                        0,
                    ),
                )
                binding.tvDatePicker.setOnClickListener(
                    CreditLimitClickListener(
                        activity,
                        binding,
                        1,
                    ),
                )
            }
            2 -> {
                val binding = p1 as ActivityEditCreditLimitBinding
                activity.setUpToolbar(
                    binding.topbar,
                    activity.getString(R.string.credit_limit),
                    DispatchLambda(1, activity),
                )
            }
            3 -> {
                val pair = p1 as Pair<*, *>
                // The pair is handed to PairBindingAction kind 0 and applied once the binding is
                // available.
                activity.withViewBinding(PairBindingAction(pair, 0))
            }
            4 -> {
                val hasTempCredit = p1 as Boolean
                activity.withViewBinding(
                    CardScreenAction(
                        activity,
                        2,
                        hasTempCredit,
                    ),
                )
            }
            else -> {
                val returnIntent = Intent()
                returnIntent.putExtra(
                    "account",
                    (activity.viewModel as EditCreditLimitViewModel).account,
                )
                // -1 is Activity.RESULT_OK, so the caller receives the view model's account, which
                // may be null, and then the screen closes.
                activity.setResult(-1, returnIntent)
                activity.finish()
            }
        }
    }
}

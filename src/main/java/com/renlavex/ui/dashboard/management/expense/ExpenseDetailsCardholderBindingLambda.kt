/*
 * Sets up the cardholder expense-details screen once its view binding exists. Every step runs with
 * the host fragment as receiver, so the fragment's session context, expense and lifecycle feed the
 * receipt view, the tax header and the listeners on the description, switch, split and action
 * views.
 */
package com.renlavex.ui.dashboard.management.expense

import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import app.creditlimit.update.DispatchingTextWatcher
import app.dashboard.callbacks2.SwitchCheckedListener
import app.creditlimit.edit.CompoundCheckListener
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

class ExpenseDetailsCardholderBindingLambda(val hostFragment: ExpenseDetailsCardHolderFragment) :
    Function1<FragmentExpenseDetailsCardholderBinding, Unit> {

    override fun invoke(binding: FragmentExpenseDetailsCardholderBinding) {
        // Inside apply, getString, sessionContext, expense, viewLifecycleOwner and updateViewState
        // all resolve to the host fragment.
        hostFragment.apply {
            binding.receiptView.let { receipt ->
                receipt.setLifecycleOwner(this)

                // Both action buttons are hidden only for a reporting admin who views another
                // user's expense while isMyExpenses is false or null. In every other case their
                // visibility stays as it was.
                if (sessionContext.isReportingAdmin) {
                    if (expense?.userId != sessionContext.loggedInUser?.id) {
                        if (ExpenseMgmtFragment.isMyExpenses == false || ExpenseMgmtFragment.isMyExpenses == null) {
                            binding.firstButton.visibility = View.GONE
                            binding.secondButton.visibility = View.GONE
                        }
                    }

                }

                // The receipt view gets the expense owner's id. It falls back to the logged-in
                // user's id when the expense or its owner is null, and to an empty string when
                // nobody is logged in.
                expense?.userId.let { userId ->
                    if (userId != null) {
                        receipt.userIdToBeUsed = userId
                    } else {
                        val logedInUserId = sessionContext.loggedInUser?.id
                        receipt.userIdToBeUsed = logedInUserId ?: ""
                    }
                }
                binding.tenthTextView.text = getString(
                    R.string.expense_details
                )
                // A mandatory tax setting gives the label "<tax amount> *". A null
                // settingResponse, tax or mandatory flag leaves it without the star.
                binding.headerEditView.lineHeader.text =
                    if (sessionContext.settingResponse?.tax?.mandatory == true)
                        getString(R.string.tax_amount) + " *"
                    else getString(
                        R.string.tax_amount
                    )
                // Each text change builds a new DispatchingTextWatcher and calls its
                // afterTextChanged with null, so the change's text and positions are never passed
                // on.
                binding.descriptionEditText.doOnTextChanged { text, start, before, count ->
                    DispatchingTextWatcher(13, this).afterTextChanged(null)
                }
                receipt.fileNameError.observe(
                    viewLifecycleOwner,
                    Observer {
                        // A change of the file-name error sets the buttons again (case 23 reads it).
                        updateViewState()
                    })
                // Each check change is handed to a fresh SwitchCheckedListener along with the
                // button and its new state.
                binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                    SwitchCheckedListener(3, this).onCheckedChanged(buttonView, isChecked)
                }

                binding.splitSummaryBinding.actionButton.setOnClickListener {
                    showAddCategoryDialog()
                }
                // The split switch shows the split rows (CompoundCheckListener 7), which nothing set.
                binding.splitToggle.setOnCheckedChangeListener(CompoundCheckListener(binding, 7, this))
            }
        }

    }
}

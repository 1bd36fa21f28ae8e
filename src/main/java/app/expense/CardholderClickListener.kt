/*
 * Handles clicks on the cardholder details screen, choosing the action from a mode fixed at
 * construction. Mode 0 refreshes the split status. Mode 1 checks the coding segments, then either
 * shows a blocking dialog or passes the mandatory segments to the view model. Any other mode shows
 * the cardholder info popup. Modes 0 and 1 act only when the switch view's loading state is
 * exactly false.
 */
package app.expense

import android.text.SpannableString
import android.view.View
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import app.keys.AppUtils.Companion.showOKDialog as createDialog
import app.keys.AppUtils.Companion.showBoldTextPopup
import app.keys.AppUtils.Companion.setupDialogDismiss as showDialog
import app.text.spans.SpanUtils.highlight as applySpan

class CardholderClickListener(
    private val binding: FragmentExpenseDetailsCardholderBinding,
    private val fragment: ExpenseDetailsCardHolderFragment,
    private val mode: Int,
) : View.OnClickListener {

    /**
     * The two-argument form sets the mode to 2, which falls to the info-popup branch.
     */
    constructor(
        fragment: ExpenseDetailsCardHolderFragment,
        binding: FragmentExpenseDetailsCardholderBinding
    ) : this(binding, fragment, 2)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val f = fragment
                // A null or true loading state skips the update, so clicks made while loading are
                // ignored.
                if (binding.switchView.loadingState.value == false) {
                    f.updateSplitStatus()
                }
            }

            1 -> {
                val f = fragment
                if (binding.switchView.loadingState.value == false) {
                    // A null adapter fails both checks below, so it leads to the dialog and never
                    // to processList.
                    val member = (binding.segmentsView).customCoadingSegmentAdapter
                    // Block saving while mandatory segments are missing, unless the adapter allows it
                    if (member?.allMandatoryValid() != true && member?.collapsible != true) {
                        val context = f.requireContext()
                        val title = f.getString(R.string.mail_here)
                        val message = SpannableString(f.getString(R.string.missing_mandatory_field))
                        val highlighted = f.getString(R.string.mandatory_fields)
                        // The message is styled with the mandatory-fields string before it is
                        // handed to the dialog.
                        applySpan(message, highlighted)
                        showDialog(
                            createDialog(
                                context,
                                title,
                                message,
                                R.string.ok,
                                DialogButtonListener.DEFAULT
                            )
                        )
                        // Returning here keeps processList from running for this click.
                        return
                    } else f.viewModel.processList(
                        (member?.segments ?: listOf()).filter {
                            // Only segments whose mandatory flag is exactly true pass; a null flag
                            // counts as not mandatory.
                            it.mandatory == true
                        }
                    )
                }
            }

            else -> {
                val message = fragment.getString(R.string.cardholder_icon)
                showBoldTextPopup(message, binding.headerEditView.headerInfoIcon, listOf<String>())
            }
        }
    }
}

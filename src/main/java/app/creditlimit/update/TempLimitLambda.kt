/*
 * Implements the temporary credit limit screen's callbacks as one function type: caseIndex picks
 * the branch, and p1 is cast to the type that branch expects. A submit passes through case 0
 * (permission), then case 1 (amount), then the final branch (save). Cases 2 to 5 validate, reset
 * and set the expiry date, and case 8 wires up the views. Case 11 handles the save result, and its
 * dialogs report back through cases 9 and 10. Passing a p1 of the wrong type throws
 * ClassCastException.
 */
package app.creditlimit.update

import android.app.Dialog
import android.view.View
import android.widget.DatePicker
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.actions.CardScreenAction
import app.dashboard.callbacks.AppStateHolder
import app.keys.AppUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentUpdateTempCreditLimitBinding
import java.util.Calendar
import java.util.Date
import java.util.Locale
import utils.setDate

// Each case is one of the fragment's callbacks, picked by caseIndex.
class TempLimitLambda(
    private val fragment: UpdateTempCreditLimitFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as ContentBottomSheet
                fragment.withViewBinding(TempCreditBindingLambda.FORMAT_TEMP_CREDIT)
                // A null or false permission goes to the amount check in case 1 instead of saving
                // directly.
                if ((fragment.viewModel as EditCreditLimitViewModel).editPermission.value == true) {
                    // This is the same key that case 11 passes to endingRequest.
                    AppStateHolder.requestState.value = Pair(
                        true,
                        "UpdateTempCreditLimit.observe.requestSubmitted"
                    )
                    fragment.withViewBinding(TempLimitLambda(fragment, 12))
                } else {
                    fragment.withViewBinding(TempLimitLambda(fragment, 1))
                }
            }

            1 -> {
                p1 as FragmentUpdateTempCreditLimitBinding
                // Commas are removed before parsing, so "1,500" gives 1500 and submits; blank or
                // non-numeric text gives 0 and shows the error message instead.
                val value =
                    p1.updateTempCreditBox.text.toString().replace(",", "").toIntOrNull() ?: 0
                if (value > 0) {
                    AppStateHolder.requestState.value = Pair(
                        true,
                        "UpdateTempCreditLimit.observe.requestSubmitted"
                    )
                    fragment.withViewBinding(TempLimitLambda(fragment, 12))
                } else {
                    p1.tvErrorMsg.visibility = View.VISIBLE
                }
            }

            2 -> {
                p1 as FragmentUpdateTempCreditLimitBinding
                // A disabled box counts as invalid whatever text it holds.
                val amountValid = p1.updateTempCreditBox.isEnabled && (p1.updateTempCreditBox.text.toString()
                    .replace(",", "").toIntOrNull() ?: 0) > 0
                if (amountValid && p1.tvErrorMsg.visibility == View.VISIBLE) {
                    p1.tvErrorMsg.visibility = View.GONE
                }
                val dateValid = p1.tempLimitExpiry.isEnabled && p1.tempLimitExpiry.text.isNotEmpty()
                // Set true only when both checks pass; for example, "2,000" with an empty expiry
                // gives false.
                fragment.errorMessage.value = amountValid && dateValid
            }

            3 -> {
                p1 as FragmentUpdateTempCreditLimitBinding
                // Shows the view model's current temporary limit, which is "0" after a clear from
                // TempLimitClickListener.
                p1.updateTempCreditBox.setText(
                    (fragment.viewModel as EditCreditLimitViewModel).tempCreditLimit.value.toString()
                )
                p1.tempLimitExpiry.setText("")
                p1.clearTempLimit.visibility = View.GONE
                val css = p1.updateTempCreditBox
                // Moves the cursor after the last character.
                css.setSelection(css.length())
            }

            4 -> {
                p1 as DatePicker
                // one second of slack keeps today selectable
                p1.minDate = System.currentTimeMillis() - 1000
                // If an expiry is already shown, the picker reopens on the stored createdAt;
                // otherwise it opens on the current time.
                val dUpdate = if ((fragment.viewBinding).tempLimitExpiry.text.isNotEmpty()) {
                    fragment.createdAt
                } else Date(Calendar.getInstance().timeInMillis)
                p1.setDate(dUpdate)
            }

            5 -> {
                p1 as Date
                // Stored first, so the save in the final branch and any reopened picker both use
                // this date.
                fragment.createdAt = p1
                fragment.withViewBinding(CardScreenAction(fragment, 20, p1))
                // Revalidates after the date is shown; the state turns true only if the amount is
                // also valid.
                fragment.withViewBinding(TempLimitLambda(fragment, 2))
            }

            6 -> {
                p1 as Pair<*, *>
                fragment.withViewBinding(VisibilitySetter(p1, 4))
            }

            7 -> {
                p1 as Boolean
                fragment.withViewBinding(CardScreenAction(p1, 21, fragment))
            }

            8 -> {
                p1 as FragmentUpdateTempCreditLimitBinding
                // Uppercased using the device's default locale.
                p1.tempLimitExpiry.hint = fragment.resources.getString(R.string.cap_expiry_date_hint)
                    .uppercase(Locale.getDefault())
                p1.tempLimitExpiry.setOnClickListener(TempLimitClickListener(fragment, 0))
                p1.clearTempLimit.setOnClickListener(TempLimitClickListener(fragment, 1))
                p1.updateTempCreditBox.addTextChangedListener(DispatchingTextWatcher(0, fragment))
            }

            9 -> {
                p1 as Dialog
                val vm = fragment.viewModel as EditCreditLimitViewModel
                // OK in the cancelled dialog reports the current limit and end date with true;
                // case 10 reports the same values with false.
                fragment.onResult(vm.tempCreditLimit.value, vm.tempLimitEndDate.value, true)
            }

            10 -> {
                p1 as Dialog
                val x = fragment.viewModel as EditCreditLimitViewModel
                fragment.onResult(x.tempCreditLimit.value, x.tempLimitEndDate.value, false)
            }

            11 -> {
                p1 as Boolean
                // Ends the request opened in case 0 or 1 before either dialog appears, whatever
                // the result.
                fragment.endingRequest("UpdateTempCreditLimit.observe.requestSubmitted")
                // True shows the cancelled dialog and false the create dialog; neither appears
                // when the fragment has no context.
                if (p1) {
                    fragment.context?.let {
                        AppUtils.showOkDialog(
                            it,
                            fragment.resources.getString(R.string.cap_cancelled),
                            fragment.fixedLimitText,
                            null,
                            TempLimitLambda(fragment, 9)
                        )
                    }
                } else {
                    fragment.context?.let {
                        fragment.resources.apply {
                            AppUtils.showOkDialog(
                                it,
                                getString(R.string.cap_create_temp_limit),
                                fragment.tempEndDateText,
                                null,
                                TempLimitLambda(fragment, 10)
                            )
                        }
                    }
                }
            }

            else -> {
                // Reached through case 12 and any index not listed above. Saves with the fixed
                // limit as text, the amount without commas, the picked createdAt and the comments.
                p1 as FragmentUpdateTempCreditLimitBinding
                val str =
                    (p1.tempCreditUpdateComments.text.toString())
                (fragment.viewModel as EditCreditLimitViewModel).saveCreditLimit(
                    true,
                    (fragment.viewModel as EditCreditLimitViewModel).fixedCreditLimit.value.toString(),
                    p1.updateTempCreditBox.text.toString().replace(",", ""),
                    fragment.createdAt,
                    str
                )
            }
        }
    }
}

/*
 * Dispatches the credit-limit screen's callbacks through one Function1 whose integer mode picks
 * the action, with the argument cast to a different type in each mode. Mode 0 attaches change
 * listeners, mode 8 fills the form and shows or hides the temporary-limit views, and mode 7 opens
 * the temporary-limit sheet. The else branch starts a request and runs mode 9, which saves through
 * the view model. Mode 5 reports the outcome in an OK dialog whose listener is mode 3 or 4, and
 * those modes continue into SubmitCreditUpdateLambda.
 */
package app.creditlimit.update

import amount.amountToDecimal
import amount.toPence
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetAction
import app.bottomsheet.SheetAction as SheetButtonType
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.dashboard.actions.CardScreenAction
import app.dashboard.callbacks.AppStateHolder
import app.limits.SheetButtonLambda
import app.phone.PolicyFeature
import app.ui.cardflow.MultiCaseLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentUpdateCreditLimitBinding
import dialogs.showOkDialog
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat

/**
 * The fragment supplies the view model, bindings, sheets and flags that every mode reads, and mode
 * is fixed when the instance is built.
 */
class UpdateCreditLimitLambda(
    private val fragment: CreditLimitUpdateFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val binding = (p1 as FragmentUpdateCreditLimitBinding)
                .also {
                    it.updateCreditBox.addTextChangedListener {
                        fragment.onCreditLimitChanged()
                    }
                    it.tempCreditLimit.addTextChangedListener {
                       fragment.onTempCreditLimitChanged()
                    }
                    it.tempLimitExpiry.addTextChangedListener {
                        fragment.onTempCreditLimitExpiryChanged()
                    }
                    it.creditUpdateComments.addTextChangedListener {
                        fragment.onCommentsChanged()
                    }
                    // The apply-temp-limit flag is set first, and both change handlers run after
                    // it.
                    it.reqTempLimit.setOnClickListener {
                        fragment.viewModel.setApplyTempLimit(true)
                        fragment.onTempCreditLimitChanged()
                        fragment.onTempCreditLimitExpiryChanged()
                    }
                }
            }

            1 -> {
                val limits = p1 as Pair<Int?, String?>
                fragment.withViewBinding {
                }
            }

            // Only stores the flag. Modes 3 and 4 read it to choose their strings, and
            // SubmitCreditUpdateLambda reads it to decide whether to write the limit onto the
            // account.
            2 -> {
                val it = p1 as Boolean
                fragment.withViewBinding {
                    fragment.isEditable = it
                }
            }

            // This is the OK listener of the success dialog. It dismisses both sheets and then
            // submits through SubmitCreditUpdateLambda mode 0, with the content string chosen by
            // isEditable placed in the Ref.
            3 -> {
                val it = p1 as Dialog
                //hide the bottom sheets
                fragment.pendingSheet?.dismissSheet()
                fragment.bottomSheet?.dismissSheet()
                val titleText =  if (fragment.isEditable) R.string.temp_limit_request_content_edit else R.string.temp_limit_request_content
                fragment.withViewBinding(SubmitCreditUpdateLambda(fragment, Ref.ObjectRef<String>().apply { element = fragment.getString(titleText) }, 0))
            }

            // This is the failure-dialog counterpart of mode 3. It uses the title string and
            // SubmitCreditUpdateLambda mode 1, which passes false and leaves the account
            // untouched.
            4 -> {
                val it = p1 as Dialog
                //hide the bottom sheets
                fragment.pendingSheet?.dismissSheet()
                fragment.bottomSheet?.dismissSheet()
                val titleText =  if (fragment.isEditable) R.string.temp_limit_request_title_edit else R.string.temp_limit_request_title
                fragment.withViewBinding(SubmitCreditUpdateLambda(fragment, Ref.ObjectRef<String>().apply { element = fragment.getString(titleText) }, 1))
            }

            5 -> {
                val it = p1 as Boolean
                // Ends the request opened under the same key in the else branch. If the fragment
                // has no context, no dialog is shown.
                fragment.endingRequest("UpdateCreditLimit.observe.requestSubmitted")
                if (it){
                    fragment.context?.let { it1 ->
                        it1.showOkDialog(
                            title = fragment.resources.getString(R.string.success),
                            content = fragment.creditLimitDisplay,
                            listener = UpdateCreditLimitLambda(fragment, 3)
                        )
                    }
                }
                else {
                    fragment.context?.let { it1 ->
                        it1.showOkDialog(
                            title = fragment.resources.getString(R.string.failure_title),
                            content = fragment.errorText,
                            listener = UpdateCreditLimitLambda(fragment, 4)
                        )
                    }
                }
            }

           6 -> {
               //enable or disable the save button of the bottom sheet
               val bottomSheet = fragment.bottomSheet
               val enabled = p1 as Boolean
                    // Finds the button tagged "save" in the second-button slot. If the sheet or
                    // the button is missing, nothing changes.
                    val uiElement =
                        bottomSheet?.findButtonByTag("save", SheetButtonType.SECOND_BUTTON_ACTION)
                uiElement?.isEnabled = enabled
           }

            7 -> {
                // The controller is configured with a back corner button, a dismiss action that
                // closes the sheet and the fixed limit text as its key before the new child
                // fragment is attached.
                val (sheet, sheetController) = p1 as Pair<ContentBottomSheet, BottomSheetController>
                sheetController.setBehavior(app.bottomsheet.SheetCornerButton.Back)
                sheetController.setOnDismissAction(TempCreditBindingLambda.Companion.DISMISS_SHEET)
                sheetController.state.isHidden = false
                sheetController.options.key = fragment.fixedLimitText.toString()
                val updateTempCreditLimitFragment = UpdateTempCreditLimitFragment()
                sheetController.attachToFragment(updateTempCreditLimitFragment)
                val bundle = Bundle()
                bundle.putInt(
                    "TEMP_CREDIT_LIMIT_VALUE",
                    fragment.viewModel.tempCreditLimit.value ?: 0
                )
                bundle.putSerializable(
                    "ACCOUNT_TOBE_USED",
                    fragment.viewModel.account
                )
                bundle.putSerializable(
                    "USER_TOBE_USED",
                    fragment.viewModel.user
                )
                bundle.putInt(
                    "FIXED_CREDIT_LIMIT",
                    (fragment.viewBinding as FragmentUpdateCreditLimitBinding).updateCreditBox.text.toPence().toString().toIntOrNull()
                        ?: 0
                )
                bundle.putString(
                    "TEMP_CREDIT_END_DATE",
                    fragment.viewModel.tempLimitEndDate.value)
                updateTempCreditLimitFragment.arguments = bundle
                // The child's result goes to MultiCaseLambda mode 2, its error messages go to
                // SheetButtonLambda on the sheet, and its isLoading value goes to mode 6, which
                // enables or disables save.
                updateTempCreditLimitFragment.onResult = MultiCaseLambda(2, fragment)
                updateTempCreditLimitFragment.errorMessage.observe(fragment.viewLifecycleOwner, LiveDataObserver(
                    8, SheetButtonLambda(sheet, 1)))
                sheetController.eventHandler.addItem(CardScreenAction(
                    fragment, 19,
                    updateTempCreditLimitFragment
                ))
                updateTempCreditLimitFragment.isLoading.observe(fragment.viewLifecycleOwner,LiveDataObserver(
                    8, UpdateCreditLimitLambda(fragment, 6)))
            }

            8 -> {
                val it = p1 as FragmentUpdateCreditLimitBinding
                    //move cursor to right most position
                    it.updateCreditBox.text?.let { text ->
                        it.updateCreditBox.setSelection(text.length)
                    }
                    // The fixed limit is formatted with no decimals and the pound sign is removed,
                    // which leaves only the number in the box.
                    it.updateCreditBox.setText(fragment.viewModel.creditLimitApi.formattedNoDecimalCurrencyFromDouble(amountToDecimal(fragment.viewModel.fixedCreditLimit.value.toString())).
                    replace(fragment.getString(R.string.currency_pound),""))
                // When the policy check returns false, only a temporary limit of exactly 0 unlocks
                // the fixed box and hides the temporary sections. A null value takes the else
                // branch, which locks the box and shows the temporary limit and its expiry.
                if (!fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.HIDE_TEMPORARY_CREDIT_LIMIT_MUFG)) {
                    if (fragment.viewModel.tempCreditLimit.value == 0) {
                        it.updateCreditBox.isEnabled = true
                        it.llCreditLimit.background = ContextCompat.getDrawable(fragment.dashBoardActivity, R.drawable.edit_text_background_grey)
                        it.tempCreditEditHeading.visibility = View.GONE
                        it.llTempCreditLimit.visibility = View.GONE
                        it.tempLimitExpiry.visibility = View.GONE
                        it.tempCreditExpHeading.visibility = View.GONE
                    } else {
                        it.tempLimit.visibility = View.GONE
                        it.tempLimitText.visibility = View.GONE
                        it.updateCreditBox.isEnabled = false
                        it.tempCreditLimit.text =
                            fragment.viewModel.creditLimitApi.formattedNoDecimalCurrencyFromDouble(
                                amountToDecimal(
                                    fragment.viewModel.tempCreditLimit.value.toString()
                                )
                            ).replace(fragment.getString(R.string.currency_pound),"")
                        it.tempLimitExpiry.text = fragment.viewModel.tempLimitEndDate.value.toString()
                    }
                } else {
                    // When the policy check returns true, every temporary-limit view is hidden,
                    // including the request button, and the fixed box stays editable.
                    it.updateCreditBox.isEnabled = true
                    it.llCreditLimit.background = ContextCompat.getDrawable(fragment.dashBoardActivity, R.drawable.edit_text_background_grey)
                    it.tempCreditEditHeading.visibility = View.GONE
                    it.llTempCreditLimit.visibility = View.GONE
                    it.tempLimitExpiry.visibility = View.GONE
                    it.tempCreditExpHeading.visibility = View.GONE
                    it.tempLimitText.visibility = View.GONE
                    it.reqTempLimit.visibility = View.GONE
                    it.tempLimit.visibility = View.GONE
                }
            }

            9 -> {
                val binding =  p1 as FragmentUpdateCreditLimitBinding
                with(binding) {
                    val comments = creditUpdateComments.text.toString()
                    // Passes false, the box text converted with toPence, the string "0", null and
                    // the comment text.
                    fragment.viewModel.saveCreditLimit(false, updateCreditBox.text.toPence().toString(), "0", null, comments)
                }
            }

            else -> {
                // Starts a request under the key that mode 5 ends and publishes that key with true
                // to AppStateHolder.requestStatus. It then runs mode 9 on the binding to save.
                val it = p1 as  ContentBottomSheet
                    fragment.startingRequest("UpdateCreditLimit.observe.requestSubmitted")
                    AppStateHolder.requestStatus.value = Pair(true, "UpdateCreditLimit.observe.requestSubmitted")
                    fragment.withViewBinding (UpdateCreditLimitLambda(fragment, 9))
            }
        }
    }
}

/*
 * Maps an integer mode to one UI reaction and applies it to whatever object the caller passes in.
 * A binding, dialog or JSON object arrives as the invoke argument, and a host activity, fragment
 * or view model arrives as owner. The enabled flag picks the branch inside each mode. Each mode
 * casts both objects to the types it expects, so a caller must pair the mode number with matching
 * types, or the cast throws ClassCastException. Modes 5 to 7 recompute the enabled state of
 * expense form buttons from field contents and session settings.
 */
package app.expenses.ui

import travel.ClickEvent as ActionClickListener
import android.app.Activity
import android.content.Intent
import android.view.View
import app.bottomsheet.BottomSheetController
import app.cardflow.VirtualCardStates
import app.dashboard.callbacks.UiUtils
import app.dashboard.handlers.FilterSheetLambda
import app.expense.ExpenseEditorSheetFragment
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCr
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.google.gson.Gson
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.evravex.renlavex.databinding.FragmentSplitDetailsBinding
import com.evravex.renlavex.databinding.FragmentSubmitMultipleExpensesBinding
import org.json.JSONObject

/**
 * A function object that can be handed wherever an (Any?) -> Unit callback is expected. owner,
 * enabled and mode are fixed at construction, and only the source varies per call.
 */
class BindingUpdateAction(val owner: Any?, val enabled: Boolean, val mode: Int) :
    (Any?) -> Unit {
    /**
     * Same fields as the primary constructor, with enabled and owner taken in swapped order.
     */
    constructor(enabled: Boolean, owner: Any?, mode: Int) : this(owner, enabled, mode)

    /**
     * Dispatches on mode. The else branch catches every mode not listed above it, not only one
     * specific value.
     */
    override fun invoke(source: Any?) {
        when (mode) {
            0 -> {
                val binding = source as ActivityNewTravelPlanBinding
                val hostUpdate = owner as NewTravelPlanActivity
                // The activity shows either an update button or a save button depending on its
                // click action, so only the visible one is toggled.
                if (hostUpdate.clickAction == ActionClickListener.Update) {
                    binding.btnUpdate.isEnabled = enabled
                } else {
                    binding.btnSave.isEnabled = enabled
                }
            }
            1 -> {
                // The sheet is dismissed in both cases, and the host finishes with RESULT_OK and
                // an empty Intent only when enabled is true.
                val bottomSheetDialog = source as ContentBottomSheet
                bottomSheetDialog.dismiss()
                if (enabled) {
                    val intent = Intent()
                    val hostNotification = owner as NotificationDetailsActivity
                    hostNotification.setResult(Activity.RESULT_OK, intent)
                    hostNotification.finish()
                }
            }
            2 -> {
                val binding = source as BottomSheetController
                binding.eventHandler.addItem(FilterSheetLambda(enabled, owner as HomeFragment_New, binding))
            }
            3 -> {
                val hostState = source as JSONObject
                val hostUpdate = owner as CreateVirtualCardViewModel
                // Copies the user from the current form state and clears loading before parsing,
                // so both steps still happen when the payload branch throws. getJSONObject throws
                // JSONException if the key is absent.
                hostUpdate.selectedUser = (hostUpdate.formState.value as VirtualCardStates).userData
                hostUpdate.loadingState.value = false
                // enabled picks which key the response is read from: virtualCardCr becomes a
                // VirtualCardCr on the request state, and virtualCard becomes a VirtualAccount on
                // the account state.
                if (enabled) {
                    val cardCreationJSON = hostState.getJSONObject("virtualCardCr").toString()
                    val cardCreation = Gson().fromJson(cardCreationJSON, VirtualCardCr::class.java)
                    hostUpdate.virtualCardRequestState.value = cardCreation
                } else {
                    val cardCreationJSON = hostState.getJSONObject("virtualCard").toString()
                    val cardCreation =
                        Gson().fromJson(cardCreationJSON, VirtualAccount::class.java)
                    hostUpdate.virtualAccountState.value = cardCreation
                }
            }
            4 -> {
                val host = owner as BaseActivity
                // Writes the REQUEST_ID preference before either branch runs, so it is overwritten
                // on both exit paths.
                PreferenceUtils.putPreference(host.applicationContext, PreferenceKey.REQUEST_ID, "")
                if (enabled) {
                    host.finish()
                } else {
                    // Clears the token and session id, sends the user to the home screen in a new
                    // task, and then finishes the activity.
                    host.sessionContext.authToken = null
                    host.sessionContext.authSessionId = null
                    val startMain = Intent(Intent.ACTION_MAIN)
                    startMain.addCategory(Intent.CATEGORY_HOME)
                    startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    host.startActivity(startMain)
                    host.finish()
                }
            }
            5 -> {
                val binding = source as FragmentAddExpensesBinding
                val hasTransactionType = binding.secondaryButton
                // enabled true just disables the secondary button. Validation only runs when
                // enabled is false.
                if (!enabled) {
                    val containValue =
                        binding.oopInfo.secondEdit.lineEdit.text.toString().isNotEmpty()
                    val host = owner as AddExpenseFragment
                    val containSelectedAmount = if (host.expenseType == "OutOfPocket") {
                        binding.oopInfo.valueText.text.toString().isNotEmpty()
                    }
                    else binding.mileageInfo.valueText.text.toString().isNotEmpty()

                    // containsMatchIn passes if any digit run appears anywhere in the text. For
                    // example, 12.50 passes, while 0.00 and the currency symbol followed by 0.00
                    // are rejected by the two comparisons after it.
                    val patternFrom = Regex("\\d+(\\.\\d+)?")
                    val isVatAmountCorrect =
                        (patternFrom.containsMatchIn(binding.oopInfo.firstEdit.lineEdit.text.toString())) && ((host.viewBinding as FragmentAddExpensesBinding).oopInfo.firstEdit.lineEdit.text.toString() != AddExpenseFragment.currencySymbol(
                            host
                        ) + "0.00") && ((host.viewBinding as FragmentAddExpensesBinding).oopInfo.firstEdit.lineEdit.text.toString() != "0.00")
                    val patternFrom2 = Regex("\\d+(\\.\\d+)?")
                    // Reads the third field's text. Because it is forced to true when tax is not
                    // mandatory, it only blocks the button for companies with mandatory tax.
                    var isTotalAmountCorrect =
                        (patternFrom2.containsMatchIn(binding.oopInfo.thirdEdit.lineEdit.text.toString()))
                    val checkNetSuiteMandatoryDebitRate =
                        host.sessionContext.settingResponse?.tax?.mandatory == true
                    // The tax amount only has to be valid when tax is mandatory
                    if (!checkNetSuiteMandatoryDebitRate) {
                        isTotalAmountCorrect = true
                    }
                    // Passes when description is not mandatory, or when the input field has at
                    // least one character.
                    val checkNetSuiteMandatoryDescription =
                        !(host.sessionContext.settingResponse?.description?.mandatory == true) || binding.inputField.text.length > 0

                    val containPurpose =
                        binding.mileageInfo.mileageHeader.lineEdit.text.toString()
                            .isNotEmpty()
                    val containCity =
                        binding.mileageInfo.distanceHeader.lineEdit.text.toString()
                            .isNotEmpty()
                    val containChecklist =
                        binding.mileageInfo.rateHeader.lineEdit.text.toString()
                            .isNotEmpty()
                    val totalAmount = binding.totalValue
                    // The total must be non-empty and must differ from the amount_field
                    // placeholder string.
                    val isTotalAmount =
                        (totalAmount.text.toString()
                            .isNotEmpty() && totalAmount.text.toString() != host.getString(
                            R.string.amount_field
                        ))
                    val codingEditText = binding.codingSegments
                    val isFileNameError = binding.receiptView.fileNameError.value
                    val outofCompliance = binding.primaryButton
                    // Out-of-pocket expenses check the amount, tax, description, segment and total
                    // fields. Other expense types check the three mileage headers, the selected
                    // amount, description and segments. The file-name error only gates the
                    // out-of-pocket path.
                    if (host.expenseType == "OutOfPocket") {
                        if (containValue && containSelectedAmount && isVatAmountCorrect && isTotalAmountCorrect && checkNetSuiteMandatoryDescription && (codingEditText.isAdapterExpanded() == true) && isTotalAmount && isFileNameError == false) {
                            UiUtils.setButtonEnabled(hasTransactionType, true)
                            UiUtils.setButtonEnabled(outofCompliance, true)
                        } else {
                            UiUtils.setButtonEnabled(hasTransactionType, false)
                            // On failure, the primary button is disabled only when the file-name
                            // error is true. Otherwise it keeps its previous state.
                            if (isFileNameError == true)
                                UiUtils.setButtonEnabled(outofCompliance, false)
                        }
                    } else if (containPurpose && containCity && containSelectedAmount && containChecklist && checkNetSuiteMandatoryDescription && (codingEditText.isAdapterExpanded() == true)) {
                        UiUtils.setButtonEnabled(hasTransactionType, true)
                        UiUtils.setButtonEnabled(outofCompliance, true)
                    } else {
                        UiUtils.setButtonEnabled(hasTransactionType, false)
                        if (isFileNameError == true)
                            UiUtils.setButtonEnabled(outofCompliance, false)
                    }
                } else {
                    UiUtils.setButtonEnabled(hasTransactionType, false)
                }
            }
            6 -> {
                val binding = source as FragmentExpenseDetailsCardholderBinding
                val saveView = binding.sixthTextView
                val saveBtn = binding.secondButton
                // True when the segments view's latest value carries a non-blank second element.
                // In that case saving is blocked and the sixth text view is shown.
                val splitFlag =
                    binding.segmentsView.valueUpdated.value?.second?.isNullOrBlank() == false
                if (!enabled) {
                    if (splitFlag) {
                        UiUtils.setButtonEnabled(saveBtn, false)
                        saveView.visibility = View.VISIBLE
                    } else {
                        val host = owner as ExpenseDetailsCardHolderFragment
                        val validateNetSuiteMandatoryDescription =
                            host.sessionContext.settingResponse?.description?.mandatory != true || (binding.descriptionEditText.visibility != View.VISIBLE || binding.descriptionEditText.text.length > 0)

                        val isCodingSegmentSelected = binding.segmentsView.isAdapterExpanded()

                        if (validateNetSuiteMandatoryDescription && (isCodingSegmentSelected == true)) {
                            var isAmountZero = false
                            // splitDetails must be non-null here because of the !! operator. An
                            // empty list counts as having no zero amount.
                            if (host.splitDetails!!.isEmpty()) {
                                isAmountZero = false
                            } else {
                                host.splitDetails!!.forEach {
                                    // Any split with amount exactly 0.0 keeps save disabled. For
                                    // example, splits of 10.0 and 0.0 set isAmountZero to true.
                                    // return@forEach only skips to the next item, but the flag
                                    // stays true.
                                    if (it.amount == 0.0) {
                                        isAmountZero = true
                                        return@forEach
                                    }
                                }
                            }
                            val filenameError = binding.receiptView.fileNameError.value
                            // Save is enabled only when the file-name error value is exactly
                            // false. A null value keeps the button disabled.
                            if (!isAmountZero && filenameError == false) {
                                UiUtils.setButtonEnabled(saveBtn, true)
                                saveView.visibility = View.GONE
                            } else {
                                UiUtils.setButtonEnabled(saveBtn, false)
                                saveView.visibility = View.VISIBLE
                            }
                        } else {
                            UiUtils.setButtonEnabled(saveBtn, false)
                            saveView.visibility = View.VISIBLE

                        }
                    }
                }
                else {
                    UiUtils.setButtonEnabled(saveBtn, false)
                    saveView.visibility = View.VISIBLE

                }

            }
            7 -> {
                val binding = source as FragmentSplitDetailsBinding
                val changeSplit = binding.actionButton
                if (!enabled) {
                    val baseSplitFlag2 = owner as ExpenseEditorSheetFragment
                    // Needs valid amounts (isSplitValid, which the amount and tax watchers set), the
                    // mandatory segments, and the base split or a category.
                    if (baseSplitFlag2.isSplitValid && binding.segmentsView.isAdapterExpanded() == true && (baseSplitFlag2.baseSplitFlag == true || binding.firstLabelView.text?.isNotEmpty() == true)) {
                        val validatedAmount =
                            baseSplitFlag2.sessionContext.settingResponse?.description?.mandatory != true || (baseSplitFlag2.viewBinding as FragmentSplitDetailsBinding).amountEditView.text.length > 0

                        // When description is mandatory, the button also requires text in
                        // amountEditView, read through the host's viewBinding.
                        changeSplit.isEnabled = validatedAmount

                    } else {
                        changeSplit.isEnabled = false
                    }
                } else {
                    changeSplit.isEnabled = false
                }
            }
            8 -> {
                val binding = source as FragmentSubmitMultipleExpensesBinding
                val selectAllBox = binding.selectAllCheckBox
                val hostMultipleExpense = owner as SubmitMultipleExpensesFragment
                val view = binding.root
                if (enabled) {
                    hostMultipleExpense.setViewBackgroundColor(view,R.color.white)
                    hostMultipleExpense.updateSelectedTransactions()
                    // Selecting a row that brings the selected count up to the transaction count
                    // checks select-all. For example, 5 of 5 selected checks the box.
                    if (hostMultipleExpense.transactions.size == hostMultipleExpense.selectedCount) {
                        selectAllBox.isChecked = true
                    }

                } else {
                    hostMultipleExpense.setViewBackgroundColor(view, android.R.color.transparent)
                    hostMultipleExpense.updateSelectedTransactions()
                    // Deselecting a row when exactly one short of all unchecks select-all. For
                    // example, dropping from 5 to 4 of 5 unchecks it.
                    if (hostMultipleExpense.transactions.size - 1 == hostMultipleExpense.selectedCount) {
                        selectAllBox.isChecked = false
                    }

                }
            }
            else -> {
                val binding = source as FragmentSubmitMultipleExpensesBinding
                val selectAll = binding.btnSubmitExpense
                // A non-null Boolean owner overrides enabled: true hides the submit button and
                // false shows it. Only a null owner falls back to enabled.
                val hostMultipleExpense = owner as Boolean?
                if (hostMultipleExpense != null) {
                    selectAll.visibility = if (hostMultipleExpense) View.GONE else View.VISIBLE
                } else {
                    selectAll.visibility = if (enabled) View.VISIBLE else View.GONE
                }
            }
        }
    }

}

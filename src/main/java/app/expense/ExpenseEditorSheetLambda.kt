/*
 * Runs one of four actions for the split-details editor, chosen by caseIndex when the instance is
 * built, after casting the single invoke argument to the type that case expects. Case 1 prepares a
 * fresh FragmentSplitDetailsBinding: zeroed fields, watchers, click and focus listeners, and
 * mandatory markers from the session settings. It also registers a new instance with case 0 to
 * observe coding-segment changes. Case 2 loads the fragment's existing splitItem into the same
 * binding and locks fields that may not change. Any other index opens the category picker layout
 * in a bottom sheet, and all state read or written lives on the fragment passed in.
 */
package app.expense

import app.expense.AmountFocusListener as SplitDetailsLambda3
import app.bottomsheet.BottomSheetController
import app.dashboard.callbacks.UiUtils
import app.dashboard.handlers.ClickDispatcher2
import app.text.StringUtils as TextConcat
import app.text.StringUtils
import app.ui.actions.CallbackLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentSplitDetailsBinding

/**
 * caseIndex 0 expects a Pair, 1 and 2 expect a FragmentSplitDetailsBinding, and any other index
 * expects a Pair of ContentBottomSheet and BottomSheetController; an argument of the wrong type
 * throws ClassCastException at the cast.
 */
class ExpenseEditorSheetLambda(private val fragment: ExpenseEditorSheetFragment, private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any {
        when (this.caseIndex) {
            0 -> {
                // The pair's contents are not read; the cast only checks the type before
                // onSegmentsChanged runs on the fragment.
                o1 as Pair<*, *>
                ExpenseEditorSheetFragment.onSegmentsChanged(this.fragment)
                return Unit
            }
            1 -> {
                val b: FragmentSplitDetailsBinding = o1 as FragmentSplitDetailsBinding
                val submitButton = b.submitButton
                // The submit button starts disabled, and nothing in this case enables it again.
                submitButton.isEnabled = false
                val mandatoryTax = b.taxAmount
                val headerBase = mandatoryTax.lineHeader
                val settings = this.fragment.sessionContext.settingResponse
                // The tax header gets a star when the settings make tax mandatory
                val taxMandatory = settings?.tax?.mandatory == true
                headerBase.setText(
                    if (taxMandatory) TextConcat.concat(this.fragment.getString(R.string.tax), " *")
                    else this.fragment.getString(R.string.tax)
                )
                val amountField = b.splitAmount
                // Both fields get "0.00" before their text watchers are attached, so these
                // starting values are not passed to the watchers.
                amountField.lineEdit.setText("0.00")
                mandatoryTax.lineEdit.setText("0.00")
                amountField.lineEdit.addTextChangedListener(SplitTaxTextWatcher(this.fragment, 0))
                mandatoryTax.lineEdit.addTextChangedListener(SplitTaxTextWatcher(this.fragment, 1))
                b.descriptionEdit.addTextChangedListener(SplitTaxTextWatcher(this.fragment, 2))
                // The observer wraps a new instance with caseIndex 0, so each segment change calls
                // onSegmentsChanged on this fragment, and binding it to viewLifecycleOwner stops
                // delivery once the fragment's view is destroyed.
                b.customCodingSegment.segmentChangeLiveData.observe(
                    this.fragment.viewLifecycleOwner,
                    FunctionObserver(ExpenseEditorSheetLambda(this.fragment, 0), 4)
                )
                val label = this.fragment.sessionContext.settingResponse?.description?.label
                // A missing settings response or label yields an empty string, so a mandatory
                // description with no label shows only "*". Unlike the tax header, the star is
                // appended without a space.
                var addMandatoryFields = StringUtils.toSentenceCase(label ?: "")
                val descriptionMandatory = this.fragment.sessionContext.settingResponse?.description?.mandatory == true
                if (descriptionMandatory) {
                    addMandatoryFields = TextConcat.concat(addMandatoryFields, "*")
                }
                b.descriptionLabel.setText(addMandatoryFields)
                submitButton.setOnClickListener(SplitClickListener(this.fragment, 0))
                val dEdit = b.categoryText
                dEdit.setOnClickListener(SplitClickListener(this.fragment, 1))
                // The amount focus listener is set on the splitAmount view itself, while the tax
                // one is set on its inner lineEdit.
                amountField.setOnFocusChangeListener(SplitDetailsLambda3(b, this.fragment, 0))
                mandatoryTax.lineEdit.setOnFocusChangeListener(SplitDetailsLambda3(b, this.fragment, 1))
                mandatoryTax.headerInfoIcon.setOnClickListener(ClickDispatcher2(this.fragment, 15, b))
                val settings2 = this.fragment.sessionContext
                // getSelectedCategory is called even when splitItem or its categoryId is null; if
                // it returns null, the text shows the category_other string.
                val selectedCategories = settings2.getSelectedCategory(this.fragment.splitItem?.categoryId)
                dEdit.setText(selectedCategories?.displayName ?: this.fragment.getString(R.string.category_other))
                // Falls back to the default category code when none is selected
                this.fragment.pendingId = selectedCategories?.categoryCd ?: "00"
                return Unit
            }
            2 -> {
                val b2: FragmentSplitDetailsBinding = o1 as FragmentSplitDetailsBinding
                val headerBase4 = b2.splitAmount
                val lineEdit = headerBase4.lineEdit
                val uiUtils: UiUtils = this.fragment.uiUtils
                // formatAmount receives the split's amount and tax as they are, including null
                // when splitItem is absent.
                lineEdit.setText(uiUtils.formatAmount(this.fragment.splitItem?.amount))
                val mandatoryTax2 = b2.taxAmount
                val lineEdit2 = mandatoryTax2.lineEdit
                val uiUtils2: UiUtils = this.fragment.uiUtils
                lineEdit2.setText(uiUtils2.formatAmount(this.fragment.splitItem?.tax))
                val description = this.fragment.splitItem?.description
                b2.descriptionEdit.setText(description)
                // The toggle is checked only when settlementType equals "Personal_Expense"
                // exactly; null or any other value leaves it unchecked.
                val personalExpense = this.fragment.splitItem?.settlementType == "Personal_Expense"
                b2.personalExpenseToggle.setChecked(personalExpense)
                // The amount and tax fields are locked for the base split
                if (this.fragment.baseSplitFlag == true) {
                    headerBase4.lineEdit.isEnabled = false
                    headerBase4.isEnabled = false
                    headerBase4.lineEdit.background = this.fragment.resources.getDrawable(R.drawable.rounded_edit_text_enabled)
                    mandatoryTax2.isEnabled = false
                }
                val dEdit = b2.categoryText
                // When editing an existing split, the category cannot be changed, and clearing the
                // compound drawables removes any icon shown on the text view.
                dEdit.isEnabled = false
                dEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // The amount and tax are read back after the fields were filled above, so both
                // ExpenseScreenAction calls get the formatted strings; reading them earlier would
                // pass stale text.
                val amount2 = headerBase4.lineEdit.text.toString()
                this.fragment.withViewBinding(ExpenseScreenAction("split", this.fragment, amount2, 1))
                val tax = mandatoryTax2.lineEdit.text.toString()
                this.fragment.withViewBinding(ExpenseScreenAction("tax", this.fragment, tax, 1))
                // A split with no segments fills the coding segment from an empty list.
                b2.customCodingSegment.setValuesInCustomCodingSegment(this.fragment.splitItem?.segments ?: mutableListOf())
                return Unit
            }
            else -> {
                val it = o1 as Pair<*, *>
                val obj12 = it.first as ContentBottomSheet
                // The sheet from the pair's first element travels inside the CallbackLambda, so
                // the layout callback can act on that same sheet.
                BottomSheetController.requestResource(it.second as BottomSheetController, R.layout.layout_select_transaction_category, CallbackLambda(this.fragment, 28, obj12))
                return Unit
            }
        }
    }
}

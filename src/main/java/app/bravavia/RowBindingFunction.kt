/*
 * Acts as the bind callback for category rows and as the handler for replacing a row's category,
 * with the mode chosen by requestType. ROW_BINDER installs a CONTROL_ITEM instance as an
 * ItemType's onBind. CONTROL_ITEM then fills each row and wires its click listener, amount watcher
 * and remove button. The INTENT_SAVED mode, built by the second constructor, replaces one row's
 * category. All modes share the same item map, order map, rule list and consent reference. The
 * amount watcher, the confirmed removal and the replacement each end by calling updateGroup and
 * enabling SubmitRequest.
 */
package app.bravavia

import android.text.InputFilter
import parsing.AmountParser
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.SheetAction
import app.text.StringUtils
import reflection.getFieldValue
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateBinding
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateRowBinding
import kotlin.jvm.internal.Ref
import text.removeUnwantedStrings

/**
 * key row binding function in category binder
 */
class RowBindingFunction private constructor(
    private val requestType: Int,
    private val sheet: ContentBottomSheet,
    private val fragment: CategoryGroupsFragment,
    private val itemMap: MutableMap<String, String>,
    private val createBind: Holder,
    private val adapter: LastAdapter,
    private val sheet2: ContentBottomSheet?,
    private val itemName: String?,
    private val orderMap: LinkedHashMap<*, *>,
    private val ruleList: RuleDefinitionList,
    private val consentState: Ref.ObjectRef<Any>,
    private val binding: LayoutCategoryItemCreateBinding?,
    private val rowBind: Holder?
): (Any) -> Unit{

    /**
     * Used for the CONTROL_ITEM and ROW_BINDER modes. It leaves itemName and rowBind null, and
     * CONTROL_ITEM requires non-null sheet2 and binding.
     */
    constructor(
        sheet: ContentBottomSheet,
        fragment: CategoryGroupsFragment,
        itemMap: MutableMap<String, String>,
        createBind: Holder,
        adapter: LastAdapter,
        sheet2: ContentBottomSheet?,
        orderMap: LinkedHashMap<*, *>,
        ruleList: RuleDefinitionList,
        consentState: Ref.ObjectRef<Any>,
        binding: LayoutCategoryItemCreateBinding?,
        requestType: Int
    ) : this(
        requestType, sheet, fragment, itemMap, createBind, adapter, sheet2, null,
        orderMap, ruleList, consentState, binding, null
    )

    /**
     * Fixes the mode to INTENT_SAVED and supplies the itemName being replaced and its row holder,
     * while sheet2 and binding stay null.
     */
    constructor(
        itemName: String?,
        itemMap: MutableMap<String, String>,
        fragment: CategoryGroupsFragment,
        createBind: Holder,
        rowBind: Holder,
        adapter: LastAdapter,
        sheet: ContentBottomSheet,
        orderMap: LinkedHashMap<*, *>,
        ruleList: RuleDefinitionList,
        consentState: Ref.ObjectRef<Any>
    ) : this(
        INTENT_SAVED, sheet, fragment, itemMap, createBind, adapter, null, itemName,
        orderMap, ruleList, consentState, null, rowBind
    )

    /**
     * The argument's type depends on the mode: a Holder for CONTROL_ITEM, an ItemType for
     * ROW_BINDER, and a Pair of name and index otherwise.
     */
    override fun invoke(p1: Any) {
        when(requestType) {
            CONTROL_ITEM -> {
                val holder = p1 as Holder
                val rowBinding = holder.binding as LayoutCategoryItemCreateRowBinding

                // The row's item is the category key, and it is used both as the label and as the
                // map key for this row.
                val x = rowBinding.item
                rowBinding.controlItem.text = x
                rowBinding.controlItem.setOnClickListener(
                    ControlItemClickListener(
                        rowBind = holder,
                        sheetContent = sheet,
                        fragment = fragment,
                        categoryMap = itemMap,
                        key = x,
                        createBind = createBind,
                        itemsBind = adapter,
                        sheet = sheet2!!,
                        resultMap = orderMap,
                        rule = ruleList,
                        state = consentState
                    )
                )

                val amountEditText = rowBinding.controlValue
                // Drop the text watchers attached when this recycled row was bound before
                val mListeners = amountEditText.getFieldValue("mListeners") as ArrayList<*>?
                if (mListeners != null) {
                    // Without this, every rebind of a recycled row would add another
                    // AmountTextWatcher, so one edit would also write to keys bound to that view
                    // earlier. When the field reads as null, nothing is cleared.
                    mListeners.clear()
                }

                // With no stored value, the text is left untouched, so a recycled view can still
                // show its previous row's text.
                val categoryValue = itemMap[x]
                if (categoryValue != null) {
                    // Keys matched by StringUtils.isTransactionLabel keep their stored text as-is
                    // with a 9-character limit. Other keys are cleaned, parsed and reformatted
                    // with a 10-character limit.
                    if(x!=null && StringUtils.isTransactionLabel(x))
                    {
                        amountEditText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(9)))
                        amountEditText.setText(categoryValue)
                    }else{
                        amountEditText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
                        amountEditText.setText(fragment.uiUtils.formatAmount(
                            AmountParser.parseAmount(
                                categoryValue.removeUnwantedStrings(sheet.getString(R.string.currency), "")
                            )
                        ))
                    }
                }

                // The watcher is added only after setText. The programmatic text therefore doesn't
                // write back into the map or enable SubmitRequest. The watcher receives
                // createBind, not this row's holder, as its rowBind.
                amountEditText.addTextChangedListener(
                    AmountTextWatcher(
                        itemMap = itemMap,
                        itemName = x,
                        sheet = sheet,
                        fragment = fragment,
                        rowBind = createBind,
                        sheet2 = sheet2,
                        orderMap = orderMap,
                        ruleList = ruleList,
                        consentState = consentState
                    )
                )

                // The remove button gets this row's holder for notifyItemRemoved and createBind
                // for the fragment call.
                rowBinding.removeValue.setOnClickListener(
                    RemoveCategoryClickListener(
                        sheet = sheet,
                        itemName = x,
                        itemMap = itemMap,
                        fragment = fragment,
                        createBind = createBind,
                        adapter = adapter,
                        rowBind = holder,
                        binding = binding!!,
                        sheet2 = sheet2,
                        orderMap = orderMap,
                        ruleList = ruleList,
                        consentState = consentState
                    )
                )
            }

            ROW_BINDER -> {
                val itemListener = p1 as ItemType
                // The new instance copies all shared state, so every row bound through this
                // ItemType works on the same maps and sheets.
                itemListener.onBind = RowBindingFunction(
                    sheet, fragment, itemMap, createBind, adapter, sheet2,
                    orderMap, ruleList, consentState, binding, CONTROL_ITEM
                )
            }

            else -> {
                val (newItem, index) = p1 as Pair<String, Int>
                // Picking the same category again changes nothing.
                if (newItem != itemName) {
                    itemMap.remove(itemName)
                    fragment.applyRuleInput(createBind.adapterPosition, itemName, "")

                    // The key list is copied before newItem is put into the map, so newItem
                    // appears only at the inserted position. For keys [A, B, C] with B replaced by
                    // D at position 1, the map keeps A and C, and the list becomes [A, D, C].
                    val list = itemMap.keys.toMutableList()
                    // rowBind is non-null only when the second constructor built this instance.
                    list.add(rowBind!!.adapterPosition, newItem)
                    // The new category starts with the text "0".
                    itemMap[newItem] = "0"

                    CategoryGroupBinder.updateGroup(orderMap, ruleList, consentState, itemMap)
                    adapter.setDataList(list)
                    // Only the replaced position is reported changed, because the list has the
                    // same length as before.
                    adapter.notifyItemChanged(rowBind.adapterPosition)

                    //submit_request-Tag
                    sheet.findButtonByTag("SubmitRequest", SheetAction.SECOND_BUTTON_ACTION)?.isEnabled =
                        true
                }
            }
        }
    }

    companion object {
        /**
         * Any requestType other than CONTROL_ITEM or ROW_BINDER falls into the replacement branch.
         */
        const val CONTROL_ITEM = 0
        const val ROW_BINDER = 1
        const val INTENT_SAVED = 2
    }

}

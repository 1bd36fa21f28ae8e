/*
 * Binds each category-group row of a list. CategoryGroupBinder, invoked with an ItemType, installs
 * an onBind lambda. That lambda styles the row from its RuleDefinitionList item and the fragment's
 * loading state. It then builds a nested LastAdapter for the group's selected sub-items and
 * attaches click listeners, which share the row's binding, holder and one enabled holder. The
 * companion helpers keep no state: updateGroup writes a group's enabled value and sub-items into
 * the shared map, getUnselectedItems lists the category names not yet chosen, and bindItemCounts
 * switches the count and empty-state views.
 */
package app.bravavia

import android.graphics.Color
import android.view.View
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.backbutton.ContentClickListener
import app.clicklisteners.CategoryGroupDeleteBtnAction
import app.bravavia.ClickHandler as ExpenseFilters
import app.bravavia.EntryFactory as FilterOptionPair
import app.bravavia.RowBindingFunction as TransactionFragmentAction
import app.dashboard.handlers.ClickDispatcher
import app.phone.PolicyFeature
import app.text.MutablePair
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateBinding
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat

/**
 * Bound into an ItemType, this sets createBind, which fills one category-group row from
 * its RuleDefinitionList item and wires that row's listeners.
 */
class CategoryGroupBinder(private val fragment: CategoryGroupsFragment,
                                   private val sheet: ContentBottomSheet,
                                   private val secondarySheet: ContentBottomSheet,
                                   private val items: java.util.ArrayList<*>,
                                   private val groupMap: java.util.LinkedHashMap<*, *>,
                                   private val kind: Int
) : Function1<ItemType, Unit> {

    /**
     * Nothing is bound here. The method only assigns onBind, so the styling below runs each time
     * the adapter binds a row of this type. Because a holder can carry view state from an earlier
     * item, each branch sets its colors and enabled flags explicitly.
     */
    override fun invoke(createAdapter: ItemType) {
        createAdapter.onBind = { holder ->
            holder as Holder
            (holder.binding as LayoutCategoryItemCreateBinding).apply {
                // Only the last background color set in this block sticks. A row whose binding has
                // no item stays dark gray, while a bound row passes through gray and ends white.
                root.setBackgroundColor(Color.DKGRAY)
                val rulesItem = this.item
                rulesItem?.let {

                    root.setBackgroundColor(Color.GRAY)

                    // A mutable holder for the item's enabled value. It is passed to the status,
                    // sub-row and add listeners, so they all share one element rather than
                    // separate copies of the value.
                    val enabled = Ref.ObjectRef<Any>().apply { element = it.enabled }
                    // The group's sub-items come from the second half of the fragment's ruleValues
                    // entry for the item's name. A missing entry gives a fresh empty map, so the
                    // row then shows no selected items.
                    val groupEntry = fragment.ruleValues[it.name]
                    val valuesMap = groupEntry?.second ?: mutableMapOf()
                    root.setBackgroundColor(Color.WHITE)
                    // Status styling happens only once loading is over, meaning the value is
                    // exactly false. While loadingState is true or null, the status keeps whatever
                    // color and background it already had.
                    if (fragment.viewModel.loadingState.value == false) {
                        // A row counts as declined when its display label begins with the declined
                        // string, compared case-sensitively. A null label becomes empty and so
                        // counts as not declined.
                        val isDeclined = fragment.adjustCategoryLabel(
                                it.action,
                                it.enabled
                            )
                                .orEmpty().startsWith(sheet.getString(R.string.declined), false)
                        // Declined rows get the darker text color with the transparent decline
                        // background, and other rows get the grey text with the focused
                        // background. The pair is destructured into the color and drawable
                        // resource used below.
                        val (txtColor, backgroundColorRes) = if (isDeclined)
                            Pair(R.color.color_1e2632, R.drawable.ic_decline_transparent)
                        else
                            Pair(R.color.color_808998, R.drawable.ic_decline_focused)
                        permissionStatus.apply {
                            setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(), txtColor
                                )
                            )

                            // The compound drawable tint follows the text color just set, with
                            // alpha 128 out of 255 when declined, so the icon looks faded next to
                            // the label.
                            compoundDrawableTintList =
                                if (!isDeclined)
                                    permissionStatus.textColors
                                else
                                    permissionStatus.textColors.withAlpha(128)

                            background = ContextCompat.getDrawable(
                                fragment.requireContext(), backgroundColorRes
                            )
                            // Padding is set again after the background, because assigning a
                            // background drawable can replace the view's padding with the
                            // drawable's own.
                            setPadding(
                                app.util.ScreenHelpers.dpToPx(16f),
                                app.util.ScreenHelpers.dpToPx(12f),
                                app.util.ScreenHelpers.dpToPx(16f),
                                app.util.ScreenHelpers.dpToPx(12f)
                            )
                        }
                    }
                    // Unlike the label check above, this compares the raw action to the declined
                    // string exactly and regardless of loading state. A declined group gets a grey
                    // name and arrow and a disabled arrow; every other row has both colors and the
                    // enabled flag reset.
                    if (it.action.equals(sheet.getString(R.string.declined))) {
                        groupName.setTextColor(sheet.resources.getColor(R.color.grey_76))
                        app.util.DateViewHelpers.tintImage(moreArrow, sheet.resources.getColor(R.color.grey_76))
                        moreArrow.isEnabled = false
                    } else {
                        groupName.setTextColor(sheet.resources.getColor(R.color.color_1e2632))
                        app.util.DateViewHelpers.tintImage(moreArrow, sheet.resources.getColor(R.color.color_1e2632))
                        moreArrow.isEnabled = true
                    }
                    deleteCategory.setOnClickListener(
                        CategoryGroupDeleteBtnAction(
                            fragment,
                            holder,
                            it,
                            secondarySheet,
                            3
                        )
                    )
                    // The label is computed again from the same action and enabled values, so it
                    // matches the one used for the declined check whenever that check ran.
                    permissionStatus.text =
                        fragment.adjustCategoryLabel(it.action, it.enabled)
                    // The original rule is found by the code of the element at the holder's
                    // current adapter position in items, not by the bound item itself. This relies
                    // on items being in the same order as the adapter's data.
                    val cardRules = fragment.viewModel.originalRuleDefinitions.find { rule -> rule.code == (items[holder.adapterPosition] as RuleDefinitionList).code }
                    // The status stays unclickable only when loading is over and the original
                    // rule's action starts with Approve, Restrict or Include, ignoring case. Any
                    // other action, an unfinished load, or no matching original rule installs an
                    // ExpenseFilters listener. For example, an original action of restricted while
                    // not loading leaves the status inert.
                    cardRules?.let { cardRule ->
                        if (fragment.viewModel.loadingState.value == false && (cardRule.action.startsWith("Approve", true) || cardRule.action.startsWith("Restrict", true) || cardRule.action.startsWith("Include", true))) {
                            // Setting null clears a listener left on this holder by an earlier
                            // binding.
                            permissionStatus.setOnClickListener(null)
                        } else {
                            permissionStatus.setOnClickListener(
                                ExpenseFilters(
                                    permissionStatus,
                                    fragment,
                                    enabled,
                                    it,
                                    holder,
                                    secondarySheet,
                                    this@apply,
                                    sheet
                                )
                            )
                        }
                    } ?: permissionStatus.setOnClickListener(
                        ExpenseFilters(
                            permissionStatus,
                            fragment,
                            enabled,
                            it,
                            holder,
                            secondarySheet,
                            this@apply,
                            sheet
                        )
                    )
                    (fragment).updateSaveButton(
                        addItem, getUnselectedItems(fragment, valuesMap)
                    )

                    // The nested adapter is built over a list of the group's sub-item keys taken
                    // at this moment, so it does not follow later changes to valuesMap on its own.
                    // The listeners below receive both the map and this adapter.
                    val adapter = LastAdapter(
                        valuesMap.keys.toList(),
                        3
                    )
                    // row layout of the selected sub-items
                    val itemBinder = ItemType(R.layout.layout_category_item_create_row, null)
                    // The sub-row binder is configured here, before it is mapped to String below,
                    // so every sub-row the nested adapter binds gets this behavior. It shares
                    // valuesMap, groupMap, the enabled holder and this binding with the other
                    // listeners.
                    TransactionFragmentAction(sheet,
                        fragment,
                        valuesMap,
                        holder,
                        adapter,
                        secondarySheet,
                        groupMap,
                        it,
                        enabled,
                        this,
                        1
                    ).invoke(itemBinder)
                    // Sub-item keys are Strings, so mapping the String class to itemBinder covers
                    // every element of the nested list before the adapter is attached to
                    // controlItems.
                    adapter.map(String::class.java, itemBinder).into(controlItems)
                    // The divider, count and data views are decided after the nested list is set,
                    // and the policy check below can still hide the count.
                    bindItemCounts(this, valuesMap, it)
                    // Without the advanced merchant category policy, the add, arrow, count and
                    // delete controls are hidden. The listeners set afterwards stay attached, but
                    // their views are not shown.
                    if (!fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_MERCHANT_CATEGORY_SETTINGS)) {
                        addItem.visibility = View.GONE
                        moreArrow.visibility = View.GONE
                        addCount.visibility = View.GONE
                        deleteCategory.visibility = View.GONE
                    }
                    // Once loading is over, delete is hidden for any category that was not newly
                    // added. For new categories, or for any row while loading is not false, its
                    // visibility is left as it was.
                    if (fragment.viewModel.loadingState.value == false && !(it.isNewAddedCategory)) {
                        deleteCategory.visibility = View.GONE
                    }
                    // The add listener receives valuesMap and the nested adapter built above,
                    // which are the same instances the sub-row binder holds.
                    addItem.setOnClickListener(
                        ContentClickListener(
                            sheet,
                            fragment,
                            valuesMap,
                            adapter,
                            this@apply,
                            secondarySheet,
                            groupMap,
                            it,
                            enabled,
                            1
                        )
                    )
                    moreArrow.setOnClickListener(
                        ClickDispatcher(
                            16,
                            this
                        )
                    )

                }
            }
        }
    }

    companion object {

        /**
         * Writes one group's state into groupMap under the item's name. computeIfAbsent creates an
         * entry with the FilterOptionPair factory only when the name is absent; first then takes
         * the current enabled value and second the sub-item map. When subItems is empty the entry
         * is removed again, so a group whose last sub-item was cleared disappears from the map
         * rather than keeping an empty map.
         */
        fun updateGroup(
            groupMap: LinkedHashMap<*, *>,
            rulesItem: RuleDefinitionList,
            enabled: Ref.ObjectRef<Any>,
            subItems: MutableMap<String, *>
        ) {
            // The map arrives untyped. This unchecked cast assumes String keys and MutablePair
            // values, and nothing is checked at this point, so a map holding other types fails
            // only when an entry is used.
            @Suppress("UNCHECKED_CAST") val groupMap = groupMap as LinkedHashMap<String, MutablePair<Any?, Any?>>
            groupMap.computeIfAbsent(rulesItem.name, FilterOptionPair() as java.util.function.Function<String, MutablePair<Any?, Any?>>)
            groupMap[rulesItem.name]?.apply {
                first = enabled.element
                second = subItems
                if (subItems.isEmpty()) {
                    groupMap.remove(rulesItem.name)
                }
            }
        }

        /**
         * Returns the fragment's category names that are not keys of valuesMap, in categoryNames
         * order and keeping duplicates. For names A, B and C with keys {B}, the result is [A, C];
         * an empty map returns every name, in a new list on each call.
         */
        fun getUnselectedItems(
            fragment: CategoryGroupsFragment,
            valuesMap: MutableMap<String, *>
        ): MutableList<String> {
            val stillItems = mutableListOf<String>()
            fragment.categoryNames.forEach {
                if (!valuesMap.keys.contains(it)) {
                    stillItems.add(it)
                }
            }
            return stillItems
        }


        /**
         * Sets the divider and count views for one row. The divider shows only when valuesMap has
         * keys, while the choice between the no-data and data views follows the item's
         * amountRules, not the map.
         */
        fun bindItemCounts(
            binding: LayoutCategoryItemCreateBinding,
            valuesMap: MutableMap<String, *>,
            it: RuleDefinitionList
        ) {
            binding.apply {
                divider1.visibility = if (valuesMap.keys.toList().isEmpty()) View.GONE else View.VISIBLE

                // Only a non-null, empty amountRules counts as no data; a null amountRules takes
                // the has-data branch. For example, a null amountRules with two keys in valuesMap
                // shows the data views and a count of 2.
                if (it.amountRules?.isEmpty() == true) {// No Data
                    addCount.visibility = View.GONE
                    controlsNodata.visibility = View.VISIBLE
                    controlsData.visibility = View.GONE
                } else {// has Data
                    addCount.visibility = View.VISIBLE;addCount.text = valuesMap.keys.size.toString()
                    controlsNodata.visibility = View.GONE
                    controlsData.visibility = View.VISIBLE
                }
            }
        }


    }
}

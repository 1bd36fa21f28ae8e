/*
 * Binds the merchant category groups screen through one callable whose action number picks the
 * job, each branch casting its argument to the type that job needs and returning Unit. Action 5
 * fills the fragment's ruleValues and limitTexts from fetched rules and picks the permission
 * options. Action 1 installs an action-0 binder, which fills each group row and nests its category
 * keys bound by CategoryRowBinder. Actions 2 to 4 set up the update button, and action 6 and the
 * default branch refetch rules or report failure.
 */
package app.bravavia

import android.view.View
import app.autopay.ViewBindingAction
import app.dashboard.handlers.ClickDispatcher
import app.keys.showOkDialogWithDefaults
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.phone.PolicyFeature
import app.text.MutablePair
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.FragmentMerchCategoryGroupsBinding
import com.evravex.renlavex.databinding.LayoutCategoryGroupRowBinding

/**
 * An argument of the wrong type for the chosen action throws ClassCastException.
 */
class CategoryGroupsBinder(private val fragment: CategoryGroupsFragment,val action: Int):(Any?) -> Any{

    override fun invoke(param: Any?): Any {

        val fragment = this.fragment


       when(action){
           0 -> {
               val holder = param as Holder
               val row = holder.binding as LayoutCategoryGroupRowBinding
               val item: RuleDefinitionList? = row.item
               if (item != null) {
                   row.groupName.text = item.name.toString()
                   row.groupPermission.text =
                       fragment.adjustCategoryLabel(item.action, item.enabled)
                   // ruleMap is the pair action 5 stored under this group's name. Its key set
                   // becomes the nested list in map order, and a group absent from ruleValues gets
                   // no nested list.
                   val ruleMap = fragment.ruleValues[item.name]
                   if (ruleMap != null) {
                       val data = ruleMap.second.keys.toList()
                       val adapter = LastAdapter(data, 3)
                       val itemBinder = ItemType(R.layout.layout_category_item_row, null)
                       // Sets itemBinder.onBind to a CategoryRowBinder action-0 instance for this
                       // group, so each nested string row finds its value under item.name.
                       CategoryRowBinder(fragment, item, 1).invoke(itemBinder)
                       adapter.map(String::class.java, itemBinder).into(row.detailsItems)
                   }
                   if (fragment.sessionContext
                           .checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_MERCHANT_CATEGORY_SETTINGS)
                   ) {
                       val visibilityImage = row.groupControlsVisibility
                       // A group whose action equals the localized disabled label gets a greyed,
                       // disabled image; any other action gets the dark tint.
                       if (item.action.equals(fragment.getString(R.string.disabled))) {
                           app.util.DateViewHelpers.tintImage(visibilityImage,visibilityImage.resources.getColor(
                               R.color.card_background_disable))
                           visibilityImage.setEnabled(false)
                       } else {
                           app.util.DateViewHelpers.tintImage(visibilityImage, visibilityImage.resources.getColor(R.color.dark))
                           visibilityImage.setEnabled(true)
                       }
                       // Reads back the flag just set, so only enabled rows open via
                       // ClickDispatcher 14. Disabled rows also drop any listener left from an
                       // earlier bind.
                       if (row.groupControlsVisibility.isEnabled) { row.displayRow.setOnClickListener(
                           ClickDispatcher(14, row))
                       } else {
                           row.displayRow.setOnClickListener(null)
                           row.displayRow.isClickable = false
                       }
                   } else {
                       row.groupControlsVisibility.visibility = View.GONE
                   }
                   return Unit
               }
               return Unit
           }
           1 ->{
               val categoryAdapter = param as ItemType
               categoryAdapter.onBind = CategoryGroupsBinder(fragment, 0)
               return Unit
           }
           2 -> {
               val xx = param as FragmentMerchCategoryGroupsBinding
               // Shows no_txt while loadingState is true, and the update label otherwise,
               // including when the value is null.
               xx.updateCategoryGroups.text = if((fragment.viewModel as CategoryGroupsViewModel).loadingState.value == true)
                   fragment.getString(R.string.no_txt) else fragment.getString(R.string.update_category_groups)
               return Unit
           }
           3 ->{
               val loading = param as Boolean?
               fragment.withViewBinding(CategoryGroupsBinder(fragment, 2))
               return Unit
           }
           4 -> {
               val xx = param as FragmentMerchCategoryGroupsBinding
               // return@visibility leaves only this block, so the click listener below is set even
               // after the button is hidden.
               run visibility@{
                   // A reporting admin viewing another user loses the button. Two null ids compare
                   // equal and fall through to the edit check.
                   if (fragment.sessionContext.isReportingAdmin()) {
                       val loggedId = fragment.sessionContext.loggedInUser?.id
                       val selectId = (fragment.viewModel as CategoryGroupsViewModel).selectedUser?.id
                       if (loggedId != selectId) {
                           xx.updateCategoryGroups.setVisibility(View.GONE)
                           xx.divider.visibility = View.GONE
                           return@visibility
                       }
                   }
                   val selectedId = (fragment.viewModel as CategoryGroupsViewModel).selectedUser?.id
                   if (!fragment.sessionContext.isCardControlEditAllowed(selectedId)) {
                       xx.updateCategoryGroups.setVisibility(View.GONE)
                       xx.divider.visibility = View.GONE
                   }
               }
               xx.updateCategoryGroups.setOnClickListener(ClickDispatcher(15, fragment))
               return Unit
           }
           5 -> {

               // ruleValues is rebuilt from scratch on each call, and the list must be non-null.
               val ruleDefinitions = param as ArrayList<RuleDefinitionList>?
               fragment.ruleValues.clear()
               for (rule in ruleDefinitions!!) {
                   // Keyed by rule name, so a repeated name keeps only the later rule's map;
                   // limitTexts maps each rule code to its action.
                   fragment.ruleValues.put(
                       rule.name,
                       MutablePair(true, fragment.buildRuleMap(rule.amountRules))
                   )
                   fragment.limitTexts.put(rule.code.toString(), rule.action)
               }
               // Restricted is offered only with the advanced policy and a loadingState of true or
               // null. ClickHandler kind 0 lists these options in its popup.
               fragment.groupItems =
                   if (fragment.sessionContext
                           .checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_MERCHANT_CATEGORY_SETTINGS)
                       && (fragment.viewModel as CategoryGroupsViewModel).loadingState.value != false
                   ) listOf(
                       fragment.getString(R.string.enabled),
                       fragment.getString(R.string.restricted),
                       fragment.getString(R.string.disabled)
                   ) else listOf(
                       fragment.getString(R.string.enabled),
                       fragment.getString(R.string.disabled)
                   )
               // The list is bound through ViewBindingAction 20 only when the view model already
               // holds rule definitions.
               val groupsList = (fragment.viewModel as CategoryGroupsViewModel).ruleDefinitions.value as ArrayList<*>?
               if (groupsList != null) {
                   fragment.withViewBinding(ViewBindingAction(groupsList,20,fragment))
               }
               return Unit

           }
           6 -> {
               // A true loadingState calls refreshRules; false or null asks the view model for
               // card rules.
               if ((fragment.viewModel as CategoryGroupsViewModel).loadingState.value == true) {
                   fragment.refreshRules()
               } else {
                   fragment.viewModel.getCardRules()
               }
               return Unit
           }
           else ->{
               // The update's or change request's outcome (successState): true refetches the rules;
               // false shows a failure dialog whose OK runs action 6.
               val succeeded = param as Boolean
               // With no context, no dialog appears. The message picks between two failure texts
               // based on loadingState, as the button label does.
               if (!succeeded) {
                   fragment.context?.let {
                     it.showOkDialogWithDefaults(
                            fragment.resources.getString(R.string.failed),
                          if ( (fragment.viewModel as CategoryGroupsViewModel).loadingState.value == true ) fragment.getString(R.string.details_create_failure)
                             else    fragment.getString(R.string.detail_failure),
                          onOk = CategoryGroupsBinder(fragment,6)
                        )
                   }
               } else {
                   fragment.viewModel.getCardRules()
               }
               return Unit
           }
       }
    }
}

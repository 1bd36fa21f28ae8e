package app.ui.cardflow

import app.bottomsheet.SheetAction
import com.github.nitrico.lastadapter.Holder
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateBinding
import kotlin.jvm.internal.Ref

/**
 * The status picked in a merchant category group's popup (mode 3, from ClickHandler kind 0): the
 * row shows the picked label, the group (and the row's shared enabled cell) is enabled only for
 * the "Enabled" label and goes into the request, and the item sheet's submit button turns on.
 */
class CategoryItemLambda(
    private val enabled: Ref.ObjectRef<*>,
    private val item: RuleDefinitionList,
    private val fragment: CategoryGroupsFragment,
    private val textView: RenlaVexTextView,
    holder: Holder,
    adapterSheet: ContentBottomSheet,
    binding: LayoutCategoryItemCreateBinding,
    private val itemSheet: ContentBottomSheet,
    mode: Int
) : (Pair<String, Int>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(picked: Pair<String, Int>) {
        val label = picked.first
        textView.text = label
        val isEnabled = label == fragment.getString(R.string.enabled)
        (enabled as Ref.ObjectRef<Any>).element = isEnabled
        item.enabled = isEnabled
        item.addObjToRequestJson(true)
        itemSheet.findButtonByTag("SubmitRequest", SheetAction.SECOND_BUTTON_ACTION)?.isEnabled = true
    }
}

/*
 * Click listener whose constructor arguments are untyped and read according to mode, so one class
 * serves two sheets. Mode 0 opens a date chooser for the start of a date range; any other mode
 * offers a list of the items CategoryGroupBinder.getUnselectedItems returns for a
 * CategoryGroupsFragment. Each argument is cast only when the click happens, so a value of the
 * wrong type for the mode throws ClassCastException then rather than at construction.
 */
package app.backbutton

import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import app.bravavia.CategoryGroupBinder
import com.github.nitrico.lastadapter.LastAdapter
import app.expenses.ui.SheetActionLambda
import app.keys.AppUtils
import app.ui.cardflow.SettingsStore
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateBinding
import com.evravex.renlavex.databinding.LayoutSelectDaterangeBinding
import java.io.Serializable
import kotlin.jvm.internal.Ref

class ContentClickListener(val sheet: ContentBottomSheet, val state: Any, val content: Any, val label: Any?, val lower: Any?, val upper: Any?,  val endValue: Serializable?, val startValue: Serializable?, val target: Any?, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode) {
            // SheetActionLambda configures the picker; the pick is written into startValue, and
            // mode 0 makes DateSelectedAction pass startValue then endValue to
            // DateRangeContent.updateDateRange.
            0 -> AppUtils.showDateChooser(sheet.requireContext(), SheetActionLambda(state as Ref.BooleanRef, content as LayoutSelectDaterangeBinding, label as String, lower as Int?, upper as Int?, endValue as Ref.LongRef, startValue as Ref.LongRef), DateSelectedAction(startValue as Ref.LongRef, target as RenlaVexTextView, sheet, content as LayoutSelectDaterangeBinding, label as String, endValue as Ref.LongRef, mode))
            else -> {
                val fragment = state as CategoryGroupsFragment
                val groups = content as MutableMap<String, *>
                val categoryAdapter = label as LastAdapter
                val itemBinding = lower as LayoutCategoryItemCreateBinding
                val parentSheet = upper as ContentBottomSheet
                val selections = endValue as LinkedHashMap<*, *>
                val ruleDefinitionList = startValue as RuleDefinitionList
                val result = target as Ref.ObjectRef<*>
                // Nothing happens when the list is empty; otherwise the same items list fills the
                // adapter rows and is given to FilterBottomSheetRenderer, so the two match one for
                // one.
                if(!CategoryGroupBinder.getUnselectedItems(fragment, groups).isEmpty()) {
                    val context = sheet.requireContext()
                    val items = CategoryGroupBinder.getUnselectedItems(fragment, groups)
                    // Bundles the fragment, groups, adapter, item binding, parent sheet,
                    // selections, rule list and result holder into the handler
                    // FilterBottomSheetRenderer is given.
                    val onSelected = SettingsStore(groups, categoryAdapter, itemBinding, fragment, parentSheet, selections, ruleDefinitionList, result, 4)
                    val adapter = ArrayAdapter<Any>(context, android.R.layout.simple_list_item_1).apply { addAll(items) }
                    AlertDialog.Builder(context)
                        .setAdapter(adapter, FilterBottomSheetRenderer(onSelected, items))
                        .create()
                        .apply {
                            // Title removal is requested on the built dialog before
                            // AppUtils.setupDialogDismiss receives it.
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            AppUtils.setupDialogDismiss(this)
                        }
                }
            }
        }
    }
}

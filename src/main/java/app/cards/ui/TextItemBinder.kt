/*
 * Sets up each TabLayout tab as TabLayoutMediator attaches it. The tab id is set to its index, and
 * its text is taken from items. The first TextView child of the tab view is then restyled. The
 * three branches differ only in the predicate used to find that TextView and in text size: 12 for
 * branch 1 and 16 otherwise.
 */
package app.cards.ui

import app.cards.ui.BottomSheetActions as ExpenseFilters
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.cardholder.actions.CardholderActions
import app.cardtransaction.TextViewFilter

class TextItemBinder(
    val items: List<String>,
    val branch: Int
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, idx: Int) {
        when (branch) {
            0 -> {
                val host = tab
                val base = items
                // The id equals the tab position, so tab 2 gets id 2.
                host.id = idx
                // Any exception from the lookup becomes a blank label, so with two items, index 2
                // shows "".
                host.setText(try {
                    base[idx]
                } catch (e: Exception) {
                    ""
                })
                // first TextView among the tab view's children
                val found = host.view.children.filter(ExpenseFilters.IS_TEXT_VIEW as (android.view.View) -> Boolean).firstOrNull() as TextView?
                found?.let { each2 ->
                    // 8192 = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    each2.inputType = 8192
                    // setTextSize(float) is in scaled pixels, so this gives 16sp.
                    each2.textSize = 16.0f
                    // Clears all four paddings on the label.
                    each2.setPadding(0, 0, 0, 0)
                }
            }
            1 -> {
                val host = tab
                val base = items
                host.id = idx
                host.setText(try {
                    base[idx]
                } catch (e: Exception) {
                    ""
                })
                // The filter lambda is cast to a View predicate. If no child passes it, found is
                // null and the styling block is skipped.
                val found = host.view.children.filter(CardholderActions.IS_TEXT_VIEW as (android.view.View) -> Boolean).firstOrNull() as TextView?
                found?.let { each2 ->
                    each2.inputType = 8192
                    // This gives smaller 12sp labels than the other two branches.
                    each2.textSize = 12.0f
                    each2.setPadding(0, 0, 0, 0)
                }
            }
            else -> {
                val host = tab
                val base = items
                host.id = idx
                host.setText(try {
                    base[idx]
                } catch (e: Exception) {
                    ""
                })
                // This branch uses TextViewFilter's predicate directly, without a cast, and then
                // applies the same styling at 16sp.
                val found = host.view.children.filter(TextViewFilter.TEXT_VIEW_FILTER).firstOrNull() as TextView?
                found?.let { each2 ->
                    each2.inputType = 8192
                    each2.textSize = 16.0f
                    each2.setPadding(0, 0, 0, 0)
                }
            }
        }
    }
}

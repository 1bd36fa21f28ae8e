/*
 * Adjusts a sheet's layout in a step whose mode picks the change. Mode 1 moves a card shorter than
 * the coordinator to the bottom and sets the sheet's behavior to state 3 with skipCollapsed. Mode
 * 0 stretches the card and its container to full height. Other modes scroll the actions and the
 * content back to the top. Views are read through the binding names declared at the end of the
 * file.
 */
package app.bottomsheet

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.ContentbottomsheetLayoutBinding

class SheetLayoutRunnable(
    private val sheet: ContentBottomSheet,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            1 -> {
                val binding1 = sheet.binding
                val card = binding1.contentCard.getChildAt(0)
                // Only a card whose first child is shorter than the coordinator moves. For
                // example, a 600 px child in a 1600 px coordinator is bottom-aligned, while a
                // taller child keeps its top alignment.
                if (card.height < sheet.coordinator.height) {
                    val card2 = sheet.binding.contentCard
                    val params = card2.layoutParams as RelativeLayout.LayoutParams
                    params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    sheet.behavior2.apply {
                        state = 3
                        skipCollapsed = true
                    }
                    // The params are assigned back after the rules change so the view lays itself
                    // out again.
                    card2.layoutParams = params
                }
            }
            0 -> {
                val binding3 = sheet.binding
                var params2 = binding3.contentCard.layoutParams
                // The card and the container each get MATCH_PARENT height, and each set of params
                // is written back so the change takes effect.
                params2.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding3.contentCard.layoutParams = params2
                val container = sheet.container
                params2 = container.layoutParams
                params2.height = ViewGroup.LayoutParams.MATCH_PARENT
                container.layoutParams = params2
            }
            else -> {
                val binding2 = sheet.binding
                binding2.actionFrame.scrollTo(0, 0)
                val binding3 = sheet.binding
                binding3.scrollContent.scrollTo(0, 0)
            }
        }
    }
}

/* The sheet layout's views under the names this runnable reads: the card, the actions and the scrolling content. */
private val ContentbottomsheetLayoutBinding.contentCard get() = sheetCard
private val ContentbottomsheetLayoutBinding.actionFrame get() = actionContainer
private val ContentbottomsheetLayoutBinding.scrollContent get() = containerScrollBottomSheet

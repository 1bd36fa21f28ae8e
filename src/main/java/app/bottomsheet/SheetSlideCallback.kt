/*
 * Keeps a sheet's action footer in place while a bottom sheet slides, or reacts to state changes,
 * depending on type. For type 0 the target is a ContentBottomSheet. On each slide with the footer
 * visible, it pads the content by the footer's height, then places the footer according to the
 * sheet's selection mode. If the sheet has no height yet, it retries after layout through
 * PostLayoutRunnable. For other types slides are ignored and only onStateChanged acts.
 */
package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior

import android.view.View
import android.widget.RelativeLayout
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.ContentbottomsheetLayoutBinding

@Suppress("EmptyMethod", "unused")
class SheetSlideCallback(
    private val type: Int,
    private val target: Any
) : BottomSheetBehavior.BottomSheetCallback() {
    private fun onSlideInternal(bottomSheet: View, slideOffset: Float) {

    }

    private fun onStateInternal(newState: Int, bottomSheet: View) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when (type) {
            0 -> {
                (target as ContentBottomSheet).run {
                    if (binding.headerLayout.visibility == View.VISIBLE) {
                        // A zero height means the sheet has not been laid out yet. The same slide
                        // is posted again so it runs after the next layout pass.
                        if (bottomSheet.height == 0) {
                            bottomSheet.post(
                                PostLayoutRunnable(
                                    (this@SheetSlideCallback),
                                    bottomSheet,
                                    slideOffset
                                )
                            )
                            println("=== Empty view, trying again")
                        } else {
                            // leave room below the content for the header
                            if (binding.contentContainer.paddingBottom == 0) {
                                binding.run {
                                    contentContainer.setPadding(
                                        contentContainer.paddingLeft,
                                        contentContainer.paddingTop,
                                        contentContainer.paddingRight,
                                        headerLayout.height
                                    )
                                }
                            }

                            when (selectionMode.value) {
                                SelectionMode.BottomWith -> {
                                    val b: View = binding.headerLayout
                                    // Actions that stand under the content in the card's own column are at its bottom already
                                    val lp = b.layoutParams as? RelativeLayout.LayoutParams ?: return@run
                                    // The rule is added only when no ALIGN_BOTTOM anchor is set,
                                    // so an existing anchor is kept.
                                    if (lp.getRule(RelativeLayout.ALIGN_BOTTOM) == 0) {
                                        lp.addRule(RelativeLayout.ALIGN_BOTTOM, binding.contentCard.id)
                                    }
                                    b.layoutParams = lp
                                }
                                SelectionMode.Always -> {
                                    // diff is how far the sheet's bottom extends past the
                                    // coordinator. For example, a bottom of 1900 in a 1600
                                    // coordinator gives diff 300, and a 200 px footer lands at y =
                                    // 1600 - (300 + 200) = 1100. In compact mode the footer
                                    // instead sits flush with the card's bottom edge.
                                    val diff: Int = bottomSheet.bottom - coordinator.height
                                    binding.run {
                                        headerLayout.y = if (builder.dataRequest.config.isCompact
                                        ) (contentCard.bottom - (headerLayout.height)).toFloat()
                                        else
                                            (coordinator.height - (diff + headerLayout.height)).toFloat()
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * For types other than 0, only state 5 cancels the target, which must then be a BottomSheetDialog.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (type) {
            0 -> {
            }
            else -> if (newState == 5) (target as BottomSheetDialog).cancel()
        }
    }
}

/* The sheet layout's views under the names this callback reads: the card and the action footer. */
private val ContentbottomsheetLayoutBinding.contentCard get() = sheetCard
private val ContentbottomsheetLayoutBinding.headerLayout get() = actionContainer

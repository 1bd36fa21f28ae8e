/*
 * Drives the split-details screen of SplitDetailsActivity, with one behaviour per mode. Mode 2
 * sets up the bottom sheet controller: it makes the sheet non-cancelable and attaches a
 * SplitDetailsFragment that carries splitDetails. It then adds an edit-expense item built by mode
 * 0 plus a sheet action, and sets the sheet title through mode 1. Mode 3 fills the activity's
 * binding with amounts, category, segments and click listeners. Any other mode takes a new segment
 * list, dismisses the sheet, stores the segments and sets an OK result carrying them and the split
 * id.
 */
package app.expense

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renlavex.ui.dashboard.management.expense.SplitDetailsActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivitySplitDetailsBinding
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentItem
import app.bottomsheet.sheet.SheetAction
import app.callbacks3.ResourceCache
import app.annotations.SwitchLambda as NavigationAction

import java.util.ArrayList
import kotlin.jvm.internal.Lambda

class SplitDetailsLambda(val activity: SplitDetailsActivity, val mode: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        with(activity) {
            when (mode) {
                0 -> {
                    // Fills the edit-expense item and marks it as neither a primary nor a negative
                    // action through its extras.
                    with(p1 as ContentItem) {
                        title = getString(R.string.label_edit_expense)
                        isVisible = true
                        iconRes = 2132017152
                        onClick = ExpenseDetailsActions.onClickAction
                        extras = mutableMapOf("isPrimaryAction" to false, "isNegativeAction" to false)
                    }
                }
                1 -> {
                    (p1 as ConfigEntry).value = getString(R.string.TransactionDetails)
                }
                2 -> {
                    // Only the second element of the pair is used.
                    val controller = (p1 as Pair<*, *>).second as BottomSheetController
                    with(controller) {
                        state.sheetState = SheetAction.Cancel
                        setOnDismissAction(ExpenseDetailsActions.stateListener)
                        dataRequest.config.isCancelable = false
                        val detailsFragment = SplitDetailsFragment().apply {
                            arguments = Bundle().apply {
                                // Stored with putSerializable under "split_details", so
                                // splitDetails must be Serializable.
                                putSerializable("split_details", splitDetails)
                            }
                        }
                        attachToFragment(detailsFragment)
                        eventHandler.addItem(SplitDetailsLambda(activity, 0))
                        // The sheet action receives the same fragment instance that was attached
                        // above.
                        eventHandler.addItem(SplitDetailsSheetAction(activity, detailsFragment, 1))
                    }
                    // Runs after the controller is set up and passes controller.options to mode 1,
                    // which sets the sheet title.
                    SplitDetailsLambda(activity, 1).invoke(controller.options)
                }
                3 -> {
                    // One action-button colour tints both the subtitle text and its start
                    // drawable. getOrNull skips the tint when there is no drawable at index 0.
                    val color = ResourceCache.getActionButtonColor()
                    with(p1 as ActivitySplitDetailsBinding) {
                        subtitleText.setTextColor(color)
                        subtitleText.compoundDrawables.getOrNull(0)?.setTint(ResourceCache.getActionButtonColor())
                        setUpToolbar(topBar, getString(R.string.ClearSpends), NavigationAction(18, activity))
                        // The extra defaults to false when it is missing, so content stays visible
                        // unless the intent marks the expense approved.
                        if (intent.getBooleanExtra("is_expense_approved", false)) {
                            contentLayout.visibility = View.GONE
                        }
                        footerText.text = uiUtils.formatAmount(splitDetails.amount)
                        // The subtitle is hidden for approved expenses, for non-admins of the
                        // selected company and for reporting admins. For example, an admin who is
                        // also a reporting admin does not see it.
                        if (intent.getBooleanExtra("is_expense_approved", false) || !sessionContext.isAdminInSelectedComp || sessionContext.isReportingAdmin) {
                            subtitleText.visibility = View.GONE
                        }
                        footerText.text = uiUtils.formatAmount(splitDetails.amount)
                        amountText.text = uiUtils.formatAmount(splitDetails.tax)
                        // Falls back to "Other" when no session category matches the split's
                        // categoryId.
                        titleText.text = sessionContext.getSelectedCategory(splitDetails.categoryId)?.displayName ?: "Other"
                        segment.updateSegments(splitDetails.segments, isExpenseApproved)
                        primaryButton.setOnClickListener(SplitDetailsClickListener(activity, 0))
                        secondaryButton.setOnClickListener(SplitDetailsClickListener(activity, 1))
                        subtitleText.setOnClickListener(SplitDetailsClickListener(activity, 2))
                    }
                }
                else -> {
                    (p1 as List<String>?)?.takeIf { it.isNotEmpty() }?.run {
                        bottomSheet?.dismiss()
                        withViewBinding(BindingLambda(this, 18, activity))
                        splitDetails.segments = toMutableList()
                        setResult(Activity.RESULT_OK, Intent().apply {
                            // putStringArrayListExtra needs an ArrayList, so the safe cast puts
                            // null for any other List type. splitDetails.segments receives its own
                            // copy either way.
                            putStringArrayListExtra("split_segment", this@run as? ArrayList<String>)
                            putExtra("split_id", splitDetails.splitId)
                        })
                    }
                }
            }
        }

    }
}

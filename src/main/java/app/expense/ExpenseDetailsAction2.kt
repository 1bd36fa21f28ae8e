/*
 * Builds an expense approval bottom sheet when invoked with a Pair whose second element is a
 * BottomSheetController. The constructor only stores its arguments in fields, and invoke reads
 * them back. Both paths set the cancel corner and a dismiss listener, turn loading on, attach a
 * new ApprovalBottomSheet, set the icon drawable, add two event items and finally run OptionsSetup
 * on the controller options. Kind 0 expects an ExpenseDetailsActivity as owner, and any other kind
 * expects an ExpenseDetailsFragment.
 */
package app.expense

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContent
import app.expense.ApprovalAction
import app.notification.ProcessRequestFragment as ApprovalBottomSheet
import androidx.core.content.ContextCompat
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import detail.DetailsCallback
import detail.DetailsCallback as BindingAction
import kotlin.jvm.internal.Lambda
import options.OptionsSetup

/**
 * Bottom-sheet setup for approval flows, with kinds 0 and 1.
 */
class ExpenseDetailsAction2 : Lambda<Unit>, Function1<Any?, Unit> {
    /**
     * Selects the branch in invoke: 0 takes the activity path and every other value takes the
     * fragment path.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val firstNumber: Int
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val secondNumber: Int
    @JvmField val fourth: Any?

    constructor(
        owner: Any?,
        iconRes: Int,
        action: String?,
        firstMap: Map<*, *>?,
        code: Int,
        secondMap: Map<*, *>?,
        kind: Int
    ) : super(1) {
        this.kind = kind
        first = owner
        // A drawable resource id, resolved through ContextCompat.getDrawable in invoke.
        firstNumber = iconRes
        second = action
        third = firstMap
        // The same number reaches OptionsSetup (read through the local code) and ApprovalAction
        // (read through secondNumber).
        secondNumber = code
        fourth = secondMap
    }

    override fun invoke(value: Any?) {
        val code = secondNumber
        val iconRes = firstNumber
        val map = third
        val owner = first
        val action = second
        when (kind) {
            0 -> {
                // Throws ClassCastException if value is not a Pair or its second element is not a
                // BottomSheetController; the Pair's first element is ignored.
                val pair = value as Pair<*, *>
                val controller = pair.second as BottomSheetController
                val state = controller.state
                state.sheetState = SheetCornerButton.Cancel
                state.stateListener = ExpenseDetailsActions.activityDismiss
                val content = controller.dataRequest
                controller.setLoading(true)
                val sheet = ApprovalBottomSheet()
                val bundle = Bundle()
                bundle.putBoolean("is_expense_category", true)
                // True only when action equals "Decline" exactly; a null or differently cased
                // action gives false.
                bundle.putBoolean("is_reject_flow", (action as String?) == "Decline")
                sheet.arguments = bundle
                SheetContent.attachToFragment(content, sheet)
                // This cast throws unless the object was built with kind 0 and an
                // ExpenseDetailsActivity as owner.
                val activity = owner as ExpenseDetailsActivity
                val drawable = ContextCompat.getDrawable(activity, iconRes)
                state.dragTracker.delegate = drawable
                val actions = controller.eventHandler
                actions.addItem(DetailsCallback(activity, 24, map))
                // ApprovalAction receives the same sheet instance that was attached above.
                actions.addItem(ApprovalAction(activity, secondNumber, fourth as Map<*, *>?, action as String?, sheet, 1))
                OptionsSetup(activity, code, 9).invoke(controller.options)
            }
            else -> {
                val pair = value as Pair<*, *>
                val controller = pair.second as BottomSheetController
                val state = controller.state
                state.sheetState = SheetCornerButton.Cancel
                state.stateListener = ExpenseDetailsActions.fragmentDismiss
                val content = controller.dataRequest
                controller.setLoading(true)
                val sheet = ApprovalBottomSheet()
                val bundle = Bundle()
                bundle.putBoolean("is_expense_category", true)
                bundle.putBoolean("is_reject_flow", (action as String?) == "Decline")
                sheet.arguments = bundle
                SheetContent.attachToFragment(content, sheet)
                val fragment: Fragment = owner as ExpenseDetailsFragment
                // requireContext throws IllegalStateException if the fragment is not attached when
                // invoke runs.
                val drawable = ContextCompat.getDrawable(fragment.requireContext(), iconRes)
                state.dragTracker.delegate = drawable
                val actions = controller.eventHandler
                actions.addItem(BindingAction(fragment, 0, map))
                actions.addItem(
                    ApprovalAction(owner as ExpenseDetailsFragment, secondNumber, fourth as Map<*, *>?, action as String?, sheet, 2)
                )
                OptionsSetup(fragment, code, 10).invoke(controller.options)
            }
        }
    }
}

/*
 * Runs one of many small UI actions on its argument, picked by an integer fixed when the object is
 * built. Objects are only made in the companion, so callers use the shared constants and pass in
 * the object that the chosen branch expects: a button, a view binding, a bottom sheet, a dialog,
 * split details or a string. `invoke` casts its argument to that type before acting on it. Several
 * constants are aliases that point at the same instance.
 */
package app.expense

import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.dashboard.handlers.ClickDispatcher
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.databinding.FragmentEditExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

/**
 * The private constructor limits instances to the companion constants, which hold no state beyond
 * `switchId`. That is why one instance can be shared by every caller.
 */
class ExpenseDialogAction private constructor(
    private val switchId: Int
) : (Any) -> Any {

    /**
     * Each branch casts `p1` without checking first, so passing the wrong type throws
     * `ClassCastException`. All branches return `Unit` except 15, which returns a `Boolean`.
     */
    override operator fun invoke(p1: Any): Any {
        when (switchId) {
            0 -> {
                (p1 as AppCompatButton).setEnabled(true)
            }

            1 -> {
                (p1 as AppCompatButton).setEnabled(false)
            }

            2 -> {
                (p1 as FragmentEditExpenseReportDetailsBottomSheetBinding)
                    .progressLoader
                    .visibility = View.VISIBLE
            }

            3 -> {
                (p1 as ContentBottomSheet).dismissSheet()
            }

            // Does the same as case 1 and disables the button.
            4 -> {
                (p1 as AppCompatButton).setEnabled(false)
            }

            5, 6 -> {
                (p1 as ContentBottomSheet).dismissSheet()
            }

            7 -> {
                p1 as ContentBottomSheet
            }

            8, 9 -> {
                (p1 as ContentBottomSheet).dismissSheet()
            }

            10 -> {
                // no-op
            }

            11, 16, 18 -> {
                (p1 as Dialog).dismiss()
            }

            12 -> {
                (p1 as FragmentExpenseDetailsCardholderBinding)
                    .root
                    .requestLayout()
            }

            // Every switch value from 0 to 29 has its own branch. So no companion constant reaches
            // the `else` branch below.
            13, 17, 23, 24, 25, 26, 28, 29 -> {
                (p1 as ContentBottomSheet).dismissSheet()
            }

            // Installs a `ClickDispatcher` in mode 24 on the split summary's second layout. The
            // dispatcher gets the split summary binding `r`, not the outer binding.
            14 -> {
                val b = p1 as FragmentExpenseDetailsCardholderBinding
                val r = b.splitSummaryBinding
                r.secondLayout
                    .setOnClickListener(
                        ClickDispatcher(24, r)
                    )
            }

            // Returns early with the result, so the `Unit` return at the end is skipped. `default`
            // = null or false gives true, and `default` = true gives false.
            15 -> {
                val details = p1 as SplitTxnDetails
                return details.default != true
            }

            // The layout and its divider are hidden together, and case 20 shows both again, so the
            // two never get out of step.
            19 -> {
                val b = p1 as FragmentExpenseDetailsCardholderBinding
                b.extraDetailsLayout.visibility = View.GONE
                b.extraDetailsDivider.visibility = View.GONE
            }

            20 -> {
                val b = p1 as FragmentExpenseDetailsCardholderBinding
                b.extraDetailsLayout.visibility = View.VISIBLE
                b.extraDetailsDivider.visibility = View.VISIBLE
            }

            21 -> {
                p1 as String
            }

            22 -> {
                (p1 as FragmentExpenseDetailsBinding)
                    .segmentDisplay
                    .visibility = View.GONE
            }

            27 -> {
                (p1 as FragmentExpenseDetailsBinding)
                    .root
                    .requestLayout()
            }

            else -> {
                (p1 as ContentBottomSheet).dismissSheet()
            }
        }
        // Every branch except 15 ends here.
        return Unit
    }

    /**
     * Constant N wraps `switchId` N. A name ending in a letter only tells apart constants that
     * share an action. For example, `DISMISS_SHEET_F` is 8 and `DISMISS_SHEET_E` is 9, and both
     * dismiss the sheet.
     */
    companion object {
        @JvmField public val ENABLE_BUTTON = ExpenseDialogAction(0)
        @JvmField public val DISABLE_BUTTON = ExpenseDialogAction(1)
        @JvmField public val SHOW_PROGRESS_LOADER = ExpenseDialogAction(2)
        @JvmField public val DISMISS_SHEET_A = ExpenseDialogAction(3)
        @JvmField public val DISABLE_BUTTON_A = ExpenseDialogAction(4)
        @JvmField public val DISMISS_SHEET_B = ExpenseDialogAction(5)
        @JvmField public val DISMISS_SHEET_C = ExpenseDialogAction(6)
        @JvmField public val IGNORE_SHEET = ExpenseDialogAction(7)
        @JvmField public val DISMISS_SHEET_F = ExpenseDialogAction(8)
        @JvmField public val DISMISS_SHEET_E = ExpenseDialogAction(9)
        @JvmField public val IGNORE_EVENT_A = ExpenseDialogAction(10)
        @JvmField public val DISMISS_DIALOG_B = ExpenseDialogAction(11)
        @JvmField public val RELAYOUT_CARDHOLDER = ExpenseDialogAction(12)
        @JvmField public val DISMISS_SHEET_G = ExpenseDialogAction(13)
        @JvmField public val BIND_SPLIT_SUMMARY_CLICK = ExpenseDialogAction(14)
        @JvmField public val IS_NOT_DEFAULT_SPLIT = ExpenseDialogAction(15)
        @JvmField public val DISMISS_DIALOG_C = ExpenseDialogAction(16)
        @JvmField public val DISMISS_SHEET_I = ExpenseDialogAction(17)
        @JvmField public val DISMISS_DIALOG_D = ExpenseDialogAction(18)
        @JvmField public val HIDE_EXTRA_DETAILS = ExpenseDialogAction(19)
        @JvmField public val SHOW_EXTRA_DETAILS = ExpenseDialogAction(20)
        @JvmField public val IGNORE_TEXT = ExpenseDialogAction(21)
        @JvmField public val HIDE_SEGMENT_DISPLAY = ExpenseDialogAction(22)
        @JvmField public val DISMISS_SHEET_M = ExpenseDialogAction(23)
        @JvmField public val DISMISS_SHEET_N = ExpenseDialogAction(24)
        @JvmField public val DISMISS_SHEET_O = ExpenseDialogAction(25)
        @JvmField public val DISMISS_SHEET_P = ExpenseDialogAction(26)
        @JvmField public val RELAYOUT_DETAILS = ExpenseDialogAction(27)
        @JvmField public val DISMISS_SHEET_Q = ExpenseDialogAction(28)
        @JvmField public val DISMISS_SHEET_R = ExpenseDialogAction(29)
        /** The names the approval sheet and the segments dialog use for the same actions. */
        @JvmField public val FIRST_OPTION_CLICK = DISMISS_SHEET_A
        /**
         * `SECOND_OPTION_CLICK` is switch 5 and `STATE_CHANGE` is switch 6, and both dismiss the
         * sheet. `DISMISS_SEGMENTS_DIALOG` is switch 16 and dismisses a `Dialog`, not a sheet.
         * Aliases are the same object, so identity checks treat them as equal.
         */
        @JvmField public val SECOND_OPTION_CLICK = DISMISS_SHEET_B
        @JvmField public val STATE_CHANGE = DISMISS_SHEET_C
        @JvmField public val DISMISS_SEGMENTS_DIALOG = DISMISS_DIALOG_C
        /** The receipt sheet's back icon closes the sheet (PaymentStepNavigation modes 3 and 4). */
        @JvmField public val BACK_ACTION = DISMISS_SHEET_E
        /**
         * Switch 8 runs the same dismiss as `BACK_ACTION` (switch 9).
         */
        @JvmField public val SECONDARY_BACK_ACTION = DISMISS_SHEET_F
    }
}

/*
 * A single Function1 implementation whose constructor kind picks one small UI action, with thirty
 * shared instances for kinds 0 to 29 in the companion object for callers to pass as lambdas. Each
 * branch casts the argument to what its kind expects: a Dialog, ContentBottomSheet,
 * BottomSheetController, view binding, Pair or ExpensesWrapper. A mismatched argument throws
 * ClassCastException. Most kinds return Unit; kinds 0 and 1 return an HTML bold label, 26 and 28 a
 * Boolean, and 27 and the else branch an expense id or null.
 */
package app.expense

import android.app.Dialog
import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.ExpensesWrapper
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import com.evravex.renlavex.databinding.FragmentCardHolderSubmittedApprovedExpenseBinding
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentEditExpenseReportDetailsBottomSheetBinding
import app.bottomsheet.BottomSheetController

// kind selects which UI action this instance performs.
class ExpenseUiLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The when is the function's expression body, so each branch's last expression becomes the
     * result. Branches that end in a property assignment add Unit because an assignment is not an
     * expression in Kotlin.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        7 -> {
            val dialog = p1 as Dialog
            dialog.dismiss()
        }

        11 -> {
            val sheet = p1 as ContentBottomSheet
            sheet.dismiss()
        }

        25 -> {
            val binding = p1 as FragmentEditExpenseReportDetailsBottomSheetBinding
            binding.progressLoader.visibility = View.GONE
            Unit
        }

        0 -> {
            val pair = p1 as Pair<*, *>
            // Only the pair's first element is read. A null CustomSegments or displayName prints
            // as the text null inside the bold label. Kind 0 pads the quoted name with spaces
            // inside the tag and kind 1 does not.
            val segments = pair.first as CustomSegments?
            "<b> '${segments?.displayName}' </b>"
        }

        23, 21, 19, 13 -> {
            val sheet = p1 as ContentBottomSheet
            sheet.dismiss()
        }

        1 -> {
            val pair = p1 as Pair<*, *>
            val segments = pair.first as CustomSegments?
            "<b>'${segments?.displayName}'</b>"
        }

        5, 2 -> {
            val dialog = p1 as Dialog
            dialog.dismiss()
        }

        17 -> {
            val sheet = p1 as ContentBottomSheet
            sheet.dismiss()
        }

        16 -> {
            val controller = p1 as BottomSheetController
            // Installs the shared kind-15 instance, sendEventA, as the controller's dismiss
            // action; that instance expands the BottomSheetDialog of the sheet it receives.
            controller.setOnDismissAction(sendEventA)
            Unit
        }

        15 -> {
            val sheet = p1 as ContentBottomSheet
            (sheet.dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            Unit
        }

        24 -> {
            val sheet = p1 as ContentBottomSheet
            (sheet.dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            Unit
        }

        6 -> {
            val sheet = p1 as ContentBottomSheet
            sheet.dismiss()
        }

        14 -> {
            val sheet = p1 as ContentBottomSheet
            sheet.dismiss()
        }

        20 -> {
            val sheet = p1 as ContentBottomSheet
            sheet.dismiss()
        }

        10 -> {
            val sheet = p1 as ContentBottomSheet
            sheet.dismiss()
        }

        4 -> {
            val binding = p1 as FragmentAddExpensesBinding
            binding.receiptView.visibility = View.VISIBLE
            binding.noteValue.visibility = View.VISIBLE
            Unit
        }

        12 -> {
            val binding = p1 as FragmentCardHolderSubmittedApprovedExpenseBinding
            // Kinds 12 and 3 only ask the binding's root view to be measured and laid out again.
            binding.root.requestLayout()
        }

        3 -> {
            val binding = p1 as FragmentAddExpensesBinding
            binding.root.requestLayout()
        }

        18 -> {
            val binding = p1 as FragmentCreateExpenseReportDetailsBottomSheetBinding
            binding.frameContent.visibility = View.GONE
            Unit
        }

        9 -> {
            val binding = p1 as FragmentAddExpensesBinding
            binding.receiptView.visibility = View.VISIBLE
            binding.noteValue.visibility = View.VISIBLE
            Unit
        }

        8 -> {
            val binding = p1 as FragmentAddExpensesBinding
            // Kind 8 hides the receipt view and the note together, and kinds 4 and 9 show both.
            binding.receiptView.visibility = View.GONE
            binding.noteValue.visibility = View.GONE
            Unit
        }

        22 -> {
            val binding = p1 as FragmentCreateExpenseReportDetailsBottomSheetBinding
            binding.frameContent.visibility = View.VISIBLE
            Unit
        }

        28, 26 -> {
            val wrapper = p1 as ExpensesWrapper
            // Kind 26 returns the checked flag and kind 28 its negation, as a Boolean predicate result.
            if (kind == 28) !wrapper.isChecked else wrapper.isChecked
        }

        27 -> {
            val wrapper = p1 as ExpensesWrapper
            // A missing expense, a null id or an id of only whitespace gives null, so only a
            // non-blank id comes back.
            wrapper.transaction.meta.expense?.id?.takeUnless { it.isBlank() }
        }

        else -> {
            val wrapper = p1 as ExpensesWrapper
            wrapper.transaction.meta.expense?.id?.takeUnless { it.isBlank() }
        }
    }

    /**
     * Instances are created once with the companion and then shared. Go by the kind, not the name:
     * hideSheetF (16) sets a dismiss action, sendEventA (15) expands a sheet, and hideSheetG (18)
     * and toggleVisibilityA (22) hide and show frameContent.
     */
    companion object {
        val segmentLabelLoose = ExpenseUiLambda(0)

        val segmentLabelPlain = ExpenseUiLambda(1)

        val dismissDialogA = ExpenseUiLambda(2)

        val binaryVisibilityA = ExpenseUiLambda(3)

        val binaryVisibilityB = ExpenseUiLambda(4)

        val dismissDialogB = ExpenseUiLambda(5)

        val hideSheetA = ExpenseUiLambda(6)

        val dismissDialogC = ExpenseUiLambda(7)

        val hideVisibilityA = ExpenseUiLambda(8)

        val showVisibilityA = ExpenseUiLambda(9)

        val hideSheetB = ExpenseUiLambda(10)

        val hideSheetC = ExpenseUiLambda(11)

        val requestLayoutB =ExpenseUiLambda(12)

        val hideSheetD = ExpenseUiLambda(13)

        val hideSheetE = ExpenseUiLambda(14)

        val sendEventA = ExpenseUiLambda(15)

        val hideSheetF =ExpenseUiLambda(16)

        val hideVisibilityB = ExpenseUiLambda(17)

        val hideSheetG = ExpenseUiLambda(18)

        val showVisibilityB = ExpenseUiLambda(19)

        val hideSheetH = ExpenseUiLambda(20)

        /** The receipt sheet's back icon closes the sheet (PaymentStepNavigation modes 1 and 2). */
        val BACK_ACTION = hideSheetA
        val SECONDARY_BACK_ACTION = hideSheetE

        val hideSheetI = ExpenseUiLambda(21)

        val toggleVisibilityA = ExpenseUiLambda(22)

        val hideSheetJ = ExpenseUiLambda(23)

        val showSheetA = ExpenseUiLambda(24)

        val hideProgressLoader = ExpenseUiLambda(25)

      val filterCheckedExpenses = ExpenseUiLambda(26)

       val extractExpenseId = ExpenseUiLambda(27)

       val filterUncheckedExpenseA = ExpenseUiLambda(28)

         val extractExpenseIdA = ExpenseUiLambda(29)
    }
}

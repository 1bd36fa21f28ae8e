/*
 * Bundles six text-field steps into one function class, chosen by the mode fixed at construction,
 * with one shared companion instance per mode. Modes 0 and 3 pair an edit text view with data
 * taken from its text, modes 2 and 4 turn such a pair back into its view, mode 1 tests the map
 * held in a pair, and any other mode dismisses a dialog.
 */
package app.dashboard.callbacks2

import android.app.Dialog
import kotlin.jvm.internal.Lambda

class InputFieldLambda(arity: Int, private val mode: Int) : Lambda<Any?>(arity), Function1<Any, Any?> {
    override fun invoke(fieldView: Any): Any? {
        when (mode) {
            0 -> {
                val field = fieldView as com.renlavex.clearspendviews.RenlaVexEditTextView
                // Counts how often each character occurs in the field's text.
                val counts = field.text.toString().toList()
                    .groupingBy { it }
                    .eachCount()
                return Pair(field, counts)
            }
            1 -> {
                val (_, lengthMap) = fieldView as kotlin.Pair<*, *>
                val lengths = lengthMap as Map<*, Int>
                // The threshold is the total of all counts divided by 2.5: counts a=3 and b=1 sum
                // to 4, giving 1.6, and 3 >= 1.6 returns true; an empty map sums to 0 and returns
                // false.
                val avgLength = lengths.values.sum() / 2.5
                return lengths.values.any { it >= avgLength }
            }
            2 -> {
                return (fieldView as kotlin.Pair<*, *>).first as com.renlavex.clearspendviews.RenlaVexEditTextView
            }
            3 -> {
                val field = fieldView as com.renlavex.clearspendviews.RenlaVexEditTextView
                val text = field.text.toString()
                // Each character becomes its UTF-16 code, so "ab" yields [97, 98].
                return Pair(field, text.map { it.code })
            }
            4 -> {
                return (fieldView as kotlin.Pair<*, *>).first as com.renlavex.clearspendviews.RenlaVexEditTextView
            }
            else -> {
                (fieldView as Dialog).dismiss()
                return kotlin.Unit
            }
        }
    }

    companion object {
        val TextToCodeMap = InputFieldLambda(1, 0)
        val CodeMapFilter = InputFieldLambda(1, 1)
        val PairToEditText = InputFieldLambda(1, 2)
        val TextToCharList = InputFieldLambda(1, 3)
        val PairToEditTextAlt = InputFieldLambda(1, 4)
        val DialogDismisser = InputFieldLambda(1, 5)
    }
}

/*
 * Supplies single-argument functions, chosen by mode, for checking passcode fields. They pair a
 * field with its per-character counts, test whether one character dominates, pull the field back
 * out of the pair, clear the new-passcode text, or pair a field with its character codes. The
 * companion keeps one shared instance per mode. PinAuthBindingAction chains textToCharCounts,
 * countsAboveAverage and extractView to find fields with a dominant digit.
 */
package app.pinsetup

import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.evravex.renlavex.databinding.ActivityPinAuthenticationBinding
import kotlin.jvm.internal.Lambda

class PinAuthMapFunction(arity: Int, private val mode: Int) : Lambda<Any>(arity), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when(mode) {
            0 -> {
                val v = (p1 as RenlaVexEditTextView)
                v to v.text.toString().toList()
                    .groupingBy { it }
                    .eachCount()
            }

            1 -> {
                val (_, i) = p1 as Pair<*, *>
                val counts = (i as Map<*, *>).values as Collection<Int>
                // True when one character makes up at least the sum of all counts divided by 2.5
                val avg = counts.sum()/2.5
                // Example: 111234 gives counts 3,1,1,1, a sum of 6 and a threshold of 2.4, so 3
                // passes. 112233 gives 2,2,2 and fails. Empty text has no counts and yields false.
                counts.any { it >= avg }
            }

            2 -> (p1 as Pair<*, *>).first as RenlaVexEditTextView

            3 -> (p1 as ActivityPinAuthenticationBinding).etNewpc.setText("")

            4 -> {
                val v = p1 as RenlaVexEditTextView
                val l = v.text.toString().map(Char::toInt)
                v to l
            }

            else -> (p1 as Pair<*, *>).first as RenlaVexEditTextView
        }
    }

    companion object {
        val textToCharCounts = PinAuthMapFunction(1, 0)
        val countsAboveAverage = PinAuthMapFunction(1, 1)
        val extractView = PinAuthMapFunction(1, 2)
        val clearInputText = PinAuthMapFunction(1, 3)
        val textToCharList = PinAuthMapFunction(1, 4)
        val extractViewOther = PinAuthMapFunction(1, 5)
        val fieldMapper get() = extractViewOther
    }
}

/*
 * Filters edits to an amount field. It rebuilds the text the edit would produce and rejects it
 * when the validator regex matches. It clears the field when only separators and minus signs
 * remain. Otherwise it formats the parsed amount and, if the digits fail the header's
 * decimalPattern, installs an AmountFocusListener that carries the formatted text. The header's
 * flags are shared with that listener: stateChanged marks edits made by code, which this filter
 * passes through, and stateSet records that the field was cleared, which stops the listener from
 * writing.
 */
package app.renlavex.ui

import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import app.util.CommonUtils
import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.clearspendviews.HeaderEditView
import parsing.AmountParser
import strings.StringConcat

class AmountInputFilter(
    val headerView: HeaderEditView,
    val validator: Regex,
    val separator: String,
    val editText: RenlaVexEditTextView,
    val scale: Int
) : InputFilter {
    override fun filter(inputSeq: CharSequence, rangeStart: Int, rangeEnd: Int, dest: Spanned, destStart: Int, destEnd: Int): CharSequence? {
        // Returning early while stateChanged is true keeps the setText calls below and in the
        // listener from running this logic again.
        if (headerView.stateChanged) return null
        var shouldRevert = false
        // Splices the inserted range into the current text, e.g. dest "12" with destStart 2,
        // destEnd 2 and input "3" gives "123"; a validator match marks the edit for rejection.
        val amountDecimalStr = StringBuilder(dest)
            .replace(destStart, destEnd, inputSeq.subSequence(rangeStart, rangeEnd).toString())
            .toString()
            .also { shouldRevert = validator.matches(it) }
        val strippedAmountStr = amountDecimalStr.replace(separator, "").replace("-", "")
        when {
            // An empty result drops the inserted characters, so the field keeps its old text.
            shouldRevert -> return ""
            // Text made only of separators or minus signs, e.g. "-", empties the field;
            // stateChanged is raised around setText so the nested filter call returns at once.
            strippedAmountStr.isEmpty() && amountDecimalStr.isNotEmpty() -> {
                headerView.stateChanged = true
                editText.setText("")
                headerView.stateChanged = false
                headerView.stateSet = true
            }
            strippedAmountStr.isEmpty() -> {
                headerView.stateSet = false
            }
            else -> {
                headerView.stateSet = false
                val minusCount = amountDecimalStr.count { it == '-' }
                // The sign is kept only when exactly one minus is present and the field's input
                // type allows signed numbers.
                val hasSign = minusCount == 1 && editText.inputType and InputType.TYPE_NUMBER_FLAG_SIGNED != 0 && amountDecimalStr.contains("-", false)
                val filterMatches = headerView.decimalPattern.matches(strippedAmountStr)
                val amount = AmountParser.parse(strippedAmountStr)
                // The separator is added after the formatted amount, and the minus is added only
                // for a signed nonzero amount, so a zero amount never carries the sign.
                val amountDecimal = StringConcat.concat(CommonUtils.formatAmount(amount, scale), separator)
                    .let {
                        if (hasSign && amount != 0.0) {
                            StringConcat.concat(it, "-")
                        }
                        else {
                            it
                        }
                    }
                // The formatted text is applied once the field's focus changes.
                if (!filterMatches) {
                    val textLength = amountDecimal.length
                    val sourceLength = maxOf(rangeEnd, destEnd)
                    // The cursor position is at least the formatted text's length and can lie past
                    // its end, e.g. textLength 5 and destEnd 6 give 6; AmountFocusListener catches
                    // that case.
                    val selection = maxOf(textLength, sourceLength)
                    editText.onFocusChangeListener = AmountFocusListener(
                        headerView = headerView,
                        editText = editText,
                        text = amountDecimal,
                        selection = selection
                    )
                }
            }
        }
        // Null accepts the edit as typed.
        return null
    }
}

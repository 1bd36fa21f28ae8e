/*
 * Restricts typed or pasted text to letters, digits and characters AmountParser.isAllowedSymbol
 * accepts. If every inserted character passes, filter returns null so Android keeps the input as
 * typed; otherwise it returns a copy of the inserted range holding only the passing characters.
 */
package app.profile

import android.text.InputFilter
import android.text.Spanned
import parsing.AmountParser

class AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            val c = source[i]
            if (!(Character.isLetterOrDigit(c)||AmountParser.isAllowedSymbol(c))) {
                // The rebuilt text is a plain StringBuilder, so spans on the source are not
                // carried over.
                val stringBuilder = java.lang.StringBuilder()
                // The scan covers only start until end of source.
                for (j in start until end) {
                    val a = source[j]
                    if (Character.isLetterOrDigit(a)|| AmountParser.isAllowedSymbol(a)) {
                        stringBuilder.append(a)
                    }
                }
                return stringBuilder
            }
        }
        return null // keep original
    }
}

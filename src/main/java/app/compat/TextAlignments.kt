/*
 * Resolves the left and right text alignments once, when the object is first initialized, by
 * matching enum constant names and publishing them as static fields.
 */
package app.compat

import android.text.Layout

object TextAlignments {
    @JvmField
    val leftAlignment: Layout.Alignment

    @JvmField
    val rightAlignment: Layout.Alignment

    init {
        val alignments = Layout.Alignment.values()
        // ALIGN_NORMAL is kept for either field when no constant with the matching name exists.
        val normal: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
        var left: Layout.Alignment = normal
        var right: Layout.Alignment = normal
        val length = alignments.size
        var i = 0
        // ALIGN_LEFT and ALIGN_RIGHT are hidden constants, so they are looked up by name
        while (i < length) {
            val candidate: Layout.Alignment = alignments[i]
            if (candidate.name == "ALIGN_LEFT") {
                left = candidate
            } else if (candidate.name == "ALIGN_RIGHT") {
                right = candidate
            }
            i++
        }
        leftAlignment = left
        rightAlignment = right
    }
}

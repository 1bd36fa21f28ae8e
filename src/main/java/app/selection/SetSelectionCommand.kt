package app.selection

import parsing.AmountParser

/**
 * Sets new selection.
 *
 * Corner cases:
 * * values out of bounds are clipped
 * * if [end] is less than [start], selection is set from [end] to [start]
 */
data class SetSelectionCommand(val start: Int, val end: Int) : SelectionCommand {
    override fun applyTo(buffer: TextEditBuffer) {
        val contents = buffer.text
        val newStart = AmountParser.clamp(start, 0, contents.length())
        val newEnd = AmountParser.clamp(end, 0, contents.length())

        // Equal clamped ends fall to the else branch and give an empty selection at that offset;
        // reversed ends are swapped here.
        if (newStart < newEnd) {
            buffer.setSelection(newStart, newEnd)
        } else {
            buffer.setSelection(newEnd, newStart)
        }
    }
}

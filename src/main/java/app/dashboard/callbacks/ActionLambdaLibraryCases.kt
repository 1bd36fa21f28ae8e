// Outside the build: the parts of ActionLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ActionLambda.kt).
package app.dashboard.callbacks

// from line 5
import androidx.compose.ui.layout.Placeable
// from line 8
import collection.ObjectIntTable
import collection.ObjectSet
// from line 17
import com.google.android.gms.internal.measurement.f1_2
// from line 29
import enums.EnumValues
import errors.MissingBranchException
// from line 33
import focus.FocusableNode
import focusrequest.FocusRequests
import geometry.PackedOffset
import gestures.Overscroll
import gestures.ScrollHandler
import interaction.CommandContext
// from line 42
import measure.MeasuredItem
// from line 44
import app.ui.layout.ModifierNode
import nestedscroll.NestedScrollEntry
import node.DelegateHolderNode
import node.LayoutTreeNode
import node.NodeUtils
import parsing.AmountParser
import runtime.DerivedValue
import runtime.FlowStateHolder
import runtime.ScopeTracker
import runtime.Tracker
import scrolling.ScrollLayoutNode
import selection.InsertText
import selection.KeyboardAction
import selection.SelectionState
import text.RangeBits
import textinput.DispatchEvent
import textinput.ExpenseDetailsActions
import vectors.NodeVector
// from line 82
    constructor(code: Int, actions: ExpenseDetailsActions, handled: Ref.BooleanRef) : super(1) {
        // Kind 1 routes invoke to the command branch below: code is turned into a command through
        // EnumValues.ordinal, extra holds the ExpenseDetailsActions that edits and undo go
        // through, and subject is the BooleanRef that command 44 sets to false.
        this.kind = 1
        this.code = code
        this.extra = actions
        this.subject = handled
    }

// from line 102
    constructor(destination: FocusableNode, code: Int, handled: Ref.BooleanRef) : super(1) {
        // Kind 4 routes invoke to the focus branch: extra holds the node that ends the branch at
        // once with false when the destination equals it, code is passed to customFocusResult, and
        // subject is the BooleanRef set to true for results 1 and 3.
        this.kind = 4
        this.extra = destination
        this.code = code
        this.subject = handled
    }

// from line 157
            1 -> {
                // Runs one editing command against the CommandContext passed in: cursor moves,
                // deletions, controller calls, newline or tab, and undo or redo, each picked by
                // the ordinal of code and each returning Unit.
                val dec = arg1 as CommandContext
                val state = dec.state
                val layoutState2 = dec.layoutState
                val selection = dec.selection
                val expenseDetailsActions = extra as ExpenseDetailsActions
                val handled = dec.handled
                // Many cursor commands first set handled.value to null and then act only when the
                // text is non-empty, so on an empty field they change nothing; ordinals with no
                // branch fall through to the else and do nothing.
                when (EnumValues.ordinal(code)) {
                    // Ordinal 0 never extends a selection: a collapsed one goes through
                    // collapse(), and a range becomes a caret at its start when
                    // isSelectionForward() is true and at its end otherwise.
                    0 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (RangeBits.isCollapsed(dec.selectionBits)) {
                                dec.collapse()
                                return Unit
                            }
                            if (dec.isSelectionForward()) {
                                val iQ = RangeBits.startOfSelection(dec.selectionBits)
                                dec.select(iQ, iQ)
                                return Unit
                            }
                            val iJ = RangeBits.endOfSelection(dec.selectionBits)
                            dec.select(iJ, iJ)
                            return Unit
                        }
                        return Unit
                    }
                    // Ordinal 1 matches ordinal 0 in shape but with the sides swapped: a collapsed
                    // selection calls extendLeft(), a forward range collapses to its end, any
                    // other range to its start.
                    1 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (RangeBits.isCollapsed(dec.selectionBits)) {
                                dec.extendLeft()
                                return Unit
                            }
                            if (dec.isSelectionForward()) {
                                val iJ2 = RangeBits.endOfSelection(dec.selectionBits)
                                dec.select(iJ2, iJ2)
                                return Unit
                            }
                            val iQ2 = RangeBits.startOfSelection(dec.selectionBits)
                            dec.select(iQ2, iQ2)
                            return Unit
                        }
                        return Unit
                    }
                    // Ordinal 2 puts the caret at lineEnd() for a forward selection and at
                    // lineStart() otherwise; ordinal 3 below does the opposite.
                    2 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (dec.isSelectionForward()) {
                                handled.value = null
                                if (dec.state.text.length > 0) {
                                    // lineEnd() and lineStart() may return null, and then the
                                    // selection is left as it was rather than moved to offset 0.
                                    val numLineEnd = dec.lineEnd()
                                    if (numLineEnd != null) {
                                        val intValue = numLineEnd.toInt()
                                        dec.select(intValue, intValue)
                                    }
                                }
                                return Unit
                            }
                            handled.value = null
                            if (dec.state.text.length > 0) {
                                val numLineStart = dec.lineStart()
                                if (numLineStart != null) {
                                    val intValue = numLineStart.toInt()
                                    dec.select(intValue, intValue)
                                }
                            }
                            return Unit
                        }
                        return Unit
                    }
                    3 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (dec.isSelectionForward()) {
                                handled.value = null
                                if (dec.state.text.length > 0) {
                                    val numLineStart2 = dec.lineStart()
                                    if (numLineStart2 != null) {
                                        val intValue = numLineStart2.toInt()
                                        dec.select(intValue, intValue)
                                    }
                                }
                                return Unit
                            }
                            handled.value = null
                            if (dec.state.text.length > 0) {
                                val numLineEnd2 = dec.lineEnd()
                                if (numLineEnd2 != null) {
                                    val intValue = numLineEnd2.toInt()
                                    dec.select(intValue, intValue)
                                }
                            }
                            return Unit
                        }
                        return Unit
                    }
                    // Ordinals 4 to 7 skip the empty-text test and the handled reset and hand the
                    // move straight to the context.
                    4 -> {
                        dec.moveToPreviousWord()
                        return Unit
                    }
                    5 -> {
                        dec.moveToNextWord()
                        return Unit
                    }
                    6 -> {
                        dec.moveToLineEnd()
                        return Unit
                    }
                    7 -> {
                        dec.moveToLineStart()
                        return Unit
                    }
                    // Ordinals 8 and 9 pick between moveToLineEnd and moveToLineStart by
                    // isSelectionForward(), with 9 making the opposite choice to 8.
                    8 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (dec.isSelectionForward()) {
                                dec.moveToLineEnd()
                                return Unit
                            }
                            dec.moveToLineStart()
                            return Unit
                        }
                        return Unit
                    }
                    9 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (dec.isSelectionForward()) {
                                dec.moveToLineStart()
                                return Unit
                            }
                            dec.moveToLineEnd()
                            return Unit
                        }
                        return Unit
                    }
                    // The move by line needs a layout state, so with layoutState2 null ordinals 10
                    // and 11 change nothing; the argument is -1 for 10 and 1 for 11, and the
                    // selection collapses to the offset moveByLine returns.
                    10 -> {
                        if (state.text.length > 0 && layoutState2 != null) {
                            val iMoveByLine = dec.moveByLine(layoutState2, -1)
                            dec.select(iMoveByLine, iMoveByLine)
                        }
                        return Unit
                    }
                    11 -> {
                        if (state.text.length > 0 && layoutState2 != null) {
                            val iMoveByLine2 = dec.moveByLine(layoutState2, 1)
                            dec.select(iMoveByLine2, iMoveByLine2)
                        }
                        return Unit
                    }
                    // As with lines, moving by word needs the selection object; without it, or on
                    // empty text, ordinals 12 and 13 change nothing.
                    12 -> {
                        if (state.text.length > 0 && selection != null) {
                            val iMoveByWord = dec.moveByWord(selection, -1)
                            dec.select(iMoveByWord, iMoveByWord)
                            return Unit
                        }
                        return Unit
                    }
                    13 -> {
                        if (state.text.length > 0 && selection != null) {
                            val iMoveByWord2 = dec.moveByWord(selection, 1)
                            dec.select(iMoveByWord2, iMoveByWord2)
                            return Unit
                        }
                        return Unit
                    }
                    // Ordinals 14 and 15 collapse to the two ends of the text: offset 0, or
                    // text.length, e.g. offset 5 for a five-character text.
                    14 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            dec.select(0, 0)
                            return Unit
                        }
                        return Unit
                    }
                    15 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            val length = state.text.length
                            dec.select(length, length)
                            return Unit
                        }
                        return Unit
                    }
                    // Ordinals 16 to 18 skip the context entirely and call the controller held by
                    // ExpenseDetailsActions.
                    16 -> {
                        expenseDetailsActions.controller.setEnabled(false)
                        return Unit
                    }
                    17 -> {
                        expenseDetailsActions.controller.clear()
                        return Unit
                    }
                    18 -> {
                        expenseDetailsActions.controller.dismiss()
                        return Unit
                    }
                    // Ordinals 19 to 24 ask the context for the events matching a DispatchEvent
                    // and pass them to applyEvents; a null lookup makes the command do nothing.
                    19 -> {
                        val listLookup = dec.lookup(DispatchEvent.deletePrevChar)
                        if (listLookup != null) {
                            expenseDetailsActions.applyEvents(listLookup)
                            return Unit
                        }
                        return Unit
                    }
                    20 -> {
                        val listLookup2 = dec.lookup(DispatchEvent.deleteNextChar)
                        if (listLookup2 != null) {
                            expenseDetailsActions.applyEvents(listLookup2)
                            return Unit
                        }
                        return Unit
                    }
                    21 -> {
                        val listLookup3 = dec.lookup(DispatchEvent.deletePrevWord)
                        if (listLookup3 != null) {
                            expenseDetailsActions.applyEvents(listLookup3)
                            return Unit
                        }
                        return Unit
                    }
                    22 -> {
                        val listLookup4 = dec.lookup(DispatchEvent.deleteNextWord)
                        if (listLookup4 != null) {
                            expenseDetailsActions.applyEvents(listLookup4)
                            return Unit
                        }
                        return Unit
                    }
                    23 -> {
                        val listLookup5 = dec.lookup(DispatchEvent.deleteFromLineStart)
                        if (listLookup5 != null) {
                            expenseDetailsActions.applyEvents(listLookup5)
                            return Unit
                        }
                        return Unit
                    }
                    24 -> {
                        val listLookup6 = dec.lookup(DispatchEvent.deleteToLineEnd)
                        if (listLookup6 != null) {
                            expenseDetailsActions.applyEvents(listLookup6)
                            return Unit
                        }
                        return Unit
                    }
                    // Selects the whole text, from 0 up to its length, only when there is text.
                    25 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            dec.select(0, state.text.length)
                            return Unit
                        }
                        return Unit
                    }
                    // From ordinal 26 on, each branch does the same kind of move as one of the
                    // branches above and then always calls notifyChanged(), even when the text is
                    // empty or the move was skipped.
                    26 -> {
                        dec.collapse()
                        dec.notifyChanged()
                        return Unit
                    }
                    27 -> {
                        dec.extendLeft()
                        dec.notifyChanged()
                        return Unit
                    }
                    28 -> {
                        if (state.text.length > 0 && layoutState2 != null) {
                            val iMoveByLine3 = dec.moveByLine(layoutState2, -1)
                            dec.select(iMoveByLine3, iMoveByLine3)
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    29 -> {
                        if (state.text.length > 0 && layoutState2 != null) {
                            val iMoveByLine4 = dec.moveByLine(layoutState2, 1)
                            dec.select(iMoveByLine4, iMoveByLine4)
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    30 -> {
                        if (state.text.length > 0 && selection != null) {
                            val iMoveByWord3 = dec.moveByWord(selection, -1)
                            dec.select(iMoveByWord3, iMoveByWord3)
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    31 -> {
                        if (state.text.length > 0 && selection != null) {
                            val iMoveByWord4 = dec.moveByWord(selection, 1)
                            dec.select(iMoveByWord4, iMoveByWord4)
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    32 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            dec.select(0, 0)
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    33 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            val length2 = state.text.length
                            dec.select(length2, length2)
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    // Ordinal 34 takes lineStart() for a forward selection and lineEnd()
                    // otherwise, and ordinal 35 the reverse; both notify even when the line lookup
                    // returns null.
                    34 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (dec.isSelectionForward()) {
                                handled.value = null
                                if (dec.state.text.length > 0) {
                                    val numLineStart3 = dec.lineStart()
                                    if (numLineStart3 != null) {
                                        val intValue = numLineStart3.toInt()
                                        dec.select(intValue, intValue)
                                    }
                                }
                            } else {
                                handled.value = null
                                if (dec.state.text.length > 0) {
                                    val numLineEnd3 = dec.lineEnd()
                                    if (numLineEnd3 != null) {
                                        val intValue = numLineEnd3.toInt()
                                        dec.select(intValue, intValue)
                                    }
                                }
                            }
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    35 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (dec.isSelectionForward()) {
                                handled.value = null
                                if (dec.state.text.length > 0) {
                                    val numLineEnd4 = dec.lineEnd()
                                    if (numLineEnd4 != null) {
                                        val intValue = numLineEnd4.toInt()
                                        dec.select(intValue, intValue)
                                    }
                                }
                            } else {
                                handled.value = null
                                if (dec.state.text.length > 0) {
                                    val numLineStart4 = dec.lineStart()
                                    if (numLineStart4 != null) {
                                        val intValue = numLineStart4.toInt()
                                        dec.select(intValue, intValue)
                                    }
                                }
                            }
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    36 -> {
                        dec.moveToPreviousWord()
                        dec.notifyChanged()
                        return Unit
                    }
                    37 -> {
                        dec.moveToNextWord()
                        dec.notifyChanged()
                        return Unit
                    }
                    38 -> {
                        dec.moveToLineEnd()
                        dec.notifyChanged()
                        return Unit
                    }
                    39 -> {
                        dec.moveToLineStart()
                        dec.notifyChanged()
                        return Unit
                    }
                    40 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (dec.isSelectionForward()) {
                                dec.moveToLineEnd()
                            } else {
                                dec.moveToLineStart()
                            }
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    41 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            if (dec.isSelectionForward()) {
                                dec.moveToLineStart()
                            } else {
                                dec.moveToLineEnd()
                            }
                        }
                        dec.notifyChanged()
                        return Unit
                    }
                    42 -> {
                        handled.value = null
                        if (state.text.length > 0) {
                            val bits = dec.selectionBits
                            // low 32 bits of the packed selection
                            val i = (bits and 0xffffffffL).toInt()
                            // The caret lands on that low half, so an offset packed there becomes
                            // both ends of the new selection.
                            dec.select(i, i)
                        }
                        return Unit
                    }
                    // While ExpenseDetailsActions.enabled is false, Enter becomes a literal
                    // newline applied as an InsertText event; otherwise the owner's onNewline
                    // callback receives a KeyboardAction built from position and no text is
                    // inserted.
                    43 -> {
                        if (!expenseDetailsActions.enabled) {
                            expenseDetailsActions.applyEvents(listOf(InsertText("\n", 1)))
                            return Unit
                        }
                        expenseDetailsActions.owner.onNewline.invoke(KeyboardAction(expenseDetailsActions.position))
                        return Unit
                    }
                    // Tab is inserted as text only while enabled is false; otherwise the branch
                    // sets the subject BooleanRef to false.
                    44 -> {
                        if (!expenseDetailsActions.enabled) {
                            expenseDetailsActions.applyEvents(listOf(InsertText("\t", 1)))
                            return Unit
                        }
                        (subject as Ref.BooleanRef).element = false
                        return Unit
                    }
                    // Undo first records the current state, built by SelectionState.copyOf from
                    // the context's original value, state and selectionBits, so that state is what
                    // gets moved to the redo stack.
                    45 -> {
                        val undoState = expenseDetailsActions.undoState
                        if (undoState != null) {
                            undoState.record(SelectionState.copyOf(dec.originalValue, state, dec.selectionBits, 4))
                        }
                        // The pop happens only when the top node has a node under it, so the
                        // bottom entry is never taken off; with stack C over B over A, C moves to
                        // redo and B is restored.
                        val undoState2 = expenseDetailsActions.undoState
                        if (undoState2 != null) {
                            val undoTop = undoState2.undoStack
                            val undoNext = if (undoTop != null) undoTop.D as f1_2? else null
                            val stateRecord: SelectionState?
                            if (undoTop != null && undoNext != null) {
                                undoState2.undoStack = undoNext
                                // storedLength loses the text length of the popped state; e.g. 40
                                // stored with a 12-character top leaves 28.
                                undoState2.storedLength -= (undoTop.E as SelectionState).text.text.length
                                val current = undoTop.E as SelectionState
                                val redoStack = undoState2.redoStack
                                // The popped state is pushed on the redo stack as a new f1_2 node
                                // whose D is the old redo top and whose E is the state.
                                val redoNode = f1_2(18, false)
                                redoNode.D = redoStack
                                redoNode.E = current
                                undoState2.redoStack = redoNode
                                stateRecord = undoNext.E as SelectionState
                            } else {
                                stateRecord = null
                            }
                            if (stateRecord != null) {
                                // The state now on top of the undo stack is handed to onRestore;
                                // when nothing was popped no restore happens.
                                expenseDetailsActions.onRestore.invoke(stateRecord)
                            }
                        }
                        return Unit
                    }
                    // Redo takes the redo top, pushes its state back onto the undo stack in a new
                    // f1_2 node, and restores that same state; an empty redo stack does nothing.
                    46 -> {
                        val undoState3 = expenseDetailsActions.undoState
                        if (undoState3 != null) {
                            val redoTop = undoState3.redoStack
                            val stateRecord2: SelectionState?
                            if (redoTop != null) {
                                undoState3.redoStack = redoTop.D as f1_2?
                                val current = redoTop.E as SelectionState
                                val undoStack = undoState3.undoStack
                                val undoNode = f1_2(18, false)
                                undoNode.D = undoStack
                                undoNode.E = current
                                undoState3.undoStack = undoNode
                                val storedLength = undoState3.storedLength
                                // The length goes back up by the restored text, which undoes the
                                // subtraction done by the matching undo.
                                undoState3.storedLength = (redoTop.E as SelectionState).text.text.length + storedLength
                                stateRecord2 = redoTop.E as SelectionState
                            } else {
                                stateRecord2 = null
                            }
                            if (stateRecord2 != null) {
                                expenseDetailsActions.onRestore.invoke(stateRecord2)
                            }
                        }
                        return Unit
                    }
                    else -> {
                        return Unit
                    }
                }
            }
            /**
             * Drops the observations recorded under an older token: only when the holder's epoch
             * equals code, extra is still the holder's dispatcher table and the tracker is a
             * ScopeTracker, the entries whose stored value differs from code are removed.
             */
            2 -> {
                val tracker = arg1 as Tracker
                val flowStateHolder = subject as FlowStateHolder
                if (flowStateHolder.epoch == code) {
                    val dispatcher = flowStateHolder.dispatcher
                    val table = extra as ObjectIntTable
                    if (table == dispatcher && tracker is ScopeTracker) {
                        // walk the hash table in groups of eight control bytes, dropping entries
                        // whose recorded token differs from [code]
                        val metadata = table.metadata
                        // The last group index is two below the metadata size, so a size of 2
                        // gives a single group, 0; a size below 2 skips the walk.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Per byte, the mask keeps the high bit only when that bit is set
                                // and the next one down is clear; a group is skipped only when
                                // that holds for all eight bytes.
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Yields 8 for every group before the last and 7 for the last:
                                    // with lastGroup 3, group 1 gives (-2).inv() = 1, shifted to
                                    // 0, while group 3 gives (0).inv() = -1, shifted to 1.
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        // Only bytes below 128 stand for slots with an entry;
                                        // others are passed over.
                                        if ((word and 0xffL) < 128L) {
                                            // The slot index is group * 8 + slot, e.g. group 2,
                                            // slot 5 gives 21, which indexes keys and values
                                            // alike.
                                            val index = (group shl 3) + slot
                                            val key = table.keys[index]
                                            val stale = table.values[index] != code
                                            if (stale) {
                                                tracker.observations.remove(key, flowStateHolder)
                                                val derived = key as? DerivedValue
                                                if (derived != null) {
                                                    // A derived value loses its scope in derivedStates
                                                    // only when no other observation still names it.
                                                    if (!(tracker.observations.keySet as ObjectSet).contains(derived)) {
                                                        tracker.derivedStates.removeScope(derived)
                                                    }
                                                    val trackedSet = flowStateHolder.trackedSet
                                                    if (trackedSet != null) {
                                                        trackedSet.remove(derived)
                                                        if (trackedSet.size == 0) {
                                                            // An emptied tracked set is replaced by null rather
                                                            // than kept empty.
                                                            flowStateHolder.trackedSet = null
                                                        }
                                                    }
                                                }
                                            }
                                            // The entry is removed from the table only after the
                                            // tracker has been cleaned up, so the key read at that
                                            // index is still the one removed from the
                                            // observations.
                                            if (stale) {
                                                table.removeValueAt(index)
                                            }
                                        }
                                        // Shifting moves the next slot's byte into the low eight
                                        // bits that the test above reads.
                                        word = word shr 8
                                    }
                                    // A group scanned with fewer than eight slots is the last one,
                                    // so the walk ends there.
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // Once every entry has been dropped, the holder no longer keeps the table
                        // as its dispatcher.
                        if (table.size == 0) {
                            flowStateHolder.dispatcher = null
                        }
                    }
                }
                return Unit
            }
// from line 797
            4 -> {
                // Finds the nearest focusable ancestor of the destination and then applies
                // customFocusResult; the result is false when the destination equals extra,
                // otherwise true unless requestFocus returns false.
                val destination = arg1 as FocusableNode
                if (destination != extra as FocusableNode) {
                    var found: ModifierNode? = null
                    val start = destination.node
                    if (!start.attached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // search the ancestors of the destination for the nearest focusable node
                    var current: ModifierNode? = start.parent
                    // The search climbs layout node by layout node, and within each it walks the
                    // modifier chain upward from current, starting just above the destination's
                    // own node.
                    var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(destination)
                    search@ while (layoutNode != null) {
                        // A layout node whose chain head has bit 0x400 clear in childKindSet is
                        // skipped without walking its modifiers.
                        if (((layoutNode.chain.head as ModifierNode).childKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    var candidate: ModifierNode? = current
                                    var stack: NodeVector? = null
                                    while (candidate != null) {
                                        if (candidate is FocusableNode) {
                                            found = candidate
                                            break@search
                                        }
                                        // A delegate holder is searched through its delegates: a
                                        // single matching delegate becomes the next candidate, and
                                        // two or more go onto a stack created with room for 16.
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegateHolderNode) {
                                            var delegate: ModifierNode? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // With exactly one matching delegate the loop goes on
                                            // with it and does not pop the stack.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Otherwise the next candidate comes off the stack; when
                                        // the stack is empty or null the inner walk ends and the
                                        // search climbs on.
                                        candidate = NodeUtils.popNode(stack)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        // Moving to the parent layout node restarts the modifier walk at the tail
                        // of that node's chain.
                        layoutNode = layoutNode.parent()
                        val chain = layoutNode?.chain
                        current = if (chain != null) chain.tail as ModifierNode else null
                    }
                    // Running out of layout nodes without a focusable node throws rather than
                    // returning a result.
                    if (found == null) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    var result = true
                    // Ordinal 0 returns what requestFocus returns, ordinals 1 and 3 set the
                    // subject flag and return true, ordinal 2 returns true, and any other ordinal
                    // throws MissingBranchException.
                    when (EnumValues.ordinal(FocusRequests.customFocusResult(destination, code))) {
                        0 -> result = FocusRequests.requestFocus(destination)
                        1 -> (subject as Ref.BooleanRef).element = true
                        2 -> {}
                        3 -> (subject as Ref.BooleanRef).element = true
                        else -> throw MissingBranchException(0)
                    }
                    return result
                }
                return false
            }
// from line 995
            10 -> {
                // Places the measured item shifted by the scroll node's current value, clamped
                // into the range 0 to code.
                val placementScopeOf = arg1 as Placeable.PlacementScope.Companion
                val scrollNode = subject as ScrollLayoutNode
                val clamped = AmountParser.clamp(scrollNode.feature.state.currentValue(), 0, code)
                // With code 100 and a current value of 130, clamped is 100; the shift is then 0
                // when overflow is set and -100 when it is not, while a value of 30 gives -70 and
                // -30.
                val shift = if (scrollNode.overflow) clamped - code else -clamped
                val slideLeft = scrollNode.slideLeft
                // slideLeft puts the whole shift on the y axis and leaves x at 0; otherwise the
                // shift goes on x and y stays 0.
                val x = if (slideLeft) 0 else shift
                val y = if (slideLeft) shift else 0
                Placeable.PlacementScope.Companion.f(placementScopeOf, extra as MeasuredItem, x, y)
                return Unit
            }
// from line 1012
            else -> {
                // Runs one nested-scroll pass on the packed offset: the parent connection takes
                // its share first, the overscroll consumes from what is left, the parent is
                // offered the rest, and the three amounts consumed are returned together.
                val packed = (arg1 as PackedOffset).packedValue
                val scrollHandler = subject as ScrollHandler
                val entry = scrollHandler.dispatcherState.value as NestedScrollEntry
                val connection = entry.parentConnection()
                val preConsumed = if (connection != null) {
                    // Without a parent connection nothing is taken before the scroll, and likewise
                    // nothing after.
                    connection.preScroll(code, packed)
                } else {
                    PackedOffset.ZERO
                }
                val available = PackedOffset.minus(packed, preConsumed)
                val reverse = scrollHandler.reverseDirection
                // With reverseDirection the offset is negated before consume and the consumed
                // amount is negated back, so consumed keeps the sign of the original offset.
                val delta = scrollHandler.toAxisDelta(if (reverse) PackedOffset.times(-1.0f, available) else available)
                var consumed = scrollHandler.toOffset((extra as Overscroll).consume(delta))
                if (reverse) {
                    consumed = PackedOffset.times(-1.0f, consumed)
                }
                // remaining is what the overscroll did not take and is offered to the parent's
                // postScroll together with consumed.
                val remaining = PackedOffset.minus(available, consumed)
                val connection2 = entry.parentConnection()
                val postConsumed = if (connection2 != null) {
                    connection2.postScroll(consumed, remaining, code)
                } else {
                    PackedOffset.ZERO
                }
                // The total is pre plus consumed plus post, e.g. 10 taken by the parent, 60
                // consumed and 5 after it give 75 of an offset of 100.
                val total = PackedOffset.plus(PackedOffset.plus(preConsumed, consumed), postConsumed)
                return PackedOffset(total)
            }

/*
 * Works as a small multi-purpose helper that reports elapsed realtime as a clock, ignores results
 * passed to it, recognises SpannableBuilder text, and names itself SharingStarted.Eagerly when
 * kind is 15. Its companion holds three nullable instances and two static utilities. One deletes
 * text around a collapsed cursor, widened so emoji spans go whole, inside a batch edit on the
 * InputConnection. The other builds a single-segment Path.
 */
package ui.util

import android.graphics.Path
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import app.callbacks3.ResultCallback
import androidx.emoji2.text.EmojiSpan
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.SpannableBuilder
import app.timing.TimeSource

public open class CompatHelper(public val kind: Int) :
  TimeSource,
  ResultCallback {
  override fun now(): Long {
    // elapsedRealtime counts from boot, including deep sleep, so it does not jump when the wall
    // clock is changed.
    return SystemClock.elapsedRealtime()
  }

  override fun onResult(fieldSet: Any?) {}

  private fun discard(value: Any?) {}

  override fun toString(): String {
    if (kind != 15) {
      return super.toString()
    } else {
      return "SharingStarted.Eagerly"
    }
  }

  open public fun isCustomSequence(sequence: CharSequence): Boolean {
    return sequence is SpannableBuilder
  }

  public companion object {
    var lazyInstance: CompatHelper? = null
    var eagerInstance: CompatHelper? = null
    var defaultInstance: CompatHelper? = null

    /**
     * Deletes keyCode units before and event units after a collapsed cursor, widened to cover
     * every EmojiSpan the range touches. Returns false for null text, negative counts, a missing
     * or ranged selection, a broken surrogate pair, or no spans.
     */
    public fun deleteSpansAtSelection(
      editable: InputConnection,
      text: Editable?,
      keyCode: Int,
      event: Int,
      inCodePoints: Boolean,
    ): Boolean {
      if (text == null || keyCode < 0 || event < 0) {
        return false
      }
      var selectionStart = Selection.getSelectionStart(text)
      val selectionEnd = Selection.getSelectionEnd(text)
      // Only a collapsed cursor qualifies, so an absent selection (-1) or a real range returns
      // false.
      if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
        return false
      }
      var end: Int
      // With inCodePoints set, a surrogate pair counts as one unit. Otherwise the counts are plain
      // chars, clamped to the ends of the text.
      if (inCodePoints) {
        // Step back over keyCode code points; an unpaired surrogate gives -1
        var remaining = Math.max(keyCode, 0)
        val startLength = text.length
        selectionStart =
          run findStart@{
            if (selectionStart >= 0 && startLength >= selectionStart && remaining >= 0) {
              var index = selectionStart
              var pendingLowSurrogate = false
              while (true) {
                if (remaining == 0) {
                  return@findStart index
                }
                index--
                if (index < 0) {
                  if (pendingLowSurrogate) {
                    return@findStart -1
                  }
                  // Running out of text before the count is used up stops at 0 rather than
                  // failing, unless a low surrogate is still unmatched.
                  return@findStart 0
                }
                val char = text[index]
                if (pendingLowSurrogate) {
                  if (!Character.isHighSurrogate(char)) {
                    return@findStart -1
                  }
                  remaining--
                  pendingLowSurrogate = false
                } else if (!Character.isSurrogate(char)) {
                  remaining--
                } else if (Character.isHighSurrogate(char)) {
                  return@findStart -1
                } else {
                  pendingLowSurrogate = true
                }
              }
            }
            -1
          }
        // Step forward over event code points; an unpaired surrogate gives -1
        var remainingAfter = Math.max(event, 0)
        val endLength = text.length
        // Walks right from the cursor, counting a high surrogate plus the low surrogate after it
        // as one code point. Reaching the end returns the text length.
        end =
          run findEnd@{
            if (selectionEnd >= 0 && endLength >= selectionEnd && remainingAfter >= 0) {
              var index = selectionEnd
              var pendingLowSurrogate = false
              while (true) {
                if (remainingAfter == 0) {
                  return@findEnd index
                }
                if (index >= endLength) {
                  if (pendingLowSurrogate) {
                    return@findEnd -1
                  }
                  return@findEnd endLength
                }
                val char = text[index]
                if (pendingLowSurrogate) {
                  if (!Character.isLowSurrogate(char)) {
                    return@findEnd -1
                  }
                  remainingAfter--
                  index++
                  pendingLowSurrogate = false
                } else if (!Character.isSurrogate(char)) {
                  remainingAfter--
                  index++
                } else if (Character.isLowSurrogate(char)) {
                  return@findEnd -1
                } else {
                  index++
                  pendingLowSurrogate = true
                }
              }
            }
            -1
          }
        // A broken pair on either side abandons the delete.
        if (selectionStart == -1 || end == -1) {
          return false
        }
      } else {
        // Example: cursor 5, keyCode 2 and event 3 in a 6-char text give the range 3 to 6.
        selectionStart = Math.max(selectionStart - keyCode, 0)
        end = Math.min(selectionEnd + event, text.length)
      }
      val spans: Array<EmojiSpan>? = text.getSpans(selectionStart, end, EmojiSpan::class.java)
      // Without an EmojiSpan touching the range, nothing is deleted and the method returns false.
      if (spans != null && spans.isNotEmpty()) {
        // Widen the range so that whole spans get deleted
        for (span in spans) {
          val spanStart: Int = text.getSpanStart(span)
          val spanEnd: Int = text.getSpanEnd(span)
          // Example: a range of 3 to 4 touching a span from 2 to 4 widens to 2 to 4.
          selectionStart = Math.min(spanStart, selectionStart)
          end = Math.max(spanEnd, end)
        }
        // Clamps the widened range back inside the text before deleting.
        val deleteStart = Math.max(selectionStart, 0)
        val deleteEnd = Math.min(end, text.length)
        // The batch edit wraps the deletion so the input connection sees it as one grouped change.
        editable.beginBatchEdit()
        text.delete(deleteStart, deleteEnd)
        editable.endBatchEdit()
        return true
      }
      return false
    }

    /**
     * Returns a new Path with one straight segment from (x1, y1) to (x2, y2).
     */
    public fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
      val path = Path()
      path.moveTo(x1, y1)
      path.lineTo(x2, y2)
      return path
    }
  }
}

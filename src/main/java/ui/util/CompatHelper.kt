package ui.util

import android.graphics.Path
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.d
import androidx.databinding.x_2
import androidx.databinding.y_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.binding.ActivityRetainedBuilder
import app.binding.ValueProvider
import app.callbacks3.ResultCallback
import app.config.ConfigValue
import app.dispatch.SpanMarker
import app.events.CreditLimitEvents
import app.events.ValueListener
import app.flow.FlowStart
import app.flow.SharingStrategy
import app.font.EndpointConfig
import app.font.FontFamily
import app.font.FontStyle
import app.font.FontWeight
import app.insets.InsetsListener
import app.insets.RelativePadding
import app.obroto.FeatureFlags
import app.obroto.SettingsJson
import app.obroto.SettingsTransform
import app.parse.ParsedValue
import app.parse.ValueExtractor
import app.prefs.SummarySource
import app.reporting.ReportTextWatcher
import app.tasks.TaskFunction
import app.tasks.TaskResult
import app.text.InputConnectionWrapper
import app.text.SpannableText
import app.timing.TimeSource
import app.view.InsetsHolder
import app.view.ViewIdGenerator
import org.json.JSONObject
import java.io.Serializable
import java.lang.ref.ReferenceQueue

/**
 * One class implements many single-method interfaces, and kind picks the behaviour only in h and
 * toString.
 */
public open class CompatHelper(public val kind: Int) :
  TaskFunction,
  EndpointConfig,
  SettingsTransform,
  TimeSource,
  ValueListener,
  CreditLimitEvents,
  ValueProvider,
  ReportTextWatcher,
  SummarySource,
  InsetsListener,
  FlowStart,
  SharingStrategy,
  ValueExtractor,
  ResultCallback,
  d {
  /**
   * Any kind except 28 casts the ActivityRetainedBuilder listener to y_2. Kind 28 takes A from x_2
   * instead.
   */
  override fun h(root: ViewDataBinding, localeList: Int, context: ReferenceQueue<*>?): y_2 =
    if (kind != 28) {
      ActivityRetainedBuilder(root, localeList, context).listener as y_2
    } else {
      x_2(root, localeList, context).A
    }

  override fun onValueChanged(code: Int, value: Serializable?) {}

  override fun now(): Long {
    // Elapsed realtime is monotonic and keeps counting in deep sleep, so changing the wall clock
    // never shifts it.
    return SystemClock.elapsedRealtime()
  }

  override fun apply2(h: TaskResult): Any? {
    return null
  }

  @Suppress("UNCHECKED_CAST")
  override fun trimStackTrace(
    stackTraceElements: Array<out StackTraceElement>
  ): Array<StackTraceElement> {
    val size = stackTraceElements.size
    // Arrays of up to 1024 frames are returned as they are, not copied. Longer ones shrink to
    // 1024: 3000 frames keep indices 0 to 511 and 2488 to 2999.
    if (size <= 1024) {
      return stackTraceElements as Array<StackTraceElement>
    }
    // Keep the first and the last 512 frames
    val result = arrayOfNulls<StackTraceElement>(1024)
    System.arraycopy(stackTraceElements, 0, result, 0, 512)
    System.arraycopy(stackTraceElements, size - 512, result, 512, 512)
    // The two copies fill all 1024 slots, so the cast hides no null entries.
    return result as Array<StackTraceElement>
  }

  public override fun createDefaultTypeface(fontStyle: Int, fontWeight: FontWeight): Typeface {
    // A null family makes createTypeface start from Typeface.DEFAULT.
    return createTypeface(null, fontWeight, fontStyle)
  }

  override fun resolveTypeface(
    name: FontFamily,
    fontWeight: FontWeight,
    style: Int,
  ): Typeface {
    return createTypeface(name.name, fontWeight, style)
  }

  override fun applyWindowInsets(view: View, windowInsetsCompat: InsetsHolder, relativePadding: RelativePadding): InsetsHolder {
    // Insets are added onto the values relativePadding already holds. Bottom does not depend on
    // direction.
    relativePadding.bottom = windowInsetsCompat.systemWindowInsetBottom() + relativePadding.bottom
    val isRtl = ViewIdGenerator.getLayoutDirection(view) == 1
    val systemWindowInsetLeft = windowInsetsCompat.systemWindowInsetLeft()
    val systemWindowInsetRight = windowInsetsCompat.systemWindowInsetRight()
    // In right-to-left layout the start edge is the right side, so start takes the right inset and
    // end takes the left.
    relativePadding.start += if (isRtl) systemWindowInsetRight else systemWindowInsetLeft
    val paddingStart = relativePadding.start
    relativePadding.end += if (isRtl) systemWindowInsetLeft else systemWindowInsetRight
    val paddingEnd = relativePadding.end
    val paddingBottom = relativePadding.bottom
    // Top padding passes through with no inset added.
    ViewIdGenerator.setPaddingRelative(view, paddingStart, relativePadding.top, paddingEnd, paddingBottom)
    return windowInsetsCompat
  }

  override fun onStart() {}

  override fun onResult(fieldSet: Any?) {}

  private fun discard(value: Any?) {}

  override fun getSummary(preference: Preference): CharSequence? {
    // Throws ClassCastException for any preference that is not an EditTextPreference.
    val editTextPreference: EditTextPreference = preference as EditTextPreference
    return if (TextUtils.isEmpty(null)) editTextPreference.A.getString(2131952942) else null
  }

  override fun toString(): String {
    // Only kind 15 reports itself as SharingStarted.Eagerly. Every other kind keeps the default
    // Object string.
    if (kind != 15) {
      return super.toString()
    } else {
      return "SharingStarted.Eagerly"
    }
  }

  /**
   * The json argument is ignored, and every spec comes from createDefaultConfig.
   */
  override fun createSpec(instance: CompatHelper, json: JSONObject): SettingsJson {
    return createDefaultConfig(instance)
  }

  override fun getValue(entry: ParsedValue): Any? {
    return entry.value
  }

  open public fun isCustomSequence(sequence: CharSequence): Boolean {
    return sequence is SpannableText
  }

  public companion object {
    var lazyInstance: CompatHelper? = null
    var eagerInstance: CompatHelper? = null
    var defaultInstance: CompatHelper? = null

    public fun createDefaultConfig(instance: CompatHelper): SettingsJson {
      val value = ConfigValue(8)
      val flags = FeatureFlags(true, false, false)
      // Expires one hour from now
      val expiration = System.currentTimeMillis() + 3600000
      return SettingsJson(expiration, value, flags, 10.0, 1.2, 60)
    }

    /**
     * Deletes keyCode units before and event units after a collapsed cursor, widened to cover
     * every SpanMarker the range touches. Returns false for null text, negative counts, a missing
     * or ranged selection, a broken surrogate pair, or no spans.
     */
    public fun deleteSpansAtSelection(
      editable: InputConnectionWrapper,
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
      if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
        return false
      }
      var end: Int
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
                  // Running off the start clamps to 0 unless a low surrogate is still waiting for
                  // its pair.
                  return@findStart 0
                }
                val char = text[index]
                // Walking backwards, a low surrogate comes first and counts only once its high
                // half follows. An emoji before the cursor with keyCode 1 moves the index back two
                // chars.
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
                  // Running past the end clamps to the length unless a high surrogate is still
                  // waiting for its low half.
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
        if (selectionStart == -1 || end == -1) {
          return false
        }
      } else {
        // These counts are UTF-16 units: cursor 5 with keyCode 10 gives start 0, and end is capped
        // at text.length.
        selectionStart = Math.max(selectionStart - keyCode, 0)
        end = Math.min(selectionEnd + event, text.length)
      }
      val spans: Array<SpanMarker>? = text.getSpans(selectionStart, end, SpanMarker::class.java)
      if (spans != null && spans.isNotEmpty()) {
        // Widen the range so that whole spans get deleted
        for (span in spans) {
          val spanStart: Int = text.getSpanStart(span)
          val spanEnd: Int = text.getSpanEnd(span)
          selectionStart = Math.min(spanStart, selectionStart)
          end = Math.max(spanEnd, end)
        }
        // The range is clamped again so the delete stays inside the text.
        val deleteStart = Math.max(selectionStart, 0)
        val deleteEnd = Math.min(end, text.length)
        editable.beginBatchEdit()
        text.delete(deleteStart, deleteEnd)
        editable.endBatchEdit()
        return true
      }
      return false
    }

    public fun createTypeface(familyName: String?, fontWeight: FontWeight, style: Int): Typeface {
      // Normal weight, upright style and no family name give Typeface.DEFAULT directly. Anything
      // else builds a weighted typeface.
      if (!FontStyle.areEqual(style, 0) || fontWeight != FontWeight.Normal || !(familyName == null || familyName.length == 0)) {
        val baseTypeface: Typeface =
          if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0)
        // Typeface.create with a weight argument needs API 28.
        return Typeface.create(baseTypeface, fontWeight.weight, FontStyle.areEqual(style, FontStyle.Italic))
      } else {
        val typeface: Typeface = Typeface.DEFAULT
        return typeface
      }
    }

    public fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
      val path = Path()
      path.moveTo(x1, y1)
      path.lineTo(x2, y2)
      return path
    }
  }
}

// Outside the build: the members of CompatHelper that copy library internals which no served library
// exposes (data binding weak listeners, Crashlytics settings and stack-trace trimming, Compose font
// resolution, Material relative-padding insets, preference summary, flow start), moved here as they
// stood (README, "Files left out of the build"; each block starts with the line it stood at in CompatHelper.kt).
package ui.util

import android.graphics.Typeface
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
import app.config.ConfigValue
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
import app.view.InsetsHolder
import app.view.ViewIdGenerator
import org.json.JSONObject
import java.io.Serializable
import java.lang.ref.ReferenceQueue
// from line 54
  TaskFunction,
  EndpointConfig,
  SettingsTransform,
// from line 58
  ValueListener,
  CreditLimitEvents,
  ValueProvider,
  ReportTextWatcher,
  SummarySource,
  InsetsListener,
  FlowStart,
  SharingStrategy,
  ValueExtractor,
// from line 68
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

// from line 88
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

// from line 148
  override fun getSummary(preference: Preference): CharSequence? {
    // Throws ClassCastException for any preference that is not an EditTextPreference.
    val editTextPreference: EditTextPreference = preference as EditTextPreference
    return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.A.getString(2131952942) else editTextPreference.text
  }

// from line 164
  /**
   * The json argument is ignored, and every spec comes from createDefaultConfig.
   */
  override fun createSpec(instance: CompatHelper, json: JSONObject): SettingsJson {
    return createDefaultConfig(instance)
  }

  override fun getValue(entry: ParsedValue): Any? {
    return entry.value
  }

// from line 184
    public fun createDefaultConfig(instance: CompatHelper): SettingsJson {
      val value = ConfigValue(8)
      val flags = FeatureFlags(true, false, false)
      // Expires one hour from now
      val expiration = System.currentTimeMillis() + 3600000
      return SettingsJson(expiration, value, flags, 10.0, 1.2, 60)
    }

// from line 326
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


/*
 * Converts a list of wrapped locales into Android locale objects, either wrapped in a LocaleSpan
 * for styled text or set directly on a text paint. Both methods unwrap each element the same way,
 * and the order of the input list is kept.
 */
package app.locale

import android.text.style.LocaleSpan
import java.util.Locale

object LocaleSpanHelper {

  /**
   * Creates a [LocaleSpan] from a [app.framework.I18nTypesafe].
   */
  fun createLocaleSpan(localeList: app.framework.I18nTypesafe): Any {
    // Each wrapped value is cast to java.util.Locale, so an element holding any other type throws
    // ClassCastException before a span is built.
    val androidLocales = localeList.map { it.wrapper.value as Locale }.toTypedArray()
    val androidLocaleList = android.os.LocaleList(*androidLocales)
    return LocaleSpan(androidLocaleList)
  }

  /**
   * Applies locales to a [app.compose.text.ComposeTextPaint] from an [app.framework.I18nTypesafe].
   */
  fun applyTextLocales(
    textPaint: app.compose.text.ComposeTextPaint,
    localeList: app.framework.I18nTypesafe
  ) {
    val androidLocales = localeList.map { it.wrapper.value as Locale }.toTypedArray()
    textPaint.textLocales = android.os.LocaleList(*androidLocales)
  }
}

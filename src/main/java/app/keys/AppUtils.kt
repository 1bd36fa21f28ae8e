/*
 * Gathers static helpers, reachable from Java through @JvmStatic, for building and showing
 * flat-theme dialogs, popups and bottom sheets, for turning Volley HTTP responses into cache
 * entries, for applying Compose colours and font sizes as Android text spans, and for parsing
 * motion-easing theme strings into interpolators, plus thin wrappers over Compose focus,
 * overscroll, key events and kotlin-reflect type internals. The suppressions let the code call
 * members that are internal to those libraries. Every dialog builder follows one sequence: pick an
 * activity context, inflate AlertdialogFlatthemeBinding, fill the title, message and buttons
 * through toCharSequence, then pass the dialog to setupDialogDismiss, which shows it only while
 * the owning activity is alive. The *Default variants read a bit mask where each set bit swaps in
 * a default for one argument. The Kotlin-default overloads compute that mask from which arguments
 * are null, so callers never build it by hand.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.keys

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.TransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.toArgb
import app.dashboard.callbacks.UiUtils
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.widget.EdgeEffectCompat
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import app.compose.runComposable
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.focus.invalidateFocusEvent
import androidx.compose.ui.focus.refreshFocusEventNodes
import app.compose.runComposableValue
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.ApproximationBounds
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.HtmlData
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding
import java.io.File
import java.io.InputStream
import java.lang.reflect.Method
import java.net.URL
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Currency
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import app.backbutton.DateRangeSheetSetup
import app.backbutton.DialogDefaultConfigs
import app.backbutton.DialogNoOpAction
import app.backbutton.DialogResultClickListener
import app.backbutton.DialogShowFallbacks
import app.backbutton.PopupMenuItemListener
import app.cards.ui.ClickListener
import app.cards.ui.DialogConfigCallback
import app.cards.ui.DismissDialogClickListener
import app.confirm.ConfirmDialogConfig
import app.links.LinkSpans
import app.phone.PhoneNumberFormatter
import app.popups.BottomSheetContentSetup
import app.popups.DismissPopupTouchListener
import app.text.CurrencyNumberCode
import app.text.StringUtils

/** The currency of this ISO 4217 numeric code (AppUtils.findCurrency). */
fun CurrencyNumberCode.findCurrencyByCode(): Currency? = AppUtils.findCurrency(this)

/**
 * A subclass supplies the four abstract hooks below. All other members live in the companion and
 * need no instance.
 */
abstract class AppUtils {

    abstract fun setOverlayVisible(value: Boolean)

    abstract fun setExpanded(value: Boolean)

    abstract fun applyTransformation(method: TransformationMethod?): TransformationMethod?

    abstract fun applyInputFilters(filters: Array<InputFilter?>?): Array<InputFilter?>?

    abstract val isActive: Boolean

    // The helpers keep no state between calls. The one exception is cachedInstance, a plain shared
    // slot.
    companion object {

        // The activity of the context, or the app's current one for an application context.
        private fun activityOf(context: Context): Activity = context as? Activity ?: UiUtils.currentActivity()!!

        // Shows a window only while the screen under its context is still alive; else the fallback runs.
        private fun showIfAlive(context: Context?, show: () -> Unit, fallback: () -> Unit) {
            // Context wrappers such as theme wrappers are peeled off until an Activity turns up or
            // the chain ends. An activity wrapped in a ContextThemeWrapper resolves to that
            // activity.
            var base = context
            // An Application's base context is not itself a wrapper, so an application context
            // ends the loop without an Activity. A null context skips the loop entirely, and both
            // cases take the fallback.
            while (base !is Activity && base is android.content.ContextWrapper) base = base.baseContext
            // The check keeps windows from being shown for an activity that is finishing or
            // already destroyed.
            if (base is Activity && !base.isFinishing && !base.isDestroyed) show() else fallback()
        }

        @JvmField
        var cachedInstance: Any? = null

        @JvmStatic
        fun pullEdgeEffect(edgeEffectCompat: EdgeEffect?, deltaDistance: Float, displacement: Float): Float {
            // Below API 31 the whole deltaDistance is reported as consumed. From 31 on, the
            // consumed amount is whatever EdgeEffectCompat.onPullDistance returns.
            if (Build.VERSION.SDK_INT >= 31) {
                // Both branches throw NullPointerException when edgeEffectCompat is null. Callers
                // read the current stretch back through getEdgeEffectDistance.
                return EdgeEffectCompat.onPullDistance(edgeEffectCompat!!, deltaDistance, displacement)
            } else {
                EdgeEffectCompat.onPull(edgeEffectCompat!!, deltaDistance, displacement)
                return deltaDistance
            }
        }

        /**
         * The composer must be non-null. The effect is produced inside the caller's composition
         * through runComposableValue.
         */
        @JvmStatic
        fun rememberNetworkState(composer: Composer?): OverscrollEffect {
            // The platform's overscroll effect for the current context and configuration, by the
            // foundation library.
            return composer!!.runComposableValue { ScrollableDefaults.overscrollEffect() }
        }

        /**
         * Builds a Volley cache entry from HTTP caching headers. It returns null when the response
         * has no header map, or when Cache-Control says no-cache or no-store, so that response is
         * never cached.
         */
        @JvmStatic
        fun parseCacheEntry(httpResponse: com.android.volley.NetworkResponse): com.android.volley.Cache.Entry? {
            // The time is read once, so the soft and hard expiry times below share the same base
            // instant.
            val responseTime: Long = System.currentTimeMillis()

            val httpResponseHeaders = httpResponse.headers ?: return null
            var softTTL: Long
            var ttl: Long
            // A value of 0 here and in lastModified means the header was missing or could not be
            // parsed, since parseHttpDate also returns 0 on failure.
            var serverDate: Long = 0
            var lastModified: Long = 0
            var serverEtag: String?
            var hasCacheControl: Boolean = false
            var maxAge: Long = 0
            var staleWhileRevalidate: Long = 0
            var mustRevalidate: Boolean = false
            var headerValue: String?

            headerValue = httpResponseHeaders.get("Date") as String?
            if (headerValue != null) {
                serverDate = parseHttpDate(headerValue)
            }

            headerValue = httpResponseHeaders.get("Cache-Control") as String?
            if (headerValue != null) {
                hasCacheControl = true
                // The header is split on commas and trailing empty pieces are dropped. Each token
                // is trimmed of spaces and control characters, so "public, max-age=60" yields
                // "public" and "max-age=60".
                val tokens: Array<String> =
                    headerValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (rawToken in tokens) {
                    val token: String = rawToken.trim { it <= ' ' }
                    // Returning here ignores any later tokens, so "max-age=60, no-store" still
                    // yields no entry.
                    if ((token == "no-cache") || (token == "no-store")) {
                        return null
                    } else if (token.startsWith("max-age=")) {
                        try {
                            // Index 8 skips the prefix "max-age=". A non-numeric value such as
                            // "max-age=abc" is swallowed and leaves the previous value, 0 unless
                            // an earlier token set it.
                            maxAge = token.substring(8).toLong()
                        } catch (e: Exception) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // Index 23 is the length of "stale-while-revalidate=". A bad number is
                            // ignored the same way as for max-age.
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (e: Exception) {
                        }
                    } else if ((token == "must-revalidate") || (token == "proxy-revalidate")) {
                        // Either revalidate directive removes the stale window below, so the hard
                        // expiry equals the soft one.
                        mustRevalidate = true
                    }
                }
            }

            headerValue = httpResponseHeaders.get("Expires") as String?
            var serverExpires: Long = 0
            if (headerValue != null) {
                serverExpires = parseHttpDate(headerValue)
            }

            headerValue = httpResponseHeaders.get("Last-Modified") as String?
            if (headerValue != null) {
                lastModified = parseHttpDate(headerValue)
            }

            serverEtag = httpResponseHeaders.get("ETag") as String?

            if (hasCacheControl) {
                // With max-age=60 and stale-while-revalidate=30 received at time T, softTtl is
                // T+60000 and ttl is T+90000. If must-revalidate is also present, both are
                // T+60000.
                softTTL = responseTime + (1000 * maxAge)
                ttl = if (mustRevalidate) softTTL else softTTL + (1000 * staleWhileRevalidate)
            } else if ((serverDate > 0) && (serverExpires >= serverDate)) {
                softTTL = responseTime + (serverExpires - serverDate)
                ttl = softTTL
            } else {
                // Zero lies before any current time, so the entry counts as expired at once. It
                // still keeps the ETag and Last-Modified values for revalidation.
                softTTL = 0
                ttl = 0
            }

            val entry = com.android.volley.Cache.Entry()
            // The body and both header views are stored as given, along with the computed expiry
            // times.
            entry.data = httpResponse.data
            entry.etag = serverEtag
            entry.softTtl = softTTL
            entry.ttl = ttl
            entry.serverDate = serverDate
            entry.lastModified = lastModified
            entry.responseHeaders = httpResponseHeaders
            entry.allResponseHeaders = httpResponse.allHeaders
            return entry
        }

        @JvmStatic
        fun parseCharset(headers: Map<String, String>?): String {
            var contentType: String?
            contentType = headers?.get("Content-Type")
            if (contentType != null) {
                val params: Array<out String> =
                    contentType.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Index 0 is the media type itself, so scanning starts at the first parameter.
                for (i in 1 until params.size) {
                    val pair: Array<out String> =
                        params[i].trim { it <= ' ' }.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // A parameter must split into exactly two parts. For "text/html;
                    // charset=UTF-8" the trimmed "charset=UTF-8" gives UTF-8. A part like "a=b=c"
                    // is skipped, and the name match is case-sensitive, so "Charset=" is not
                    // found.
                    if ((pair.size == 2)) {
                        if (pair[0] == "charset") {
                            return pair[1]
                        }
                    }
                }
            }

            return "ISO-8859-1"
        }

        @JvmStatic
        fun parseHttpDate(dateStr: String): Long {
            try {
                // A new formatter is built on every call because SimpleDateFormat is not
                // thread-safe. Locale.US keeps the English day and month names parsable whatever
                // the device language.
                val formatter: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz",
                    Locale.US)
                formatter.setTimeZone(TimeZone.getTimeZone("GMT"))
                // Only the RFC 1123 form parses, for example "Sun, 06 Nov 1994 08:49:37 GMT" gives
                // 784111777000. RFC 850 and asctime dates fall into the catch.
                return formatter.parse(dateStr)!!.getTime()
            } catch (ignored: ParseException) {
                if ("0" != dateStr) {
                    "-1" == dateStr
                }
                // Every unparsable value, including "0" and "-1", maps to 0, which the cache code
                // treats as unknown.
                return 0
            }
        }

        /**
         * Turns the many kinds of text callers pass to dialogs into something a TextView can show.
         * The checks run in order, and the first that matches wins.
         */
        @JvmStatic
        fun toCharSequence(`object`: Any?, activity: Activity): CharSequence {
            if (`object` == null) {
                return ""
            } else if ((`object` is Spannable)) {
                // A Spannable is returned as is, so its spans such as links and colours survive.
                return (`object` as CharSequence?)!!
            } else if ((`object` is HtmlData)) {
                // HtmlData's message is rendered with Html.fromHtml, so its markup becomes spans.
                return Html.fromHtml(`object`.message.toString(), 0)
            } else if ((`object` is CharSequence)) {
                return `object`
            } else if ((`object` is Int)) {
                var value: String? = null
                try {
                    value = activity.getString(`object`)
                } catch (e: Exception) {

                }
                value ?: return `object`.toString()
                return value
            } else {
                // Any other type, for example a Double, shows its toString form.
                return `object`.toString()
            }
        }

        // Sends the current focus state to the focus event nodes above the given focus target.
        @JvmStatic
        fun refreshFocusEvents(node: FocusTargetNode) {
            node.refreshFocusEventNodes()
        }

        /**
         * Turns each approximation argument, given as a lower and an upper bound, into a type
         * projection, then substitutes the new list into type while keeping its annotations.
         */
        @JvmStatic
        fun replaceTypeArguments(type: KotlinType, arguments: ArrayList<TypeArgument>): KotlinType {
            type.arguments.size
            arguments.size
            val newArguments = arguments.map { argument ->
                val lower = argument.inProjection
                val upper = argument.outProjection
                KotlinTypeChecker.DEFAULT.isSubtypeOf(lower, upper)
                val parameter = argument.typeParameter
                // Equal bounds, or a parameter declared in, take the lower bound as an invariant
                // projection. For an in parameter the lower bound is kept even when the bounds
                // differ.
                if (lower == upper || parameter.variance == Variance.IN_VARIANCE) {
                    TypeProjectionImpl(lower)
                } else if (KotlinBuiltIns.isNothing(lower) && parameter.variance != Variance.IN_VARIANCE) {
                    // A lower bound of Nothing means only the upper bound is known, so the result
                    // is out upper. If the parameter is already declared out, a use-site out would
                    // be redundant, so the projection is invariant. For bounds Nothing..String on
                    // an invariant T, the result is out String.
                    TypeProjectionImpl(if (Variance.OUT_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE, upper)
                } else if (KotlinBuiltIns.isNullableAny(upper) && upper.isMarkedNullable) {
                    // An upper bound of nullable Any means only the lower bound is known, so the
                    // result is in lower. It is invariant when the parameter is declared in.
                    TypeProjectionImpl(if (Variance.IN_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.IN_VARIANCE, lower)
                } else {
                    // All other cases fall back to the upper bound projected as out.
                    TypeProjectionImpl(if (Variance.OUT_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE, upper)
                }
            }
            return TypeSubstitutionKt.replace(type, newArguments, type.annotations)
        }

        /**
         * The Long is a packed Compose TextUnit. Density is dereferenced only for Sp, so callers
         * may pass null when the unit is Em.
         */
        @JvmStatic
        fun resolveTextUnitPx(textUnit: Long, fontSize: Float, density: Density?): Float {
            val type = TextUnit(textUnit).type
            // Sp goes through the density's font scale, so 14.sp at density 2 and font scale 1
            // gives 28f.
            return if (type == TextUnitType.Sp) {
                with(density!!) { TextUnit(textUnit).toPx() }
            } else if (type == TextUnitType.Em) {
                // Em scales the given font size, so 1.5em with fontSize 16f gives 24f.
                TextUnit(textUnit).value * fontSize
            } else {
                // An unspecified unit returns NaN rather than 0, so callers can tell that no size
                // was resolved.
                Float.NaN
            }
        }

        /**
         * Reads a theme attribute as a motion-easing string and builds an interpolator from it.
         * When the theme lacks the attribute, defaultInterpolator is returned, and it may be null.
         */
        @JvmStatic
        fun resolveMotionEasing(themeContext: Context, defaultInterpolator: TimeInterpolator?): TimeInterpolator? {
            val typedValue: TypedValue = TypedValue()
            val easingAttributeExists: Boolean = themeContext.getTheme().resolveAttribute(2130969419, typedValue, true)
            if (easingAttributeExists) {
                // A present attribute must hold a string. A dimension or a reference that does not
                // resolve to a string throws instead of falling back.
                if (typedValue.type != TypedValue.TYPE_STRING) {
                    throw IllegalArgumentException("Motion easing theme attribute must be a string")
                }
                val easing: String = typedValue.string.toString()
                if (matchesCall(easing, "cubic-bezier")) {
                    val controlPoints: Array<String> =
                        easing.substring("cubic-bezier".length + 1, easing.length - 1)
                            .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Trailing empty pieces are dropped before counting, so
                    // "cubic-bezier(0,0,1,1,)" still counts as four points.
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size
                        )
                    }
                    // The points are x1, y1, x2 and y2 in order. Each is range-checked by
                    // parseControlPoint.
                    return PathInterpolatorCompat.create(parseControlPoint(controlPoints,
                        0),
                        parseControlPoint(controlPoints, 1),
                        parseControlPoint(controlPoints, 2),
                        parseControlPoint(controlPoints, 3))
                }
                if (matchesCall(easing, "path")) {
                    // Takes the SVG path data between "path(" and the final ")" and parses it into
                    // an android Path.
                    val path: String = easing.substring("path".length + 1, easing.length - 1)
                    var parsedPath: Path? = Path()
                    val pathNodes = PathParser.createNodesFromPathData(path)
                    if (pathNodes != null) {
                        try {
                            PathParser.nodesToPath(pathNodes, parsedPath!!)
                        } catch (e: RuntimeException) {
                            // Path-building errors are rethrown with the path text in the message,
                            // to point at the bad theme value.
                            throw RuntimeException("Error in parsing " + path, e)
                        }
                    } else {
                        parsedPath = null
                    }
                    return PathInterpolatorCompat.create(parsedPath!!)
                }
                // Any string that is neither form throws. An unrecognised value never falls back
                // to defaultInterpolator.
                throw IllegalArgumentException("Invalid motion easing type: $easing")
            }
            return defaultInterpolator
        }

        @JvmStatic
        fun setBackgroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // A colour equal to Color.Unspecified adds no span.
            if (color != Color.Unspecified.value.toLong()) {
                // The Long holds a Compose Color's raw packed bits. toArgb converts it to the sRGB
                // int that platform spans expect.
                setSpan(spannable, BackgroundColorSpan(Color(color.toULong()).toArgb()), start, end)
            }
        }

        @JvmStatic
        fun setForegroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            if (color != Color.Unspecified.value.toLong()) {
                // Follows the same Unspecified rule and conversion as the background span above.
                setSpan(spannable, ForegroundColorSpan(Color(color.toULong()).toArgb()), start, end)
            }
        }

        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: Density, start: Int, end: Int) {
            // Sp becomes an absolute pixel size through density and Em a relative
            // multiplier. Any other type adds no span.
            val type = TextUnit(fontSize).type
            if (type == TextUnitType.Sp) {
                // The false flag makes the size raw pixels. The pixel value is rounded, so 14.sp
                // at density 2.5 and font scale 1 is 35px.
                setSpan(spannable, AbsoluteSizeSpan(with(density) { TextUnit(fontSize).toPx() }.roundToInt(), false), start, end)
            } else if (type == TextUnitType.Em) {
                // The Em value becomes a multiplier of the surrounding text size, so 1.5em becomes
                // RelativeSizeSpan(1.5f).
                setSpan(spannable, RelativeSizeSpan(TextUnit(fontSize).value), start, end)
            }
        }

        @JvmStatic
        fun setSpan(spannable: Spannable, span: Any, start: Int, end: Int) {
            // All the span helpers above go through this one call, so every span gets the same
            // flag value.
            spannable.setSpan(span, start, end, 33)
        }

        @JvmStatic
        fun showCancelableDialog(
            context: Context,
            title: Any?,
            message: Any?,
            onCancelClicked: Function1<*, *>,
        ): Dialog {
            // The single button reads R.string.back and calls onCancelClicked. Layout and showing
            // come from showOKDialog.
            return showOKDialog(context, title, message, R.string.back, onCancelClicked)
        }

        @JvmStatic
        fun showCancelableDialogDefault(context: Context, title: Any?, message: Any?): Dialog {
            // The button has no action of its own; the no-op comes from DialogNoOpAction.CANCEL.
            return showCancelableDialog(context, title, message, DialogNoOpAction.CANCEL)
        }

        @JvmStatic
        fun showErrorDialog(
            context: Context,
            title: Int?,
            message: Any,
            confirmButtonText: Any,
            sessionContext: SessionContext,
        ) {
            // Needs an Activity or a non-null UiUtils.currentActivity(), or the !! throws. The
            // activity is used for string and resource lookups in toCharSequence.
            val activity = activityOf(context)
            // A Dialog needs an activity window; a plain Application context cannot show one. That
            // case is replaced with the app's current activity.
            val dialogContext = if (context is Application) activityOf(context) else context
            val dialog = Dialog(dialogContext)
            dialog.requestWindowFeature(1)
            // The dialog cannot be cancelled with back or an outside tap, so the button is the
            // only way to close it.
            dialog.setCancelable(false)
            val layoutInflater = dialog.layoutInflater
            val viewBinding = app.holder.UiHelpers.inflateBindingWithGroup(AlertdialogFlatthemeBinding::class.java, layoutInflater, null, 6)
            dialog.setContentView(viewBinding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.setLayout(-2, -2)
            // Any exception while filling the views is swallowed. The dialog is still shown,
            // possibly only partly filled.
            try {
                val binding = viewBinding as AlertdialogFlatthemeBinding
                binding.tvTitle.text = toCharSequence(title, activity)
                PhoneNumberFormatter(binding.root.context, null)
                val tvMessage = binding.tvMessage
                val customerServiceContact = sessionContext.customerServiceContact
                // Only the first line of a multi-line contact decides whether the message links to
                // a website.
                val firstContact = StringUtils.splitLines(customerServiceContact).getOrNull(0)
                val messageText = toCharSequence(message, activity)
                val text: CharSequence
                if (StringUtils.isUrl(firstContact)) {
                    val contactText = context.getString(R.string.visit_our_website)
                    // If the message already contains the "visit our website" phrase, that phrase
                    // is linked. Otherwise the program-administrator phrase is passed to
                    // LinkSpans.apply along with the URL.
                    val linkText = if (messageText.contains(contactText, false)) {
                        context.getString(R.string.visit_our_website)
                    } else {
                        context.getString(R.string.contact_your_program_administrator)
                    }
                    val spannable = SpannableString(messageText)
                    text = spannable
                    LinkSpans.apply(spannable, activity, linkText, firstContact.orEmpty())
                } else {
                    val spannableStringBuilder = SpannableStringBuilder()
                    // One trailing period is removed before the contact is appended, so "Something
                    // went wrong." becomes "Something went wrong at " followed by the full contact
                    // text.
                    spannableStringBuilder.append(messageText.removeSuffix(".").toString() + " at " + customerServiceContact)
                    LinkSpans.applyTo(spannableStringBuilder, activity, customerServiceContact)
                    // SpannedString freezes the built text together with the spans that
                    // LinkSpans.applyTo added.
                    text = SpannedString(spannableStringBuilder)
                }
                tvMessage.text = text
                // Links are enabled after the text is set, so spans from either branch become
                // clickable.
                app.util.DateViewHelpers.enableLinks(tvMessage)
                val tvOk = binding.tvOk
                tvOk.text = toCharSequence(confirmButtonText, activity)
                // The only button closes the dialog through DismissDialogClickListener. The cancel
                // button and separator are hidden for this single-button layout.
                tvOk.setOnClickListener(DismissDialogClickListener(dialog, 2))
                binding.tvCancel.visibility = 8
                binding.viewBtnSeparator.visibility = 8
            } catch (ignored: Exception) {
            }

            // The dialog is shown only while its activity is alive; otherwise it goes to the
            // dialog fallback.
            setupDialogDismiss(dialog)
        }

        @JvmStatic
        fun showBottomSheet(context: Context, content: Function1<*, *>?, onResult: Function1<*, *>) {
            // The sheet gets content and onResult through BottomSheetContentSetup, and is shown
            // with no tag.
            ContentBottomSheet(1, BottomSheetContentSetup(content, onResult)).show(context, null)
        }

        // Bits of mask mark the arguments that take their default values.
        @JvmStatic
        fun showActionDialog(
            context: Context,
            title: Any?,
            message: String?,
            confirmBtnText: Any?,
            cancelBtnText: Int?,
            dialogConfigCallback: DialogConfigCallback?,
            positiveBtnConfig: ((Dialog, TextView) -> Unit)?,
            negativeBtnConfig: ((Dialog, TextView) -> Unit)?,
            messageConfig: ((TextView) -> Unit)?,
            buttonDividerConfig: ((View) -> Unit)?,
            mask: Int,
        ) {
            // Each mask bit selects a default: 2 for message, 8 for cancel text, 0x10 for dialog
            // config, 0x40 for negative config, 0x80 for message config and 0x100 for divider
            // config. With mask 0x18, for example, cancel reads R.string.cancel and the config is
            // DialogDefaultConfigs.DIALOG_CONFIG.
            val messageValue = if ((mask and 2) != 0) null else message
            val cancelText = if ((mask and 8) != 0) R.string.cancel else cancelBtnText
            val dialogConfig: (Dialog, AlertdialogFlatthemeBinding) -> Unit =
                if ((mask and 0x10) != 0) DialogDefaultConfigs.DIALOG_CONFIG else dialogConfigCallback!!
            val negativeConfig: (Dialog, TextView) -> Unit =
                if ((mask and 0x40) != 0) DialogDefaultConfigs.NEGATIVE_BUTTON_CONFIG else negativeBtnConfig!!
            val messageConfigAction: (TextView) -> Unit =
                if ((mask and 0x80) != 0) DialogNoOpAction.MESSAGE_CONFIG else messageConfig!!
            val dividerConfig: (View) -> Unit =
                if ((mask and 0x100) != 0) DialogNoOpAction.DIVIDER_CONFIG else buttonDividerConfig!!
            val activity = activityOf(context)
            val dialogContext = if (context is Application) activityOf(context) else context
            val dialog = Dialog(dialogContext)
            dialog.requestWindowFeature(1)
            dialog.setCancelable(false)
            val layoutInflater = dialog.layoutInflater
            val viewBinding = app.holder.UiHelpers.inflateBindingWithGroup(AlertdialogFlatthemeBinding::class.java, layoutInflater, null, 6)
            dialog.setContentView(viewBinding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.setLayout(-2, -2)
            try {
                val binding = viewBinding as AlertdialogFlatthemeBinding
                binding.tvTitle.text = toCharSequence(title, activity)
                // The dialog config runs after the title but before the message and buttons are
                // filled, so those later steps override what it sets on them.
                dialogConfig.invoke(dialog, binding)
                val tvMessage = binding.tvMessage
                tvMessage.text = toCharSequence(messageValue, activity)
                app.util.DateViewHelpers.enableLinks(tvMessage)
                messageConfigAction.invoke(tvMessage)
                val tvOk = binding.tvOk
                tvOk.text = toCharSequence(confirmBtnText, activity)
                tvOk.visibility = 0
                // No click listener is set on the confirm button here. Any action on it comes from
                // positiveBtnConfig.
                positiveBtnConfig!!.invoke(dialog, tvOk)
                val tvCancel = binding.tvCancel
                tvCancel.text = toCharSequence(cancelText, activity)
                tvCancel.visibility = 0
                // The default dismissing listener is installed first, so negativeConfig can
                // replace or hide it.
                tvCancel.setOnClickListener(DismissDialogClickListener(dialog, 1))
                negativeConfig.invoke(dialog, tvCancel)
                // The separator copies the cancel button's visibility before dividerConfig runs,
                // so a divider config may still change it.
                binding.viewBtnSeparator.visibility = binding.tvCancel.visibility
                val viewBtnSeparator = binding.viewBtnSeparator
                dividerConfig.invoke(viewBtnSeparator)
            } catch (ignored: Exception) {
            }
            setupDialogDismiss(dialog)
        }

        /**
         * showActionDialog with button configs written on the dialog's own button views
         * (RenlaVexTextView). Arguments left out take their defaults, and a null optional argument
         * sets its default bit of [mask] (see showActionDialog), so the masked and the short calls
         * show the same dialog.
         */
        @JvmStatic
        fun showCustomDialog(
            context: Context, title: Any?, message: String?, confirmBtnText: Any?,
            cancelBtnText: Int? = null, dialogConfigCallback: DialogConfigCallback? = null,
            positiveBtnAction: ((Dialog, RenlaVexTextView) -> Unit)? = null,
            negativeBtnConfig: ((Dialog, RenlaVexTextView) -> Unit)? = null,
            messageConfig: ((TextView) -> Unit)? = null, buttonDividerConfig: ((View) -> Unit)? = null,
            mask: Int = 0,
        ) = showActionDialog(
            context, title, message, confirmBtnText, cancelBtnText, dialogConfigCallback,
            { dialog, button -> positiveBtnAction?.invoke(dialog, button as RenlaVexTextView) },
            negativeBtnConfig?.let { config -> { dialog: Dialog, button: TextView -> config(dialog, button as RenlaVexTextView) } },
            messageConfig, buttonDividerConfig,
            mask or (if (cancelBtnText == null) 8 else 0) or (if (dialogConfigCallback == null) 0x10 else 0) or
                (if (negativeBtnConfig == null) 0x40 else 0) or (if (messageConfig == null) 0x80 else 0) or
                (if (buttonDividerConfig == null) 0x100 else 0),
        )

        /**
         * Each item becomes a menu entry whose id is its list index, so a click can be traced back
         * to its position. Every item must be a String, or the cast throws.
         */
        @JvmStatic
        fun createPopupMenu(view: View, items: List<*>, onItemClick: Function1<*, *>?): PopupMenu {
            val menu = PopupMenu(view.context, view)
            items.forEachIndexed { index, item ->
                menu.menu.add(0, index, 0, item as String)
            }
            // The callback is cast to take a (title, index) pair. The menu is returned unshown;
            // showPopupDismiss shows it.
            menu.setOnMenuItemClickListener(PopupMenuItemListener(onItemClick as (Pair<String, Int>) -> Unit))
            return menu
        }

        /**
         * Both buttons share one onResult, and DialogResultClickListener tells them apart by
         * index: 0 for confirm and 1 for cancel.
         */
        @JvmStatic
        fun showConfirmDialog(
            context: Context,
            title: Any?,
            message: Any?,
            confirmBtnText: Any,
            cancelBtnText: Any,
            dialogConfig: (Dialog, AlertdialogFlatthemeBinding) -> Unit,
            onResult: Function2<*, *, *>,
        ): Dialog {
            val activity = activityOf(context)
            val dialogContext = if (context is Application) activityOf(context) else context
            val dialog = Dialog(dialogContext)
            dialog.requestWindowFeature(1)
            dialog.setCancelable(false)
            val layoutInflater = dialog.layoutInflater
            val viewBinding = app.holder.UiHelpers.inflateBindingWithGroup(AlertdialogFlatthemeBinding::class.java, layoutInflater, null, 6)
            dialog.setContentView(viewBinding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.setLayout(-2, -2)
            try {
                val binding = viewBinding as AlertdialogFlatthemeBinding
                binding.tvTitle.text = toCharSequence(title, activity)
                val tvOk = binding.tvOk
                tvOk.visibility = 0
                tvOk.text = toCharSequence(confirmBtnText, activity)
                tvOk.setOnClickListener(DialogResultClickListener(dialog, onResult as (Dialog, com.renlavex.data.enums.ResponseResults) -> Unit, 0))
                val tvCancel = binding.tvCancel
                tvCancel.visibility = 0
                tvCancel.text = toCharSequence(cancelBtnText, activity)
                tvCancel.setOnClickListener(DialogResultClickListener(dialog, onResult as (Dialog, com.renlavex.data.enums.ResponseResults) -> Unit, 1))
                val tvMessage = binding.tvMessage
                tvMessage.text = toCharSequence(message, activity)
                app.util.DateViewHelpers.enableLinks(tvMessage)
                // The dialog config runs last, after every view is filled, so it can override any
                // of them. The returned Dialog lets the caller dismiss it later.
                dialogConfig.invoke(dialog, binding)
            } catch (ignored: Exception) {
            }
            setupDialogDismiss(dialog)
            return dialog
        }

        /**
         * Bit 4 gives R.string.ok, bit 8 gives R.string.cancel and bit 0x10 gives the default
         * confirm config. onResult has no bit and must be non-null.
         */
        @JvmStatic
        fun showConfirmDialogDefault(
            context: Context,
            title: Any?,
            message: Any?,
            confirmBtnText: Any?,
            cancelBtnText: Any?,
            dialogConfig: ConfirmDialogConfig?,
            onResult: Function2<*, *, *>?,
            mask: Int,
        ): Dialog {
            return showConfirmDialog(
                context,
                title,
                message,
                if ((mask and 4) != 0) R.string.ok else confirmBtnText!!,
                if ((mask and 8) != 0) R.string.cancel else cancelBtnText!!,
                if ((mask and 0x10) != 0) DialogDefaultConfigs.CONFIRM_DIALOG_CONFIG else dialogConfig!!,
                onResult!!,
            )
        }

        /**
         * The confirm/cancel dialog with defaults for what the caller leaves out (see
         * showConfirmDialogDefault's mask); onConfirm is required.
         */
        @JvmStatic
        fun showConfirmCancelDialogWithDefaults(
            context: Context,
            title: Any? = null,
            message: Any? = null,
            confirmText: Any? = null,
            cancelText: Any? = null,
            dialogConfig: ConfirmDialogConfig? = null,
            onConfirm: Function2<*, *, *>? = null,
        ): Dialog = showConfirmDialogDefault(
            context, title, message, confirmText, cancelText, dialogConfig, onConfirm,
            (if (confirmText == null) 4 else 0) or (if (cancelText == null) 8 else 0) or (if (dialogConfig == null) 0x10 else 0),
        )

        /** OK/cancel dialog; [onResult] gets the button's result (OK or CANCEL). */
        @JvmStatic
        fun showOkCancelDialog(context: Context, title: Any?, message: Any?, okText: Any, cancelText: Any, onResult: (com.renlavex.data.enums.ResponseResults) -> Unit): Dialog =
            showConfirmDialog(context, title, message, okText, cancelText, { _, _ -> }, { _: Dialog, result: com.renlavex.data.enums.ResponseResults -> onResult(result) })

        /** The one-button dialog with a default button text and, without okListener, a no-op. */
        @JvmStatic
        fun showOkDialogWithDefaults(
            context: Context,
            title: Any?,
            message: Any?,
            confirmBtnText: String? = null,
            okListener: Function1<*, *>? = null,
            mask: Int = (if (confirmBtnText == null) 4 else 0) or (if (okListener == null) 8 else 0),
        ): Dialog = showOKDialogDefault(context, title, message, confirmBtnText, okListener, mask)

        /** The one-button dialog, with the default button text when [confirmBtnText] is null. */
        @JvmStatic
        fun showOkDialog(context: Context, title: Any?, message: Any?, confirmBtnText: String?, okListener: Function1<*, *>?): Dialog =
            showOkDialogWithDefaults(context, title, message, confirmBtnText, okListener)

        /** An OK dialog whose button hands the dialog to [onClose] (the screen that ends with it). */
        @JvmStatic
        fun showCloseDialog(context: Context, title: Any?, message: Any?, onClose: Function1<*, *>): Dialog =
            showOkDialogWithDefaults(context, title, message, okListener = onClose)

        /**
         * Builds a single-button dialog. The cancel button and separator are hidden, and the OK
         * button runs onOKClicked through ClickListener.
         */
        @JvmStatic
        fun showOKDialog(
            context: Context,
            title: Any?,
            message: Any?,
            confirmBtnText: Any,
            onOKClicked: Function1<*, *>,
        ): Dialog {
            val activity = activityOf(context)
            val dialogContext = if (context is Application) activityOf(context) else context
            val dialog = Dialog(dialogContext)
            dialog.requestWindowFeature(1)
            dialog.setCancelable(false)
            val layoutInflater = dialog.layoutInflater
            val viewBinding = app.holder.UiHelpers.inflateBindingWithGroup(AlertdialogFlatthemeBinding::class.java, layoutInflater, null, 6)
            dialog.setContentView(viewBinding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.setLayout(-2, -2)
            try {
                val binding = viewBinding as AlertdialogFlatthemeBinding
                binding.tvTitle.text = toCharSequence(title, activity)
                binding.tvCancel.visibility = 8
                // The separator copies the cancel button's visibility, so the two always hide
                // together.
                binding.viewBtnSeparator.visibility = binding.tvCancel.visibility
                val tvOk = binding.tvOk
                tvOk.text = toCharSequence(confirmBtnText, activity)
                tvOk.visibility = 0
                tvOk.setOnClickListener(ClickListener(onOKClicked, 14, dialog))
                val tvMessage = binding.tvMessage
                tvMessage.text = toCharSequence(message, activity)
                app.util.DateViewHelpers.enableLinks(tvMessage)
            } catch (ignored: Exception) {
            }
            setupDialogDismiss(dialog)
            return dialog
        }

        /**
         * Bit 4 gives R.string.ok as the button text and bit 8 gives the no-op
         * DialogNoOpAction.OK. An argument with its bit clear must be non-null.
         */
        @JvmStatic
        fun showOKDialogDefault(
            context: Context,
            title: Any?,
            message: Any?,
            confirmBtnText: String?,
            onOKClicked: Function1<*, *>?,
            mask: Int,
        ): Dialog {
            return showOKDialog(
                context,
                title,
                message,
                if ((mask and 4) != 0) R.string.ok else confirmBtnText!!,
                if ((mask and 8) != 0) DialogNoOpAction.OK else onOKClicked!!,
            )
        }

        /**
         * The width is taken in dp, and the colour is a Compose Color's raw packed value, as in
         * the span helpers.
         */
        @JvmStatic
        fun borderStroke(width: Float, color: Long): BorderStroke {
            return BorderStroke(Dp(width), SolidColor(Color(color.toULong())))
        }

        @JvmStatic
        fun showBoldTextPopup(text: String?, view: View, sectionsToMakeBold: List<*>) {
            // The popup is focusable and dismissible by an outside touch. It is anchored below
            // view before its text is filled, which works because the views are already attached.
            val inflater = view.context.getSystemService("layout_inflater") as LayoutInflater
            val popupView = inflater.inflate(R.layout.popup_window_text, null)
            val popupWindow = PopupWindow(popupView, -1, -2, true)
            popupWindow.isOutsideTouchable = true
            popupWindow.showAsDropDown(view, 0, 0, 1)
            val textView = popupView.findViewById<View>(R.id.popup_text)
            // setTextWithBoldParts marks the listed sections of text as bold.
            app.util.DateViewHelpers.setTextWithBoldParts(textView as TextView, text, sectionsToMakeBold)
            // The padding is in raw pixels, not dp, so its size on screen changes with display
            // density.
            popupView.findViewById<RenlaVexTextView>(R.id.popup_text)?.setPadding(32, 32, 32, 32)
            // A touch on the popup's own content also dismisses it.
            popupView.setOnTouchListener(DismissPopupTouchListener(popupWindow, 1))
        }

        @JvmStatic
        fun measuredLayout(
            content: (() -> LazyLayoutItemProvider)?,
            modifier: Modifier?,
            state: LazyLayoutPrefetchState?,
            measurePolicy: Function2<*, *, *>,
            composer: Composer?,
            changed: Int,
        ) {
            // The foundation library's lazy layout: the items of content, measured by measurePolicy.
            @Suppress("UNCHECKED_CAST")
            val policy = measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
            // content must be non-null. The changed flags are passed through to runComposable for
            // the composition.
            composer!!.runComposable(changed) { LazyLayout(content!!, modifier ?: Modifier, state, policy) }
        }

        @JvmStatic
        fun showSelectDateRange(
            context: Context,
            startDate: Long?,
            endDate: Long?,
            startTitleRes: Int?,
            endTitleRes: Int?,
            onDateRangeSelected: Function1<*, *>?,
        ) {
            // Each zero date below is replaced by its own Instant.now() call, so a default start
            // or end can differ from now by a few milliseconds.
            val now = Instant.now().toEpochMilli()
            val start = Ref.LongRef()
            // Both dates must be non-null, and 0 means unset. The Ref holders let the sheet setup
            // rewrite the chosen start and end while the original values are still passed
            // alongside.
            start.element = if (startDate!! == 0L) Instant.now().toEpochMilli() else startDate
            val end = Ref.LongRef()
            end.element = if (endDate!! == 0L) Instant.now().toEpochMilli() else endDate
            val title = context.resources.getString(R.string.date_hint)
            // The shared flag starts false, and DateRangeSheetSetup receives it along with the two
            // holders.
            val selection = kotlin.jvm.internal.Ref.BooleanRef()
            ContentBottomSheet(
                1,
                DateRangeSheetSetup(
                    context, title, selection, startTitleRes, endTitleRes, end, start, startDate, now, endDate,
                    onDateRangeSelected as (Pair<Long, Long>) -> Unit
                )
            ).show(context, "showSelectDateRange")
        }

        // Packs width and height bits into one long.
        @JvmStatic
        fun packTwoFloats(width: Float, height: Float): Long {
            // Width goes in the high 32 bits and height in the low 32 bits. Masking is needed
            // because toLong sign-extends: height -1f has its sign bit set and would otherwise
            // fill the width half. Width 1f and height 2f pack to 0x3F80000040000000.
            val widthBits = width.toBits().toLong()
            val packed = (height.toBits().toLong() and 0xffffffffL) or (widthBits shl 32)
            return packed
        }

        @JvmStatic
        fun setupDialogDismiss(dialog: Dialog) {
            // Despite its name, this helper shows the dialog. When the owning activity is
            // finishing or destroyed, DialogShowFallbacks.DIALOG receives the dialog instead.
            val fallback = DialogShowFallbacks.DIALOG
            showIfAlive(dialog.context, { dialog.show() }, { fallback(dialog) })
        }

        @JvmStatic
        fun getMethodSignature(method: Method): String {
            val functionName: String = method.name
            // Builds the method name followed by its JVM descriptor. String.substring(int, int)
            // gives "substring(II)Ljava/lang/String;".
            val paramTypes: String = method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")")
            { classDescriptor(it) }
            val returnType = method.returnType
            return functionName + paramTypes + classDescriptor(returnType)
        }

        // The JVM descriptor of a type: I, Z, [I, Ljava/lang/String; and so on.
        private fun classDescriptor(type: Class<*>): String = when {
            // Arrays recurse once per dimension, so int[][] gives "[[I".
            type.isArray -> "[" + classDescriptor(type.componentType!!)
            type == Void.TYPE -> "V"
            type == java.lang.Boolean.TYPE -> "Z"
            type == java.lang.Byte.TYPE -> "B"
            type == java.lang.Character.TYPE -> "C"
            type == java.lang.Short.TYPE -> "S"
            type == Integer.TYPE -> "I"
            type == java.lang.Long.TYPE -> "J"
            type == java.lang.Float.TYPE -> "F"
            type == java.lang.Double.TYPE -> "D"
            else -> "L" + type.name.replace('.', '/') + ";"
        }

        @JvmStatic
        fun showPopupDismiss(menu: PopupMenu, context: Context?) {
            // A null context, or one without an activity, sends the menu to
            // DialogShowFallbacks.POPUP_MENU instead of showing it.
            val fallback = DialogShowFallbacks.POPUP_MENU
            showIfAlive(context, { menu.show() }, { fallback(menu) })
        }

        /** The date picker: [setUp] gets its DatePicker before it shows, [onDateSet] the chosen Date. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun showDateChooser(context: Context, setUp: Function1<*, *>, onDateSet: Function1<*, *>) =
            common.showDatePicker(context, setUp as (android.widget.DatePicker) -> Unit, onDateSet as (java.util.Date) -> Unit)


        /**
         * Returns a pair of lower and upper approximations. When com.bumptech.glide.d.isFlexible(type)
         * holds, the two bounds from L and b0 are approximated separately. They are then
         * recombined, and each result is tagged with type's origin.
         */
        @JvmStatic
        fun approximateCapturedTypes(type: KotlinType): ApproximationBounds<KotlinType> {
            return CapturedTypeApproximationKt.approximateCapturedTypes(type)
        }

        @JvmStatic
        fun applyTypeOrigin(type: UnwrappedType, origin: KotlinType?): UnwrappedType {
            // The origin is attached only when it is non-null and differs from type.
            return if (origin == null) type else TypeWithEnhancementKt.wrapEnhancement(type, origin)
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
            // Kotlin's check throws IllegalStateException, and the message is formatted only when
            // the check fails. checkArgument(false, "bad %d", 3) throws with "bad 3".
            check(expression) { String.format(errorMessageTemplate, *errorMessageArgs) }
        }

        @JvmStatic
        fun createFunctionClassDescriptor(functionClass: FunctionClassDescriptor, isReceiver: Boolean): FunctionInvokeDescriptor {
            // The Java view of kotlin-reflect shows the factory object as a static field.
            return (FunctionInvokeDescriptor::class.java.getField("Factory").get(null) as FunctionInvokeDescriptor.Factory).create(functionClass, isReceiver)
        }

        @JvmStatic
        fun createGlideRegistry(
            glide: Glide,
            manifestModules: List<*>,
            annotationGeneratedModule: AppGlideModule?,
        ): Registry {
            // Glide builds its registry itself, with the default entries, the manifest modules and
            // the annotation-generated module last.
            return glide.registry
        }

        @JvmStatic
        fun intsEqual(i1: Int, i2: Int): Boolean {
            return i1 == i2
        }

        @JvmStatic
        fun rememberFlingStrategy(composer: Composer?): FlingBehavior {
            // The default fling with a decay for the current density, by the foundation library.
            return composer!!.runComposableValue { ScrollableDefaults.flingBehavior() }
        }

        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            // toFloat throws NumberFormatException for text that is not a number. The JVM parse
            // trims surrounding spaces, so " 0.4" is accepted.
            val value: Float = values[index].toFloat()
            // Both ends are allowed, so 0 and 1 pass but 1.2 throws.
            if (value < 0f || value > 1f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }

        @JvmStatic
        fun findCurrency(currencyCode: CurrencyNumberCode): Currency? {
            // Searches every available currency for the numeric code, for example 840 matches USD.
            // With no match the result is null.
            return Currency.getAvailableCurrencies().firstOrNull {
                it.numericCode == currencyCode.field.toInt()
            }
        }

        @JvmStatic
        fun getCurrencySymbol(currencyCode: CurrencyNumberCode): String? {
            val currency = findCurrency(currencyCode) ?: return null
            val symbol: String = currency.symbol ?: return null
            // Letters are removed from the locale-dependent symbol, so "US$" gives "$". A symbol
            // made only of letters, such as "CHF", gives an empty string, not null.
            return symbol.filterNot { it.isLetter() }
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // The result is truncated, not rounded, so 3dp at density 2.625 gives 7.875, which
            // becomes 7.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
        }

        @JvmStatic
        fun getEdgeEffectDistance(effectCompat: EdgeEffect?): Float {
            // Before API 31 edge effects have no stretch distance, so 0 is reported. This matches
            // pullEdgeEffect, which uses the plain pull there.
            if (Build.VERSION.SDK_INT >= 31) {
                return (EdgeEffectCompat.getDistance(effectCompat!!))
            } else {
                return (0f)
            }
        }

        @JvmStatic
        fun getAbbreviation(type: KotlinType): KotlinType? {
            // The enhancement attached to type, or null when it has none. withOrigin uses it as
            // the origin.
            return TypeWithEnhancementKt.getEnhancement(type)
        }

        // First focus state found among the ancestors, then among the children; Inactive when none.
        @JvmStatic
        fun combinedFocusState(node: FocusEventModifierNode): FocusState {
            return node.getFocusState()
        }

        @JvmStatic
        fun toKey(event: KeyEvent): Long {
            // Wraps the native key code in a Compose Key and returns that key's Long value.
            return Key(event.keyCode).keyCode
        }

        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            // Actions other than the two handled here map to 0.
            return when (event.action) {
                // A key event type's hash is its type value.
                0 -> KeyEventType.KeyDown.hashCode()
                1 -> KeyEventType.KeyUp.hashCode()
                else -> 0
            }
        }

        @JvmStatic
        fun withOrigin(type: UnwrappedType, origin: KotlinType): UnwrappedType {
            // When origin carries no enhancement, applyTypeOrigin gets null and returns type
            // unchanged.
            return applyTypeOrigin(type, getAbbreviation(origin))
        }

        @JvmStatic
        fun removeFocusNode(node: FocusEventModifierNode) {
            // Calls Compose's internal invalidateFocusEvent on the node.
            node.invalidateFocusEvent()
        }

        @JvmStatic
        fun matchesCall(value: String, name: String): Boolean {
            // "path(M0 0 L1 1)" matches "path", but "paths(...)" does not. resolveMotionEasing
            // relies on this check before it takes the substring between the parentheses.
            return value.startsWith(name + "(") && value.endsWith(")")
        }

        @JvmStatic
        fun hasNoParent(descriptor: DeclarationDescriptor): Boolean {
            // True only when the descriptor has no containing declaration.
            return descriptor.containingDeclaration == null
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return (uri != null) && (ContentResolver.SCHEME_CONTENT == uri.getScheme()) &&
                    (MediaStore.AUTHORITY == uri.getAuthority())
        }
    }
}

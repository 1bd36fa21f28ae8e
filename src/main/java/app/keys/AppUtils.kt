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
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import androidx.compose.runtime.`Composer$Companion`
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.HtmlData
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
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.`Annotations$Companion`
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

abstract class AppUtils {

    abstract fun setOverlayVisible(value: Boolean)

    abstract fun setExpanded(value: Boolean)

    abstract fun applyTransformation(method: TransformationMethod?): TransformationMethod?

    abstract fun applyInputFilters(filters: Array<InputFilter?>?): Array<InputFilter?>?

    abstract val isActive: Boolean

    companion object {

        @JvmField
        var cachedInstance: K8.a_2? = null

        @JvmStatic
        fun pullEdgeEffect(edgeEffectCompat: EdgeEffect?, deltaDistance: Float, displacement: Float): Float {
            // Below API 31 the whole deltaDistance is reported as consumed. From 31 on, the
            // consumed amount is whatever r1.f_2.c returns.
            if (Build.VERSION.SDK_INT >= 31) {
                return r1.f_2.c(edgeEffectCompat, deltaDistance, displacement)
            } else {
                r1.e.a(edgeEffectCompat, deltaDistance, displacement)
                return deltaDistance
            }
        }

        @JvmStatic
        fun rememberNetworkState(composer: L.l_2?): w.o0_2 {
            // Every W(...) is closed by a t(false). The null-configuration branch skips both the
            // inner W and its t, so the groups stay balanced; keep that pairing when editing.
            val composerImpl = composer as L.p_2
            composerImpl.W(1809802212)
            val defaultModifier = w.k_2.a
            composerImpl.W(-81138291)
            val context = composerImpl.k(app.semantics.H_2.b) as Context
            val configuration = composerImpl.k(w.n0_2.a) as w.m0_2?
            val effect: w.o0_2
            if (configuration != null) {
                composerImpl.W(511388516)
                val changed = composerImpl.f(context) or composerImpl.f(configuration)
                var remembered = composerImpl.L()
                // The remembered value is rebuilt only when context or configuration changed, or
                // when the slot still holds the empty marker.
                if (changed || remembered === `Composer$Companion`.b) {
                    remembered = w.h(context, configuration)
                    composerImpl.i0(remembered)
                }
                composerImpl.t(false)
                effect = remembered as w.o0_2
            } else {
                effect = w.l0_2.a
            }
            composerImpl.t(false)
            composerImpl.t(false)
            return effect
        }

        /**
         * Builds a cache entry from one response. It returns null when the response has no
         * headers, or when Cache-Control holds no-cache or no-store. Expiry times are absolute
         * milliseconds on the device clock, counted from when this method runs.
         */
        @JvmStatic
        fun parseCacheEntry(httpResponse: com.android.volley.NetworkResponse): com.android.volley.Cache.Entry? {
            val responseTime: Long = System.currentTimeMillis()

            val httpResponseHeaders = httpResponse.headers ?: return null
            var softTTL: Long
            var ttl: Long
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
                val tokens: Array<String> =
                    headerValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (rawToken in tokens) {
                    // Trimming removes the space that usually follows each comma.
                    val token: String = rawToken.trim { it <= ' ' }
                    // Either directive drops the whole entry, whatever the other headers say. The
                    // match is exact and case-sensitive.
                    if ((token == "no-cache") || (token == "no-store")) {
                        return null
                    } else if (token.startsWith("max-age=")) {
                        try {
                            // 8 is the length of "max-age=". An unparsable number is ignored and
                            // leaves maxAge at 0.
                            maxAge = token.substring(8).toLong()
                        } catch (e: Exception) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // 23 is the length of "stale-while-revalidate=". An unparsable number
                            // is ignored and leaves the value at 0.
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (e: Exception) {
                        }
                    } else if ((token == "must-revalidate") || (token == "proxy-revalidate")) {
                        // These directives forbid serving past softTTL, so ttl is not extended by
                        // stale-while-revalidate.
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
                // Cache-Control takes priority over Expires whenever it is present, even with no
                // max-age. In that case maxAge stays 0 and the entry is stale at once. Example:
                // max-age=60 and stale-while-revalidate=30 at responseTime T give softTTL T+60000
                // and ttl T+90000; adding must-revalidate makes both T+60000.
                softTTL = responseTime + (1000 * maxAge)
                ttl = if (mustRevalidate) softTTL else softTTL + (1000 * staleWhileRevalidate)
            } else if ((serverDate > 0) && (serverExpires >= serverDate)) {
                // Only the server's own span from Date to Expires is used, added to the local
                // response time, so the lifetime does not depend on the device clock matching the
                // server's. Example: Date 12:00:00 GMT and Expires 12:05:00 GMT on the same day
                // give softTTL = responseTime + 300000.
                softTTL = responseTime + (serverExpires - serverDate)
                ttl = softTTL
            } else {
                // Zero for both marks the entry as already expired.
                softTTL = 0
                ttl = 0
            }

            val entry = com.android.volley.Cache.Entry()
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

        /**
         * Returns the charset parameter of Content-Type, so "text/html; charset=UTF-8" gives
         * "UTF-8". Null headers or no charset give "ISO-8859-1".
         */
        @JvmStatic
        fun parseCharset(headers: Map<String, String>?): String {
            var contentType: String?
            contentType = headers?.get("Content-Type")
            if (contentType != null) {
                val params: Array<out String> =
                    contentType.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Starts at 1 so the media type itself is never read as a parameter.
                for (i in 1 until params.size) {
                    val pair: Array<out String> =
                        params[i].trim { it <= ' ' }.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // "charset=" with no value splits to one element and is skipped. The name
                    // match is case-sensitive, and a quoted value keeps its quotes.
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
                // Expects day name, dd MMM yyyy HH:mm:ss and zone, read as GMT. Locale.US keeps
                // day and month names English whatever the device locale. A new formatter per call
                // avoids sharing SimpleDateFormat's mutable state between threads.
                val formatter: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz",
                    Locale.US)
                formatter.setTimeZone(TimeZone.getTimeZone("GMT"))
                return formatter.parse(dateStr)!!.getTime()
            } catch (ignored: ParseException) {
                if ("0" != dateStr) {
                    "-1" == dateStr
                }
                // Any unparsable string, "0" and "-1" included, gives 0, which callers treat as no
                // date.
                return 0
            }
        }

        /**
         * Turns a dialog argument into display text. null becomes "", HtmlData is rendered as
         * HTML, an Int is read as a string resource, and anything else uses toString().
         */
        @JvmStatic
        fun toCharSequence(`object`: Any?, activity: Activity): CharSequence {
            if (`object` == null) {
                return ""
            } else if ((`object` is Spannable)) {
                return (`object` as CharSequence?)!!
            } else if ((`object` is HtmlData)) {
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
                return Html.fromHtml(`object`.value.toString(), 0)
            } else if ((`object` is CharSequence)) {
                return `object`
            } else if ((`object` is Int)) {
                var value: String? = null
                try {
                    // An Int that is not a valid resource id is shown as its digits instead of
                    // failing.
                    value = activity.getString(`object`)
                } catch (e: Exception) {

                }
                value ?: return `object`.toString()
                return value
            } else {
                return `object`.toString()
            }
        }

        // Sends the current focus state to the focus event nodes above the given focus target.
        @JvmStatic
        fun refreshFocusEvents(node: a0.o_2) {
            val self: X.k_2 = node.A
            // Throws IllegalStateException when node is not attached.
            check(self.Q) { "visitAncestors called on an unattached node" }
            var layoutNode: app.layout.D_2? = r0.g_2.w(node)
            var current: X.k_2? = self
            while (layoutNode != null) {
                // 0x1400 combines kind bits 0x1000 and 0x400. A layout node whose aggregate mask
                // has neither is passed over without visiting its nodes.
                if (((layoutNode.Z.f as X.k_2).F_3 and 0x1400) != 0) {
                    while (current != null) {
                        val kindSet = current.E
                        if ((kindSet and 0x1400) != 0) {
                            // The walk stops at the first ancestor other than node itself that
                            // carries bit 0x400, so nothing above that ancestor is reached by this
                            // call.
                            if (current !== self && (kindSet and 0x400) != 0) {
                                return
                            }
                            if ((kindSet and 0x1000) != 0) {
                                var delegate: X.k_2? = current
                                var stack: N.g_2? = null
                                // Delegates are walked without recursion. A node with exactly one
                                // matching child moves straight to it. The 16-slot stack is only
                                // allocated once a second matching child appears.
                                while (delegate != null) {
                                    if (delegate is a0.c_2) {
                                        delegate.S(rememberOwnerNode(delegate))
                                    } else if ((delegate.E and 0x1000) != 0 && delegate is r0.m_2) {
                                        var child: X.k_2? = delegate.S
                                        var count = 0
                                        while (child != null) {
                                            if ((child.E and 0x1000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    delegate = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = N.g_2(arrayOfNulls<X.k_2>(16))
                                                    }
                                                    if (delegate != null) {
                                                        stack.b(delegate)
                                                        delegate = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.J
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // The inner loop ends once this yields null.
                                    delegate = r0.g_2.f(stack)
                                }
                            }
                        }
                        current = current.I
                    }
                }
                layoutNode = layoutNode.o()
                // After climbing to the parent layout node, the scan restarts from the node held
                // in its Z.e.
                current = layoutNode?.Z?.e as r0.j0_2?
            }
        }

        @JvmStatic
        fun replaceTypeArguments(type: t9.u_2, arguments: ArrayList<z9.d>): t9.u_2 {
            type.E().size
            arguments.size
            val newArguments = arguments.map { argument ->
                val lower = argument.b
                val upper = argument.c
                u9.d.a.b(lower, upper)
                val parameter = argument.a
                // Equal bounds, or an in-parameter, keep the lower bound. Otherwise one bound is
                // chosen and given an out or in projection. A projection equal to the parameter's
                // declared variance is written as INVARIANT instead, because repeating it adds
                // nothing.
                if (lower == upper || parameter.c0() == t9.e0_2.IN_VARIANCE) {
                    app.typesystem.D_2(lower)
                } else if (B8.i_2.E(lower) && parameter.c0() != t9.e0_2.IN_VARIANCE) {
                    app.typesystem.D_2(upper, if (t9.e0_2.OUT_VARIANCE == parameter.c0()) t9.e0_2.INVARIANT else t9.e0_2.OUT_VARIANCE)
                } else if (B8.i_2.x(upper) && upper.X()) {
                    app.typesystem.D_2(lower, if (t9.e0_2.IN_VARIANCE == parameter.c0()) t9.e0_2.INVARIANT else t9.e0_2.IN_VARIANCE)
                } else {
                    app.typesystem.D_2(upper, if (t9.e0_2.OUT_VARIANCE == parameter.c0()) t9.e0_2.INVARIANT else t9.e0_2.OUT_VARIANCE)
                }
            }
            return i5.g_2.J(type, newArguments, null, 6)
        }

        @JvmStatic
        fun resolveTextUnitPx(textUnit: Long, fontSize: Float, density: L0.b_2?): Float {
            // Type c is converted through density and type d is scaled by fontSize: a value of 1.5
            // with fontSize 16 gives 24. Any other type gives NaN. density may be null only when
            // the type is not c.
            val type = L0.k_2.b(textUnit)
            return if (L0.l_2.a(type, L0.l_2.c)) {
                density!!.a0(textUnit)
            } else if (L0.l_2.a(type, L0.l_2.d)) {
                L0.k_2.c(textUnit) * fontSize
            } else {
                Float.NaN
            }
        }

        /**
         * Reads a theme easing string in the form "cubic-bezier(x1,y1,x2,y2)" or "path(...)".
         * defaultInterpolator is returned only when the attribute is absent. A value that is
         * present but not a string, or of an unknown form, throws.
         */
        @JvmStatic
        fun resolveMotionEasing(themeContext: Context, defaultInterpolator: J1.a_2?): TimeInterpolator? {
            val typedValue: TypedValue = TypedValue()
            val easingAttributeExists: Boolean = themeContext.getTheme().resolveAttribute(2130969419, typedValue, true)
            if (easingAttributeExists) {
                if (typedValue.type != TypedValue.TYPE_STRING) {
                    throw IllegalArgumentException("Motion easing theme attribute must be a string")
                }
                val easing: String = typedValue.string.toString()
                if (matchesCall(easing, "cubic-bezier")) {
                    // Example: "cubic-bezier(0.2, 0, 0, 1)" gives "0.2, 0, 0, 1" between the
                    // parentheses and splits into four points. Spaces around the values are
                    // accepted because float parsing trims whitespace.
                    val controlPoints: Array<String> =
                        easing.substring("cubic-bezier".length + 1, easing.length - 1)
                            .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size
                        )
                    }
                    return p1.a_2.b(parseControlPoint(controlPoints,
                        0),
                        parseControlPoint(controlPoints, 1),
                        parseControlPoint(controlPoints, 2),
                        parseControlPoint(controlPoints, 3))
                }
                if (matchesCall(easing, "path")) {
                    val path: String = easing.substring("path".length + 1, easing.length - 1)
                    var parsedPath: Path? = Path()
                    val pathNodes = com.google.android.gms.internal.measurement.g1_2.j(path)
                    // Path text that g1_2.j cannot turn into nodes leaves the path null instead of
                    // throwing. A failure while building the path is rethrown with the path text
                    // attached.
                    if (pathNodes != null) {
                        try {
                            e1.f_2.b(pathNodes, parsedPath)
                        } catch (e: RuntimeException) {
                            throw RuntimeException("Error in parsing " + path, e)
                        }
                    } else {
                        parsedPath = null
                    }
                    return p1.a_2.c(parsedPath)
                }
                throw IllegalArgumentException("Invalid motion easing type: $easing")
            }
            return defaultInterpolator
        }

        @JvmStatic
        fun setBackgroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // A colour equal to c0.r_2.h adds no span.
            if (color != c0.r_2.h) {
                setSpan(spannable, BackgroundColorSpan(c0.K_2.o(color)), start, end)
            }
        }

        @JvmStatic
        fun setForegroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            if (color != c0.r_2.h) {
                setSpan(spannable, ForegroundColorSpan(c0.K_2.o(color)), start, end)
            }
        }

        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: L0.b_2, start: Int, end: Int) {
            // Type c becomes an absolute pixel size through density and type d a relative
            // multiplier. Any other type adds no span.
            val type = L0.k_2.b(fontSize)
            if (L0.l_2.a(type, L0.l_2.c)) {
                setSpan(spannable, AbsoluteSizeSpan(q8.a_2.Y(density.a0(fontSize)), false), start, end)
            } else if (L0.l_2.a(type, L0.l_2.d)) {
                setSpan(spannable, RelativeSizeSpan(L0.k_2.c(fontSize)), start, end)
            }
        }

        @JvmStatic
        fun setSpan(spannable: Spannable, span: Any, start: Int, end: Int) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
            // covered by the span.
            spannable.setSpan(span, start, end, 33)
        }

        /**
         * Same single-button dialog as showOKDialog, with a fixed string resource as the button
         * text.
         */
        @JvmStatic
        fun showCancelableDialog(
            context: Context,
            title: Any?,
            message: Any?,
            onCancelClicked: Function1<*, *>,
        ): Dialog {
            return showOKDialog(context, title, message, 2131951724, onCancelClicked)
        }

        @JvmStatic
        fun showCancelableDialogDefault(context: Context, title: Any?, message: Any?): Dialog {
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
            val activity = i5.g_2.v(context)
            // A Dialog needs an activity window; a plain Application context cannot show one. That
            // case is replaced with i5.g_2.v(context).
            val dialogContext = if (context is Application) i5.g_2.v(context) else context
            val dialog = Dialog(dialogContext)
            // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
            // platform throws.
            dialog.requestWindowFeature(1)
            // Not cancelable: back presses and outside taps do nothing, so a button is the only
            // way to close it.
            dialog.setCancelable(false)
            val layoutInflater = dialog.layoutInflater
            val viewBinding = app.holder.UiHelpers.inflateBindingWithGroup(AlertdialogFlatthemeBinding::class.java, layoutInflater, null, 6)
            dialog.setContentView(viewBinding.root)
            // A transparent window background and WRAP_CONTENT (-2) sizing leave the look and
            // bounds to the inflated layout.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.setLayout(-2, -2)
            // Any exception while filling the views is swallowed. The dialog is still shown,
            // possibly with some views left unfilled.
            try {
                val binding = viewBinding as AlertdialogFlatthemeBinding
                binding.tvTitle.text = toCharSequence(title, activity)
                PhoneNumberFormatter(binding.root.context, null)
                val tvMessage = binding.tvMessage
                val customerServiceContact = sessionContext.customerServiceContact
                val firstContact = StringUtils.splitLines(customerServiceContact).getOrNull(0)
                val messageText = toCharSequence(message, activity)
                val text: CharSequence
                // When the contact's first line is a URL, the message text is kept and a link goes
                // on one of two resource phrases: the first if the message already contains it,
                // otherwise the second.
                if (StringUtils.isUrl(firstContact)) {
                    val contactText = context.getString(2131952069)
                    val linkText = if (messageText.contains(contactText, false)) {
                        context.getString(2131952069)
                    } else {
                        context.getString(2131952071)
                    }
                    val spannable = SpannableString(messageText)
                    text = spannable
                    LinkSpans.apply(spannable, activity, linkText, firstContact)
                } else {
                    val spannableStringBuilder = SpannableStringBuilder()
                    // Otherwise the contact is appended: "Card blocked." with contact X becomes
                    // "Card blocked at X". Only one trailing period is removed.
                    spannableStringBuilder.append(messageText.removeSuffix(".").toString() + " at " + customerServiceContact)
                    LinkSpans.applyTo(spannableStringBuilder, activity, customerServiceContact)
                    text = SpannedString(spannableStringBuilder)
                }
                tvMessage.text = text
                com.bumptech.glide.e.B(tvMessage)
                val tvOk = binding.tvOk
                tvOk.text = toCharSequence(confirmButtonText, activity)
                tvOk.setOnClickListener(DismissDialogClickListener(dialog, 2))
                // 8 is View.GONE, which leaves a single-button dialog.
                binding.tvCancel.visibility = 8
                binding.viewBtnSeparator.visibility = 8
            } catch (ignored: Exception) {
            }

            showDialogStyle(dialog)
        }

        @JvmStatic
        fun showContentBottomSheet(context: Context, content: Function1<*, *>?, onResult: Function1<*, *>) {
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
            // mask bits select defaults: 2 drops the message, 8 uses the default cancel text, 0x10
            // the default dialog config, 0x40 the default negative config, and 0x80 and 0x100
            // no-op message and divider configs. For a clear bit the matching argument must be
            // non-null, or the call throws before any dialog is built. title, confirmBtnText and
            // positiveBtnConfig have no bit.
            val messageValue = if ((mask and 2) != 0) null else message
            val cancelText = if ((mask and 8) != 0) 2131951848 else cancelBtnText
            val dialogConfig: (Dialog, AlertdialogFlatthemeBinding) -> Unit =
                if ((mask and 0x10) != 0) DialogDefaultConfigs.DIALOG_CONFIG else dialogConfigCallback!!
            val negativeConfig: (Dialog, TextView) -> Unit =
                if ((mask and 0x40) != 0) DialogDefaultConfigs.NEGATIVE_BUTTON_CONFIG else negativeBtnConfig!!
            val messageConfigAction: (TextView) -> Unit =
                if ((mask and 0x80) != 0) DialogNoOpAction.MESSAGE_CONFIG else messageConfig!!
            val dividerConfig: (View) -> Unit =
                if ((mask and 0x100) != 0) DialogNoOpAction.DIVIDER_CONFIG else buttonDividerConfig!!
            val activity = i5.g_2.v(context)
            val dialogContext = if (context is Application) i5.g_2.v(context) else context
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
                // dialogConfig runs before the texts and buttons are filled in, so those later
                // steps override anything it sets on them.
                dialogConfig.invoke(dialog, binding)
                val tvMessage = binding.tvMessage
                tvMessage.text = toCharSequence(messageValue, activity)
                com.bumptech.glide.e.B(tvMessage)
                messageConfigAction.invoke(tvMessage)
                val tvOk = binding.tvOk
                tvOk.text = toCharSequence(confirmBtnText, activity)
                tvOk.visibility = 0
                positiveBtnConfig!!.invoke(dialog, tvOk)
                val tvCancel = binding.tvCancel
                tvCancel.text = toCharSequence(cancelText, activity)
                tvCancel.visibility = 0
                tvCancel.setOnClickListener(DismissDialogClickListener(dialog, 1))
                // negativeConfig runs after the dismiss listener is attached, so it can replace
                // that listener.
                negativeConfig.invoke(dialog, tvCancel)
                // The separator copies the cancel button's visibility after negativeConfig has
                // run, so hiding the cancel button there hides the separator too.
                binding.viewBtnSeparator.visibility = binding.tvCancel.visibility
                val viewBtnSeparator = binding.viewBtnSeparator
                dividerConfig.invoke(viewBtnSeparator)
            } catch (ignored: Exception) {
            }
            showDialogStyle(dialog)
        }

        @JvmStatic
        fun createPopupMenu(view: View, items: List<*>, onItemClick: Function1<*, *>?): PopupMenu {
            val menu = PopupMenu(view.context, view)
            // Each item's menu id is its list index, so a click can be mapped back to its
            // position. Items must be Strings or the cast throws.
            items.forEachIndexed { index, item ->
                menu.menu.add(0, index, 0, item as String)
            }
            menu.setOnMenuItemClickListener(PopupMenuItemListener(onItemClick))
            return menu
        }

        /**
         * Two-button dialog in which the confirm button is wired with 0 and cancel with 1 through
         * DialogResultClickListener.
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
            val activity = i5.g_2.v(context)
            val dialogContext = if (context is Application) i5.g_2.v(context) else context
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
                tvOk.setOnClickListener(DialogResultClickListener(dialog, onResult, 0))
                val tvCancel = binding.tvCancel
                tvCancel.visibility = 0
                tvCancel.text = toCharSequence(cancelBtnText, activity)
                tvCancel.setOnClickListener(DialogResultClickListener(dialog, onResult, 1))
                val tvMessage = binding.tvMessage
                tvMessage.text = toCharSequence(message, activity)
                com.bumptech.glide.e.B(tvMessage)
                // dialogConfig runs last, so it can override any text, visibility or listener set
                // above.
                dialogConfig.invoke(dialog, binding)
            } catch (ignored: Exception) {
            }
            showDialogStyle(dialog)
            return dialog
        }

        /**
         * mask 4 uses a default confirm text, 8 a default cancel text, and 0x10 the default
         * config. For a clear bit the matching argument must be non-null. onResult is always
         * required.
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
                if ((mask and 4) != 0) 2131951873 else confirmBtnText!!,
                if ((mask and 8) != 0) 2131951848 else cancelBtnText!!,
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

        @JvmStatic
        fun showOKDialog(
            context: Context,
            title: Any?,
            message: Any?,
            confirmBtnText: Any,
            onOKClicked: Function1<*, *>,
        ): Dialog {
            val activity = i5.g_2.v(context)
            val dialogContext = if (context is Application) i5.g_2.v(context) else context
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
                // Cancel is GONE and the separator follows it, leaving one button.
                binding.viewBtnSeparator.visibility = binding.tvCancel.visibility
                val tvOk = binding.tvOk
                tvOk.text = toCharSequence(confirmBtnText, activity)
                tvOk.visibility = 0
                tvOk.setOnClickListener(ClickListener(onOKClicked, 14, dialog))
                val tvMessage = binding.tvMessage
                tvMessage.text = toCharSequence(message, activity)
                com.bumptech.glide.e.B(tvMessage)
            } catch (ignored: Exception) {
            }
            showDialogStyle(dialog)
            return dialog
        }

        /**
         * mask 4 uses a default confirm text and 8 a no-op click action. For a clear bit the
         * matching argument must be non-null.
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
                if ((mask and 4) != 0) 2131951873 else confirmBtnText!!,
                if ((mask and 8) != 0) DialogNoOpAction.OK else onOKClicked!!,
            )
        }

        @JvmStatic
        fun borderStroke(width: Float, color: Long): w.r_2 {
            return w.r_2(width, c0.S_2(color))
        }

        @JvmStatic
        fun showTextPopup(text: String?, view: View, sectionsToMakeBold: List<*>) {
            val inflater = view.context.getSystemService("layout_inflater") as LayoutInflater
            val popupView = inflater.inflate(2131558785, null)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. focusable true lets the popup take
            // touches and back presses.
            val popupWindow = PopupWindow(popupView, -1, -2, true)
            popupWindow.isOutsideTouchable = true
            popupWindow.showAsDropDown(view, 0, 0, 1)
            val textView = popupView.findViewById<View>(2131363830)
            com.bumptech.glide.e.a0(textView as TextView, text, sectionsToMakeBold)
            // setPadding takes pixels, so 32 is not scaled by density.
            popupView.findViewById<RenlaVexTextView>(2131363830).setPadding(32, 32, 32, 32)
            popupView.setOnTouchListener(DismissPopupTouchListener(popupWindow, 1))
        }

        @JvmStatic
        fun measuredLayout(
            content: v8.q_2?,
            modifier: X.l_2?,
            state: ha.f_2?,
            measurePolicy: Function2<*, *, *>,
            composer: L.l_2?,
            changed: Int,
        ) {
            val composerImpl = composer as L.p_2
            composerImpl.X(2002163445)
            // Each parameter owns a 3-bit field in changed and dirty: content at 0xe, modifier at
            // 0x70, state at 0x380, measurePolicy at 0x1c00. A field the caller left at zero
            // becomes 4 (shifted into place) when composer.h or f reports a new value, or 2 when
            // it reports the same one. A field the caller already filled is kept as given.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.h(content)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(state)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0x1c00) == 0) {
                dirty or (if (composerImpl.h(measurePolicy)) 2048 else 1024)
            } else {
                dirty
            }
            // With all four fields at "same" the masked value is 2 | 16 | 128 | 1024 = 1170. The
            // body is then skipped only if the composer also allows it through D(). Bit 0 is
            // inside the 0x16db mask but not in 1170, so a caller that sets it always forces the
            // body to run.
            if ((dirtyAll and 0x16db) == 1170 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val currentContent = L.q_2.I(content, composerImpl)
                v8.H_2.c(
                    T.f_2.b(composerImpl, -1488997347, B.r_2(state, modifier, measurePolicy, dirtyAll, currentContent)),
                    composerImpl,
                    6
                )
            }
            val scope = composerImpl.w()
            if (scope != null) {
                // The restart lambda gets the caller's changed, not dirtyAll, so a recomposition
                // works out every field again.
                scope.d = B.s_2(content, modifier, state, measurePolicy, changed, 0)
            }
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
            val now = Instant.now().toEpochMilli()
            val start = Ref.LongRef()
            // 0 means no date chosen and is replaced with the current time. A null argument
            // throws. The raw startDate and endDate, zero included, are also passed on to the
            // sheet.
            start.element = if (startDate!! == 0L) Instant.now().toEpochMilli() else startDate
            val end = Ref.LongRef()
            end.element = if (endDate!! == 0L) Instant.now().toEpochMilli() else endDate
            val title = context.resources.getString(2131951616)
            val selection = kotlin.jvm.internal.q_2()
            ContentBottomSheet(
                1,
                DateRangeSheetSetup(
                    context, title, selection, startTitleRes, endTitleRes, end, start, startDate, now, endDate,
                    onDateRangeSelected
                )
            ).show(context, "showSelectDateRange")
        }

        // Packs width and height bits into one long.
        @JvmStatic
        fun packSize(width: Float, height: Float): Long {
            val widthBits = width.toBits().toLong()
            // Height fills the low 32 bits and width the high 32. The mask matters because a
            // negative height has its sign bit set, and toLong() sign-extends it, which would
            // overwrite the width half with ones. Example: width 1f (0x3F800000) and height 2f
            // (0x40000000) pack to 0x3F80000040000000.
            val packed = (height.toBits().toLong() and 0xffffffffL) or (widthBits shl 32)
            return packed
        }

        @JvmStatic
        fun showDialogStyle(dialog: Dialog) {
            val fallback = DialogShowFallbacks.DIALOG
            i5.g_2.a(dialog.context, P0.t_2(11, dialog), B.A_2(fallback, 21, dialog))
        }

        @JvmStatic
        fun getMethodSignature(method: Method): String {
            val functionName: String = method.name
            // Parameter forms are joined with no separator inside one pair of parentheses, and the
            // return type's form follows.
            val paramTypes: String = method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")")
            { K8.d.b(it) }
            val returnType = method.returnType
            return functionName + paramTypes + K8.d.b(returnType)
        }

        @JvmStatic
        fun showPopupDismiss(menu: PopupMenu, context: Context?) {
            val fallback = DialogShowFallbacks.POPUP_MENU
            i5.g_2.a(context, P0.t_2(12, menu), B.A_2(fallback, 22, menu))
        }

        /**
         * Returns a pair of lower and upper approximations. When com.bumptech.glide.d.I(type)
         * holds, the two bounds from L and b0 are approximated separately. They are then
         * recombined, and each result is tagged with type's origin.
         */
        @JvmStatic
        fun approximateCapturedTypes(type: t9.u_2): z9.a_2 {
            if (com.bumptech.glide.d.I(type)) {
                val lowerBounds = approximateCapturedTypes(com.bumptech.glide.d.L(type))
                val upperBounds = approximateCapturedTypes(com.bumptech.glide.d.b0(type))
                val lower = withOrigin(
                    t9.c_2.f(
                        com.bumptech.glide.d.L(lowerBounds.a as t9.u_2),
                        com.bumptech.glide.d.b0(upperBounds.a as t9.u_2)
                    ),
                    type
                )
                val upper = withOrigin(
                    t9.c_2.f(
                        com.bumptech.glide.d.L(lowerBounds.b as t9.u_2),
                        com.bumptech.glide.d.b0(upperBounds.b as t9.u_2)
                    ),
                    type
                )
                return z9.a_2(lower, upper)
            }
            val constructor = type.S()
            if (type.S() is g9.b_2) {
                val typeProjection = (constructor as g9.b_2).b()
                val projectionType = typeProjection.b()
                val nullableType = t9.b0_2.h(projectionType, type.X())
                // Ordinal 1 keeps the projected type as the lower bound and ordinal 2 keeps it as
                // the upper bound. The other bound comes from q8.a_2.q(type). The projected type
                // takes on type's nullability, and any other ordinal throws.
                return when (typeProjection.a().ordinal) {
                    1 -> z9.a_2(nullableType, q8.a_2.q(type).o())
                    2 -> z9.a_2(t9.b0_2.h(q8.a_2.q(type).n(), type.X()), nullableType)
                    else -> throw AssertionError(
                        "Only nontrivial projections should have been captured, not: $typeProjection"
                    )
                }
            }
            // Arguments are only approximated when their count matches the constructor's
            // parameters. Otherwise, or when there are no arguments, type is returned as both
            // bounds.
            if (!type.E().isEmpty() && type.E().size == constructor.parameters.size) {
                val lowerArguments = ArrayList<z9.d>()
                val upperArguments = ArrayList<z9.d>()
                val arguments = type.E()
                val parameters = constructor.parameters
                for ((typeProjection, parameter) in arguments.zip(parameters)) {
                    val variance = parameter.c0()
                    val effectiveVariance =
                        if (typeProjection.c()) t9.e0_2.OUT_VARIANCE else app.typesystem.Y_2.b(variance, typeProjection.a())
                    val approximation: z9.d = when (effectiveVariance.ordinal) {
                        0 -> z9.d(parameter, typeProjection.b(), typeProjection.b())
                        1 -> z9.d(parameter, typeProjection.b(), j9.d.e(parameter).o())
                        2 -> z9.d(parameter, j9.d.e(parameter).n(), typeProjection.b())
                        else -> throw F7.t_2(0)
                    }
                    // Arguments where c() holds are treated as out-projected. They are added
                    // unchanged to both lists, without recursing.
                    if (typeProjection.c()) {
                        lowerArguments.add(approximation)
                        upperArguments.add(approximation)
                        continue
                    }
                    val lowerBounds = approximateCapturedTypes(approximation.b)
                    val upperBounds = approximateCapturedTypes(approximation.c)
                    val typeParameter = approximation.a
                    lowerArguments.add(z9.d(typeParameter, lowerBounds.b as t9.u_2, upperBounds.a as t9.u_2))
                    upperArguments.add(z9.d(typeParameter, lowerBounds.a as t9.u_2, upperBounds.b as t9.u_2))
                }
                val hasInconsistentLower = lowerArguments.any { !u9.d.a.b(it.b, it.c) }
                // If any lower argument has bounds that u9.d.a.b rejects, the whole lower result
                // falls back to q8.a_2.q(type).n().
                val lower = if (hasInconsistentLower) q8.a_2.q(type).n() else replaceTypeArguments(type, lowerArguments)
                val upper = replaceTypeArguments(type, upperArguments)
                return z9.a_2(lower, upper)
            }
            return z9.a_2(type, type)
        }

        @JvmStatic
        fun applyTypeOrigin(type: t9.d0_2, origin: t9.u_2?): t9.d0_2 {
            // t9.c0_2 is unwrapped through y() first. The origin is attached only when it is
            // non-null and differs from type. Kinds other than t9.y_2 and t9.p_2 throw.
            if (type is t9.c0_2) {
                return applyTypeOrigin(type.y(), origin)
            }
            if (origin != null && origin != type) {
                return when (type) {
                    is t9.y_2 -> t9.B_2(type, origin)
                    is t9.p_2 -> t9.r_2(type, origin)
                    else -> throw F7.t_2(0)
                }
            }
            return type
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
            // A false expression throws IllegalStateException, and the message is formatted only
            // in that case.
            check(expression) { String.format(errorMessageTemplate, *errorMessageArgs) }
        }

        @JvmStatic
        fun createFunctionClassDescriptor(functionClass: C8.c_2, isReceiver: Boolean): C8.f_2 {
            val functionDescriptor = C8.f_2(functionClass, null, 1, isReceiver)
            val thisAsReceiverParameter = functionClass.G0()
            val typeParameters = functionClass.P
            // Only the leading run of IN_VARIANCE type parameters becomes value parameters; the
            // first parameter of another variance ends the run. Each keeps its position as its
            // index.
            val valueParameters = typeParameters
                .takeWhile { it.c0() == t9.e0_2.IN_VARIANCE }
                .withIndex()
                .map { (index, typeParameter) ->
                    val typeName: String = typeParameter.name.b()
                    // Locale.ROOT keeps lowercasing independent of the device locale.
                    val parameterName: String = when (typeName) {
                        "T" -> "instance"
                        "E" -> "receiver"
                        else -> typeName.lowercase(Locale.ROOT)
                    }
                    H8.U_2(
                        functionDescriptor, null, index, `Annotations$Companion`.b,
                        c9.f_2.e(parameterName), typeParameter.j(),
                        false, false, false, null, E8.P_2.a
                    )
                }
            // The return type comes from the last type parameter, so an empty list throws
            // NoSuchElementException.
            functionDescriptor.g1(
                null, thisAsReceiverParameter, emptyList<Any>(), emptyList<Any>(),
                valueParameters, typeParameters.last().j(), E8.z_2.ABSTRACT, E8.p_2.e
            )
            functionDescriptor.a0 = true
            return functionDescriptor
        }

        @JvmStatic
        fun createGlideRegistry(
            glide: com.bumptech.glide.b_2,
            manifestModules: List<*>,
            annotationGeneratedModule: com.bumptech.glide.c_2?,
        ): com.bumptech.glide.i_2 {
            val bitmapPool = glide.D
            val glideContext = glide.F
            val context: Context = glideContext.getApplicationContext()
            val experiments = glideContext.h
            val registry = com.bumptech.glide.i_2()
            val defaultHeaderParser = t2.n_2()
            val headerParsers = registry.g
            // The header parser list is changed only while holding its own lock.
            synchronized(headerParsers) {
                headerParsers.a.add(defaultHeaderParser)
            }
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 27) {
                val exifHeaderParser = t2.u_2()
                val exifHeaderParsers = registry.g
                synchronized(exifHeaderParsers) {
                    exifHeaderParsers.a.add(exifHeaderParser)
                }
            }
            val resources = context.resources
            val imageHeaderParsers = registry.e()
            val arrayPool = glide.I
            val byteBufferGifDecoder = x2.a_2(context, imageHeaderParsers, bitmapPool, arrayPool)
            val parcelFileDescriptorVideoDecoder = t2.F_2(bitmapPool, androidx.fragment.app.W_2(19))
            val downsampler = t2.q_2(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)
            val byteBufferBitmapDecoder: k2.j_2
            val streamBitmapDecoder: k2.j_2
            // From API 28, when experiments hold the c_2 key, both bitmap decoders are t2.g_2
            // instead of the downsampler-based ones.
            if (sdkInt >= 28 && (experiments.D as Map<*, *>).containsKey(com.bumptech.glide.c_2::class.java)) {
                streamBitmapDecoder = t2.g_2(1)
                byteBufferBitmapDecoder = t2.g_2(0)
            } else {
                byteBufferBitmapDecoder = t2.f_2(downsampler, 0)
                streamBitmapDecoder = t2.a_2(downsampler, 2, arrayPool)
            }
            if (sdkInt >= 28) {
                registry.d(
                    "Animation", InputStream::class.java, Drawable::class.java,
                    v2.a_2(v2.b_2(imageHeaderParsers, arrayPool), 1)
                )
                registry.d(
                    "Animation", ByteBuffer::class.java, Drawable::class.java,
                    v2.a_2(v2.b_2(imageHeaderParsers, arrayPool), 0)
                )
            }
            val resourceDrawableDecoder = v2.d(context)
            val bitmapEncoder = t2.b_2(arrayPool)
            val bitmapBytesTranscoder = E6.m_2()
            // Bitmaps transcoded to bytes use JPEG at quality 100.
            bitmapBytesTranscoder.D = Bitmap.CompressFormat.JPEG
            bitmapBytesTranscoder.A = 100
            val gifDrawableBytesTranscoder = y2.c_2(1)
            val contentResolver = context.contentResolver
            registry.b(ByteBuffer::class.java, q2.c_2(2))
            registry.b(InputStream::class.java, m0.h(6, arrayPool))
            registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
            registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
            val fingerprint = Build.FINGERPRINT
            // Under Robolectric, Build.FINGERPRINT is "robolectric". In that case this
            // ParcelFileDescriptor decoder, and the rewinder added further down, are left out.
            if ("robolectric" != fingerprint) {
                registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, t2.f_2(downsampler, 1))
            }
            registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelFileDescriptorVideoDecoder)
            registry.d(
                "Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java,
                t2.F_2(bitmapPool, androidx.databinding.q_2(18))
            )
            val unitLoaderFactory = q2.B_2.b
            registry.a(Bitmap::class.java, Bitmap::class.java, unitLoaderFactory)
            registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, t2.B_2(0))
            registry.c(Bitmap::class.java, bitmapEncoder)
            registry.d(
                "BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java,
                t2.a_2(resources, byteBufferBitmapDecoder)
            )
            registry.d(
                "BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java,
                t2.a_2(resources, streamBitmapDecoder)
            )
            registry.d(
                "BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java,
                t2.a_2(resources, parcelFileDescriptorVideoDecoder)
            )
            registry.c(BitmapDrawable::class.java, f2.e(bitmapPool, 27, bitmapEncoder))
            registry.d(
                "Animation", InputStream::class.java, x2.b_2::class.java,
                x2.h(imageHeaderParsers, byteBufferGifDecoder, arrayPool)
            )
            registry.d("Animation", ByteBuffer::class.java, x2.b_2::class.java, byteBufferGifDecoder)
            registry.c(x2.b_2::class.java, androidx.databinding.q_2(22))
            registry.a(j2.d::class.java, j2.d::class.java, unitLoaderFactory)
            registry.d("Bitmap", j2.d::class.java, Bitmap::class.java, t2.c_2(bitmapPool))
            registry.d("legacy_append", Uri::class.java, Drawable::class.java, resourceDrawableDecoder)
            registry.d(
                "legacy_append", Uri::class.java, Bitmap::class.java,
                t2.a_2(resourceDrawableDecoder, 1, bitmapPool)
            )
            registry.h(com.bumptech.glide.load.data.h(2))
            registry.a(File::class.java, ByteBuffer::class.java, q2.B_2(3))
            registry.a(File::class.java, InputStream::class.java, q2.h(q2.c_2(5)))
            registry.d("legacy_append", File::class.java, File::class.java, t2.B_2(2))
            registry.a(File::class.java, ParcelFileDescriptor::class.java, q2.h(q2.c_2(4)))
            registry.a(File::class.java, File::class.java, unitLoaderFactory)
            registry.h(com.bumptech.glide.load.data.m_2(arrayPool))
            if ("robolectric" != fingerprint) {
                registry.h(com.bumptech.glide.load.data.h(1))
            }
            val resourceStreamFactory = q2.f_2(context, 2)
            val resourceAssetFactory = q2.f_2(context, 0)
            val resourceDrawableFactory = q2.f_2(context, 1)
            // Int is registered under both its primitive and boxed classes, so either form of a
            // resource id finds the same factories.
            val intClass = Int::class.javaPrimitiveType
            val integerClass = Int::class.javaObjectType
            registry.a(intClass, InputStream::class.java, resourceStreamFactory)
            registry.a(integerClass, InputStream::class.java, resourceStreamFactory)
            registry.a(intClass, AssetFileDescriptor::class.java, resourceAssetFactory)
            registry.a(integerClass, AssetFileDescriptor::class.java, resourceAssetFactory)
            registry.a(intClass, Drawable::class.java, resourceDrawableFactory)
            registry.a(integerClass, Drawable::class.java, resourceDrawableFactory)
            registry.a(Uri::class.java, InputStream::class.java, q2.f_2(context, 5))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, q2.f_2(context, 4))
            val resourceUriFactory = q2.z_2(resources, 2)
            val resourceUriAssetFactory = q2.z_2(resources, 0)
            val resourceUriStreamFactory = q2.z_2(resources, 1)
            registry.a(integerClass, Uri::class.java, resourceUriFactory)
            registry.a(intClass, Uri::class.java, resourceUriFactory)
            registry.a(integerClass, AssetFileDescriptor::class.java, resourceUriAssetFactory)
            registry.a(intClass, AssetFileDescriptor::class.java, resourceUriAssetFactory)
            registry.a(integerClass, InputStream::class.java, resourceUriStreamFactory)
            registry.a(intClass, InputStream::class.java, resourceUriStreamFactory)
            registry.a(String::class.java, InputStream::class.java, q2.e(0))
            registry.a(Uri::class.java, InputStream::class.java, q2.e(0))
            registry.a(String::class.java, InputStream::class.java, q2.B_2(6))
            registry.a(String::class.java, ParcelFileDescriptor::class.java, q2.B_2(5))
            registry.a(String::class.java, AssetFileDescriptor::class.java, q2.B_2(4))
            val assets = context.assets
            registry.a(Uri::class.java, InputStream::class.java, q2.a_2(assets, 1))
            val assetsForDescriptors = context.assets
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, q2.a_2(assetsForDescriptors, 0))
            registry.a(Uri::class.java, InputStream::class.java, q2.f_2(context, 6))
            registry.a(Uri::class.java, InputStream::class.java, q2.f_2(context, 7))
            if (sdkInt >= 29) {
                registry.a(Uri::class.java, InputStream::class.java, r2.b_2(context, InputStream::class.java))
                registry.a(
                    Uri::class.java, ParcelFileDescriptor::class.java,
                    r2.b_2(context, ParcelFileDescriptor::class.java)
                )
            }
            registry.a(Uri::class.java, InputStream::class.java, q2.D_2(contentResolver, 2))
            registry.a(Uri::class.java, ParcelFileDescriptor::class.java, q2.D_2(contentResolver, 1))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, q2.D_2(contentResolver, 0))
            registry.a(Uri::class.java, InputStream::class.java, q2.B_2(7))
            registry.a(URL::class.java, InputStream::class.java, r2.e())
            registry.a(Uri::class.java, File::class.java, q2.f_2(context, 3))
            registry.a(q2.i_2::class.java, InputStream::class.java, q2.e(1))
            val byteArrayClass = ByteArray::class.java
            registry.a(byteArrayClass, ByteBuffer::class.java, q2.B_2(1))
            registry.a(byteArrayClass, InputStream::class.java, q2.B_2(2))
            registry.a(Uri::class.java, Uri::class.java, unitLoaderFactory)
            registry.a(Drawable::class.java, Drawable::class.java, unitLoaderFactory)
            registry.d("legacy_append", Drawable::class.java, Drawable::class.java, t2.B_2(1))
            registry.i(Bitmap::class.java, BitmapDrawable::class.java, m0.h(11, resources))
            registry.i(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
            registry.i(
                Drawable::class.java, byteArrayClass,
                app.callbacks3.C_2(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder, 10)
            )
            registry.i(x2.b_2::class.java, byteArrayClass, gifDrawableBytesTranscoder)
            val byteBufferVideoDecoder = t2.F_2(bitmapPool, androidx.fragment.app.W_2(18))
            registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
            registry.d(
                "legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java,
                t2.a_2(resources, byteBufferVideoDecoder)
            )
            val iterator = manifestModules.iterator()
            if (iterator.hasNext()) {
                iterator.next()!!
                throw ClassCastException()
            }
            // The annotation-generated module runs last, after every default entry is in place.
            if (annotationGeneratedModule != null) {
                annotationGeneratedModule.G(context, glide, registry)
            }
            return registry
        }

        @JvmStatic
        fun intsEqual(i1: Int, i2: Int): Boolean {
            return i1 == i2
        }

        @JvmStatic
        fun rememberFlingStrategy(composer: L.l_2?): x.g_2 {
            val composerImpl = composer as L.p_2
            composerImpl.W(1107739818)
            val defaultValue = u.m_2.a
            composerImpl.W(904445851)
            val density = composerImpl.k(app.semantics.X_2.e) as L0.b_2
            val densityValue: Float? = density.d()
            composerImpl.W(1157296644)
            val densityChanged = composerImpl.f(densityValue)
            var decaySpec = composerImpl.L()
            // The decay spec is rebuilt only when the density value changes, and the fling
            // strategy only when that decay spec changes. An unchanged density reuses both.
            if (densityChanged || decaySpec === `Composer$Companion`.b) {
                decaySpec = v.u_2(d2.i_2(density))
                composerImpl.i0(decaySpec)
            }
            composerImpl.t(false)
            val decay = decaySpec as v.u_2
            composerImpl.t(false)
            composerImpl.W(1157296644)
            val decayChanged = composerImpl.f(decay)
            var flingStrategy = composerImpl.L()
            if (decayChanged || flingStrategy === `Composer$Companion`.b) {
                flingStrategy = x.g_2(decay)
                composerImpl.i0(flingStrategy)
            }
            composerImpl.t(false)
            val result = flingStrategy as x.g_2
            composerImpl.t(false)
            return result
        }

        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            val value: Float = values[index].toFloat()
            // The 0..1 check applies to all four values, y coordinates included, so curves that
            // overshoot are rejected.
            if (value < 0f || value > 1f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }

        @JvmStatic
        fun findCurrency(currencyCode: CurrencyNumberCode): Currency? {
            // Matches on the ISO 4217 numeric code. Currency.getAvailableCurrencies() is a Set
            // with no fixed order, so when several currencies share a code, which one is returned
            // is not fixed. Returns null when none matches.
            return Currency.getAvailableCurrencies().firstOrNull {
                it.numericCode == currencyCode.numericCode.toInt()
            }
        }

        @JvmStatic
        fun getCurrencySymbol(currencyCode: CurrencyNumberCode): String? {
            val currency = findCurrency(currencyCode) ?: return null
            val symbol: String = currency.symbol ?: return null
            // Letters are stripped, so "US$" gives "$", and an all-letter symbol such as "CHF"
            // gives "" rather than null. Currency.getSymbol depends on the default locale, so the
            // result can differ between devices.
            return symbol.filterNot { it.isLetter() }
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // 1 is TypedValue.COMPLEX_UNIT_DIP. toInt truncates: 10dp at density 2.625 is 26.25
            // and gives 26.
            return TypedValue.applyDimension(1, dp.toFloat(), context.resources.displayMetrics).toInt()
        }

        @JvmStatic
        fun getEdgeEffectDistance(effectCompat: EdgeEffect?): Float {
            // Below API 31 the distance is always 0.
            if (Build.VERSION.SDK_INT >= 31) {
                return (r1.f_2.b(effectCompat))
            } else {
                return (0f)
            }
        }

        @JvmStatic
        fun getAbbreviation(type: t9.u_2): t9.u_2? {
            if (type is t9.c0_2) {
                return type.h()
            } else {
                return null
            }
        }

        // First focus state found among the ancestors, then among the children; Inactive when none.
        @JvmStatic
        fun rememberOwnerNode(node: a0.c_2): a0.n_2 {
            val self = node as X.k_2
            var current: X.k_2? = self.A
            var stack: N.g_2? = null
            while (current != null) {
                if (current is a0.o_2) {
                    val state = current.T
                    val ordinal = state.ordinal
                    // States with ordinal 0, 1 or 2 end the search. Any other state, and any node
                    // that is not an a0.o_2, lets it continue.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        return state
                    }
                } else if ((current.E and 0x400) != 0 && current is r0.m_2) {
                    // Same single-child shortcut as in refreshFocusEvents: one matching delegate
                    // is followed directly, and two or more go onto a stack created on first need.
                    var delegate: X.k_2? = current.S
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.E and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                current = delegate
                            } else {
                                if (stack == null) {
                                    stack = N.g_2(arrayOfNulls<X.k_2>(16))
                                }
                                if (current != null) {
                                    stack.b(current)
                                    current = null
                                }
                                stack.b(delegate)
                            }
                        }
                        delegate = delegate.J
                    }
                    if (count == 1) {
                        continue
                    }
                }
                current = r0.g_2.f(stack)
            }
            val root = self.A
            // Throws IllegalStateException when the node is not attached.
            check(root.Q) { "visitChildren called on an unattached node" }
            val branches = N.g_2(arrayOfNulls<X.k_2>(16))
            val firstChild = root.J
            if (firstChild == null) {
                r0.g_2.b(branches, root)
            } else {
                branches.b(firstChild)
            }
            // Branches are taken from the end of the stack, so the search runs depth-first.
            while (branches.k()) {
                val popped = branches.m(branches.E - 1) as X.k_2
                // A branch whose aggregate mask lacks bit 0x400 is not searched here. It is handed
                // to r0.g_2.b with the stack instead.
                if ((popped.F_3 and 0x400) == 0) {
                    r0.g_2.b(branches, popped)
                    continue
                }
                var branch: X.k_2? = popped
                while (branch != null) {
                    // Within a sibling chain only the first node carrying bit 0x400 is searched.
                    // The break then goes back to the stack.
                    if ((branch.E and 0x400) != 0) {
                        var branchStack: N.g_2? = null
                        while (branch != null) {
                            if (branch is a0.o_2) {
                                val state = branch.T
                                val ordinal = state.ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return state
                                }
                            } else if ((branch.E and 0x400) != 0 && branch is r0.m_2) {
                                var delegate: X.k_2? = branch.S
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.E and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            branch = delegate
                                        } else {
                                            if (branchStack == null) {
                                                branchStack = N.g_2(arrayOfNulls<X.k_2>(16))
                                            }
                                            if (branch != null) {
                                                branchStack.b(branch)
                                                branch = null
                                            }
                                            branchStack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.J
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            branch = r0.g_2.f(branchStack)
                        }
                        break
                    }
                    branch = branch.J
                }
            }
            return a0.n_2.Inactive
        }

        @JvmStatic
        fun rememberOwnerNodeStart(event: KeyEvent): Long {
            return com.google.android.gms.internal.measurement.g1_2.a(event.keyCode)
        }

        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            // 0 and 1 are KeyEvent.ACTION_DOWN and ACTION_UP. Any other action maps to 0.
            return when (event.action) {
                0 -> k0.c_2.c
                1 -> k0.c_2.b
                else -> 0
            }
        }

        @JvmStatic
        fun withOrigin(type: t9.d0_2, origin: t9.u_2): t9.d0_2 {
            // An origin without an abbreviation gives null, which leaves type unchanged.
            return applyTypeOrigin(type, getAbbreviation(origin))
        }

        @JvmStatic
        fun removeFocusNode(node: a0.c_2) {
            val focusOwner = (r0.g_2.x(node) as s0.q_2).getFocusOwner() as a0.e
            val invalidationManager = focusOwner.b
            invalidationManager.D(invalidationManager.F as LinkedHashSet<Any?>, node)
        }

        @JvmStatic
        fun matchesCall(value: String, name: String): Boolean {
            // Example: "path(M0,0)" matches "path", but "path" alone does not. Callers cut off
            // name.length + 1 leading characters and 1 trailing character, which relies on this
            // check.
            return value.startsWith(name + "(") && value.endsWith(")")
        }

        @JvmStatic
        fun hasNoParent(descriptor: E8.N_2): Boolean {
            return descriptor.b() == null
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            // Only a content URI whose authority is MediaStore.AUTHORITY matches. null gives
            // false.
            return (uri != null) && (ContentResolver.SCHEME_CONTENT == uri.getScheme()) &&
                    (MediaStore.AUTHORITY == uri.getAuthority())
        }
    }
}

package adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import watchers.TextChangeListener

/**
 * The text listener adapter that the generated bindings call (the data-binding library's, with the
 * layouts' one-argument text listener), and the span and image helpers of the screens.
 */
object BindingAdapters {
    /** Tells listener of each change of the text, then textAttrChanged (the two-way binding). */
    @JvmStatic
    fun setTextWatcher(view: TextView, listener: TextChangeListener?, textAttrChanged: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null,
            listener?.let { TextViewBindingAdapter.OnTextChanged { s, _, _, _ -> it.onTextChanged(s) } }, null, textAttrChanged)

    /** Colours the first [text] in [spannable], or start until end when text is null. */
    @JvmStatic
    fun applyColor(spannable: Spannable, text: String?, color: Int, start: Int, end: Int) {
        val from = if (text == null) start else spannable.indexOf(text)
        if (from < 0) return
        span(spannable, ForegroundColorSpan(color), from, if (text == null) minOf(end, spannable.length) else from + text.length)
    }

    @JvmStatic
    fun applyBold(spannable: Spannable, text: String?) = spanText(spannable, text, StyleSpan(Typeface.BOLD))

    /** Bolds the name of the dialog's key (its button) in the message. */
    @JvmStatic
    fun setSpanText(spannable: Spannable, key: String?) = applyBold(spannable, key)

    @JvmStatic
    fun setLinkSpan(spannable: Spannable, text: CharSequence?) = spanText(spannable, text?.toString(), UnderlineSpan())

    /** Makes [text] clickable: a tap hands the view to onClick. */
    @JvmStatic
    fun setClickableSpan(spannable: Spannable, text: CharSequence?, color: Int?, onClick: (Any?) -> Unit) =
        spanText(spannable, text?.toString(), object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
            override fun updateDrawState(ds: android.text.TextPaint) {
                super.updateDrawState(ds)
                if (color != null) ds.color = color
            }
        })

    /** Makes [contact] (a phone number or an e-mail address) a link that dials or writes to it. */
    @JvmStatic
    fun addContactLink(spannable: Spannable, context: Context, contact: String?) {
        if (contact.isNullOrBlank()) return
        val uri = if (contact.contains('@')) Uri.parse("mailto:" + contact.trim()) else Uri.parse("tel:" + contact.filter { it.isDigit() || it == '+' })
        spanText(spannable, contact, link(context, Intent(if (contact.contains('@')) Intent.ACTION_SENDTO else Intent.ACTION_DIAL, uri)))
    }

    @JvmStatic
    fun applyDeepLink(spannable: Spannable, context: Context, contact: String?) = addContactLink(spannable, context, contact)

    /** Makes [linkText] a link that opens [url]. */
    @JvmStatic
    fun addUrlLink(spannable: Spannable, context: Context, linkText: String?, url: String?) {
        if (url != null) spanText(spannable, linkText, link(context, Intent(Intent.ACTION_VIEW, Uri.parse(url))))
    }

    @JvmStatic
    fun linkify(spannable: Spannable, context: Context, linkText: String?, url: String?) = addUrlLink(spannable, context, linkText, url)

    @JvmStatic
    fun appendText(builder: SpannableStringBuilder, context: Context, text: String?): SpannableStringBuilder = builder.append(text ?: "")

    /** Appends [title] as a link to [url]. */
    @JvmStatic
    fun appendLink(builder: SpannableStringBuilder, context: Context, title: String, url: String?): SpannableStringBuilder {
        builder.append(title)
        addUrlLink(builder, context, title, url)
        return builder
    }

    /** Receipts are saved as JPEG unless their file names another format. */
    @JvmStatic
    fun defaultFormat(): Pair<Bitmap.CompressFormat, String> = Pair(Bitmap.CompressFormat.JPEG, "jpeg")

    @JvmStatic
    fun resolveFormat(format: Bitmap.CompressFormat, extension: String): Bitmap.CompressFormat = when (extension.lowercase()) {
        "png" -> Bitmap.CompressFormat.PNG
        "jpeg", "jpg" -> Bitmap.CompressFormat.JPEG
        "webp" -> @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
        else -> format
    }

    @JvmStatic
    fun extension(format: Bitmap.CompressFormat?): String = when (format) {
        Bitmap.CompressFormat.PNG -> "png"
        Bitmap.CompressFormat.JPEG -> "jpeg"
        null -> ""
        else -> "webp"
    }

    private fun link(context: Context, intent: Intent) = object : ClickableSpan() {
        override fun onClick(widget: View) = context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun spanText(spannable: Spannable, text: String?, what: Any) {
        val from = if (text.isNullOrEmpty()) -1 else spannable.indexOf(text)
        if (from >= 0) span(spannable, what, from, from + text!!.length)
    }

    private fun span(spannable: Spannable, what: Any, from: Int, to: Int) =
        spannable.setSpan(what, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

package text

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

/**
 * Small text tests and edits: replacing, comparing and matching text, and the phone link of a
 * contact text.
 */
object StringUtils2 {

    /** Replaces every oldValue in value with newValue. */
    @JvmStatic
    fun replace(value: String, oldValue: String, newValue: String): String = value.replace(oldValue, newValue)

    /** Replaces every oldChar in value with newChar. */
    @JvmStatic
    fun replace(value: String, oldChar: Char, newChar: Char): String = value.replace(oldChar, newChar)

    /** Compares two texts in their natural order. */
    @JvmStatic
    fun compareStrings(first: String, second: String): Int = first.compareTo(second)

    /** True when both texts are equal, ignoring case when ignoreCase is set; two nulls are equal. */
    @JvmStatic
    fun textEquals(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    /** True when both texts are equal, ignoring case when ignoreCase is set; two nulls are equal. */
    @JvmStatic
    fun equalsText(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    /** True when value ends with suffix, such as a link to a "pdf" file. */
    @JvmStatic
    fun matchesText(value: String, suffix: String, ignoreCase: Boolean): Boolean = value.endsWith(suffix, ignoreCase)

    /** True when value holds part; a null value holds nothing. */
    @JvmStatic
    fun contains(value: String?, part: String): Boolean = value?.contains(part) == true

    /** True for a null or empty text. */
    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = TextUtils.isEmpty(value)

    /** True for a text that is neither null nor empty. */
    @JvmStatic
    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    /** True for a null text or one of whitespace only. */
    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()

    /** Returns value, or throws NullPointerException with message when it is null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /** Makes each phone in text a link that opens the dialer with that number. */
    @JvmStatic
    fun appendPhoneLink(text: SpannableStringBuilder, context: Context, phone: String) {
        var start = text.indexOf(phone)
        while (start >= 0 && phone.isNotEmpty()) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                }
            }, start, start + phone.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(phone, start + phone.length)
        }
    }
}

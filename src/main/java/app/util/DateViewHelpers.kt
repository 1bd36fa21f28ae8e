package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ClearingTypes
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The app's own date and view helpers: dates shown and read in the app's formats,
 * links, bold parts of texts and the images of cards and logos.
 */
object DateViewHelpers {

    /** The pattern of the dates that the server sends and takes. */
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"

    /** Formats millis with pattern in zone (the device zone when null); null millis give "". */
    private fun format(millis: Long?, pattern: String, zone: String?): String {
        if (millis == null) return ""
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = if (zone != null) TimeZone.getTimeZone(zone) else TimeZone.getDefault()
        return format.format(Date(millis))
    }

    /** Reads text with pattern in zone into millis; text that doesn't match gives 0. */
    private fun parse(text: String, pattern: String, zone: String?): Long {
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = if (zone != null) TimeZone.getTimeZone(zone) else TimeZone.getDefault()
        return try {
            format.parse(text)?.time ?: 0L
        } catch (ex: java.text.ParseException) {
            0L
        }
    }

    /** A date as lists and details show it (R.string.date_format) in zone; "" without context or date. */
    @JvmStatic
    fun formatDate(context: Context?, millis: Long?, zone: String?): String =
        if (context == null) "" else format(millis, context.getString(R.string.date_format), zone)

    /** A date as date fields show it, in zone. */
    @JvmStatic
    fun formatFieldDate(context: Context, millis: Long, zone: String?): String = format(millis, context.getString(R.string.date_hint), zone)

    /** A date as date fields show it, in the device zone. */
    @JvmStatic
    fun formatFieldDate(context: Context, millis: Long): String = formatFieldDate(context, millis, null)

    /** A date and time (R.string.date_format, then hours and minutes) in GMT. */
    @JvmStatic
    fun formatDateTimeGmt(context: Context, millis: Long?): String = format(millis, context.getString(R.string.date_format) + " HH:mm", "GMT")

    /** Reads the text of a date field into millis in the device zone; 0 when it is no date. */
    @JvmStatic
    fun parseFieldDate(context: Context, text: String): Long = parse(text, context.getString(R.string.date_hint), null)

    /** Reads a server date ("yyyy-MM-dd", maybe followed by a time) into millis in UTC; 0 when it is no date. */
    @JvmStatic
    fun parseServerDate(date: String): Long = parse(date.take(SERVER_DATE_FORMAT.length), SERVER_DATE_FORMAT, "UTC")

    /** A date as the server takes it ("yyyy-MM-dd") in UTC. */
    @JvmStatic
    fun formatServerDate(millis: Long): String = format(millis, SERVER_DATE_FORMAT, "UTC")

    /** A date of a query, URL-encoded. */
    @JvmStatic
    fun encodeQueryDate(date: String): String = URLEncoder.encode(date, "UTF-8")

    /** The current time in millis. */
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** The period of a statement date ("yyyy-MM-dd"), as its month and year: "May 2024". */
    @JvmStatic
    fun formatStatementPeriod(date: String): String = format(parseServerDate(date), "MMMM yyyy", "UTC")

    /** The year of a statement date ("yyyy-MM-dd"). */
    @JvmStatic
    fun formatStatementYear(date: String): String = format(parseServerDate(date), "yyyy", "UTC")

    /** A card expiry "YYMM" as "MM/YY"; other text comes back as it is, null as "". */
    @JvmStatic
    fun formatCardExpiry(yymm: String?): String =
        if (yymm != null && yymm.length == 4 && yymm.all { it.isDigit() }) yymm.substring(2) + "/" + yymm.substring(0, 2)
        else yymm.orEmpty()

    /** The day of the month of a server date ("yyyy-MM-dd"), such as "05" of "2026-12-05". */
    @JvmStatic
    fun formatDayOfMonth(date: String): String = format(parseServerDate(date), "dd", "UTC")

    /** The English ordinal ending of a day of the month: "st" for 1, "nd" for 22, "th" for 11. */
    @JvmStatic
    fun ordinalSuffix(day: String?): String {
        val n = day?.trim()?.toIntOrNull() ?: return ""
        return when {
            n % 100 in 11..13 -> "th"
            n % 10 == 1 -> "st"
            n % 10 == 2 -> "nd"
            n % 10 == 3 -> "rd"
            else -> "th"
        }
    }

    /** A 24-hour time "17:30" as "5:30 PM"; other text comes back as it is, null as "". */
    @JvmStatic
    fun formatTime12Hour(time24: String?): String {
        val time = time24 ?: return ""
        return try {
            SimpleDateFormat("h:mm a", Locale.US).format(SimpleDateFormat("HH:mm", Locale.US).parse(time)!!)
        } catch (ex: java.text.ParseException) {
            time
        }
    }

    /** An amount with the sign of its clearing: a credit shows as "-amount". */
    @JvmStatic
    fun signedAmount(amount: String, clearingType: ClearingTypes?): String =
        if (clearingType == ClearingTypes.CREDIT) "-$amount" else amount

    /** Lets the links of the view's text be clicked. */
    @JvmStatic
    fun enableLinks(view: TextView) {
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The inflater of the view's context. */
    @JvmStatic
    fun layoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    /** Loads the card image at url into view. */
    @JvmStatic
    fun loadCardImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /** Loads the issuer's logo at url into view. */
    @JvmStatic
    fun loadLogo(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /** Shows text (null as "") in view with each of sections in bold. */
    @JvmStatic
    fun setTextWithBoldParts(view: TextView, text: String?, sections: List<*>) {
        val shown = text.orEmpty()
        val styled = SpannableString(shown)
        for (section in sections) {
            val part = section?.toString() ?: continue
            var start = if (part.isEmpty()) -1 else shown.indexOf(part)
            while (start >= 0) {
                styled.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = shown.indexOf(part, start + part.length)
            }
        }
        view.text = styled
    }

    /** Shows spent as a share of limit on bar, in percent up to 100; no limit shows 0. */
    @JvmStatic
    fun setSpendProgress(bar: ProgressBar, spent: Double?, limit: Double?) {
        bar.max = 100
        bar.progress = if (spent != null && limit != null && limit > 0) (spent / limit * 100).toInt().coerceIn(0, 100) else 0
    }

    /** Tints the image of view with color. */
    @JvmStatic
    fun tintImage(view: ImageView, color: Int) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }

    /** text with each "*" coloured red, the mark of a required field. */
    private fun redStars(text: CharSequence): SpannableString {
        val styled = SpannableString(text)
        text.forEachIndexed { index, c ->
            if (c == '*') styled.setSpan(ForegroundColorSpan(Color.RED), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return styled
    }

    /** Colours each "*" of the view's text red, the mark of a required field. */
    @JvmStatic
    fun colorRequiredMarks(view: TextView) {
        val text = view.text ?: return
        view.text = redStars(text)
    }

    /** Colours each "*" of the view's hint red, as colorRequiredMarks does for its text (fields whose label is their hint). */
    @JvmStatic
    fun colorRequiredHintMarks(view: TextView, attrs: AttributeSet?) {
        val hint = view.hint ?: return
        if (hint.contains('*')) view.hint = redStars(hint)
    }

    /**
     * Sets the app's font (R.string.font_regular, or R.string.font_bold for bold text) in the text
     * style that attrs give (android:textStyle, else the view's own). MyApplication puts the
     * regular font in place of the default families; bold text needs its own font. A font that
     * can't be loaded leaves the view's typeface.
     */
    @JvmStatic
    fun applyAppFont(view: TextView, attrs: AttributeSet?) {
        val context = view.context
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textStyle))
        val style = a.getInt(0, view.typeface?.style ?: Typeface.NORMAL)
        a.recycle()
        val path = context.getString(if (style and Typeface.BOLD != 0) R.string.font_bold else R.string.font_regular)
        val font = try {
            Typeface.createFromAsset(context.assets, path)
        } catch (ex: RuntimeException) {
            return
        }
        view.setTypeface(font, style and Typeface.ITALIC)
    }

    /** Makes view clickable or not (a selector that opens a list, a button as it is enabled). */
    @JvmStatic
    fun setClickable(view: View, clickable: Boolean) {
        view.isClickable = clickable
    }

    /** Puts the drop-down arrow, sizeDp square, at the end of view: a text that opens a list of choices. */
    @JvmStatic
    fun addDropDownArrow(view: TextView, sizeDp: Int) {
        val arrow = ContextCompat.getDrawable(view.context, R.drawable.ic_arrow_drop_down) ?: return
        val size = (sizeDp * view.resources.displayMetrics.density).toInt()
        arrow.setBounds(0, 0, size, size)
        val drawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], arrow, drawables[3])
    }

    /** Shows view. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Keeps the switch from restoring its checked state: the screen sets it from the server, and a
     * restored state would reach the listeners attached after this call.
     */
    @JvmStatic
    fun keepFromRestoringState(switch: CompoundButton) {
        switch.isSaveEnabled = false
    }

    /** One detail of a Compose screen: its label, and under it its value in bold (none when null). */
    @Composable
    fun Detail(label: String, value: String? = null) {
        Column {
            Text(label, fontSize = 14.sp)
            if (value != null) Text(value, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** The flag named key in flags; false when it is not there. */
    @JvmStatic
    fun isFlagSet(key: String, flags: Map<String, Boolean>): Boolean = flags[key] ?: false

    /** Shows text in view with its part bold in bold. */
    @JvmStatic
    fun setTextWithBoldPart(view: TextView, text: String, bold: String, context: Context) {
        setTextWithBoldParts(view, text, listOf(bold))
    }
}

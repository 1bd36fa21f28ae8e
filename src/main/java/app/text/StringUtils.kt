package app.text

import android.content.Context
import android.content.res.Configuration
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Regular expression pattern used to identify and validate URLs.
 * 
 * Matches URLs starting with common schemes:
 * - http, https (web protocols)
 * - ftp, gopher, telnet, file (other protocols)
 * 
 * The pattern allows for both forward slashes and backslashes as separators.
 */
val URL_PATTERN = """(^(?:https?|ftp|gopher|telnet|file):[\\/]{2}\S*)""".toRegex()

/**
 * Re-encodes a string: its bytes in one charset are decoded with another.
 * 
 * @param value Optional nullable String to re-encode
 * @return Re-encoded string, or empty string if input is null
 */
fun reencode(value: String?): String {
    // Encodes as ISO-8859-1 and decodes those bytes as UTF-8; a null input is turned into ""
    // before encoding.
    return value.orEmpty().toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
}

/**
 * Encodes a string using UTF-8 URL encoding.
 * 
 * @return URL-encoded string with UTF-8 charset
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * Adds a prefix to the string if it doesn't already start with it.
 * 
 * @param prefix The prefix to add
 * @return String with the prefix, or original string if it already starts with the prefix
 */
fun String.withPrefix(prefix: String) = when{
    startsWith(prefix) -> this
    else -> "$prefix$this"
}

/**
 * Adds a suffix to the string if it doesn't already end with it.
 * 
 * @param suffix The suffix to add
 * @return String with the suffix, or original string if it already ends with the suffix
 */
fun String.withSuffix(suffix: String) = when{
    endsWith(suffix) -> this
    else -> "$this$suffix"
}

/**
 * Extracts all URLs from a string, matching case-insensitively.
 * 
 * @return ArrayList containing all URLs found in the string
 */
fun String.extractUrls() : ArrayList<String>{
  val result: ArrayList<String> = ArrayList()
  val matcher: Matcher = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;\$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE).matcher(this)
  while (matcher.find()) {
    // Matches are added in the order found, and duplicates are kept. Text with no match gives an
    // empty list.
    result.add(substring(matcher.start(0),matcher.end(0)))
  }
  return result
}

/**
 * Swaps the two parts of a hyphen-separated string, joining them with a slash.
 * 
 * Example: "abc-def" becomes "def/abc"
 * 
 * @return Modified string with parts swapped, or the original string if it doesn't have exactly two parts
 */
fun String.swapHyphenParts(): String {
  val strings =  this.split("-")
  // Only a string with exactly one hyphen is swapped. "a-b-c" and "abc" come back unchanged, and
  // "-x" gives "x/".
  if (strings.size == 2) {
    return strings[1] + "/" + strings[0].replaceFirst("-","")
  }
  return this
}

/**
 * Swaps the two parts of a hyphen-separated string, joining them with a slash and
 * dropping the first two characters of the original first part.
 * 
 * Example: "2024-05" becomes "05/24"
 * 
 * @return Modified string, or the original string if it doesn't have exactly two parts
 */
fun String.swapHyphenPartsShort(): String {
  val strings = this.split("-")
  if (strings.size == 2) {
    // The first part needs at least two characters, or substring throws
    // StringIndexOutOfBoundsException.
    return strings[1] + "/" + strings[0].substring(2)
  }
  return this
}

/**
 * Returns the spending limit label for a limit code.
 *
 * @return the label for the limit, or an empty string if the code is not known
 */
fun String.spendingLimitLabel(): String {
  // The first matching check wins, so a code holding several names gets the earliest label.
  return when {
    this.contains("MaxTransactionAmt") -> "Transaction limit"
    this.contains("DailySpendingLimit") -> "Daily limit"
    this.contains("MonthlySpendingLimit") -> "Monthly limit"
    this.contains("CycleSpendingLimit") -> "Cycle limit"
    else -> ""
  }
}

fun Context.getLocalizedString(
  resId: Int,
  locale: String,
  vararg formatArgs: String
): String {
  val configuration = resources.configuration;
  // Works on a copy, so the receiver's resources keep their own configuration and only the new
  // context uses the locale.
  val newConfig = Configuration(configuration);
  var localizedContext: Context = this
  try {
    newConfig.setLocale(Locale.forLanguageTag(locale));
    localizedContext = createConfigurationContext(newConfig);
  } catch (e: Exception) {
    // Keep the original context when the locale can't be applied
  }
  // When the locale can't be applied, the string resolves in the receiver's current locale.
  return localizedContext.getString(resId, *formatArgs);
}

/**
 * Returns the transaction count label for a limit code.
 *
 * @return the label for the limit, or an empty string if the code is not known
 */
fun String.transactionLabel(): String {
  // There is no entry for MaxTransactionAmt, so that code yields "".
  return when {
    this.contains("DailySpendingLimit") -> "Daily transactions"
    this.contains("MonthlySpendingLimit") -> "Monthly transactions"
    this.contains("CycleSpendingLimit") -> "Cycle transactions"
    else -> ""
  }
}

fun countNonSpaces(str: String) = str.count { it != ' ' }

fun String.ellipsize(): String {
  var result = this
  val maxChars = 20
  val ellipsis = "..."
  
  // Only non-space characters count toward the limit of 20.
  if (countNonSpaces(result) > maxChars) {
    var builder = result.substring(0, maxChars)
    // After the first 20 characters, appends until builder holds 20 non-spaces. return@forEach
    // ends only the current iteration, so later characters are skipped. Example: 2 spaces in the
    // first 20 keeps 22 characters, then "...".
    result.substring(maxChars).forEach {
      if (countNonSpaces(builder) == maxChars) {
        return@forEach
      }
      builder += it
    }
    result = "$builder${ellipsis}"
  }
  
  return result
}

/**
 * Performs an operation on the string if it's not null and not blank.
 */
inline fun String?.mapIfNotBlank(block: (String) -> CharSequence): CharSequence? {
  if(this == null) return null
  // Whitespace-only input returns "" without calling block.
  if (this.isBlank()) return ""
  return block(this)
}

/**
 * Performs an operation on the string if it's not null and not empty.
 */
inline fun String?.mapIfNotEmpty( block: (String) -> CharSequence ): CharSequence? {
  return when{
    this == null -> null
    // Unlike mapIfNotBlank, "  " is passed to block.
    isEmpty() -> ""
    else -> block(this)
  }
}

/**
 * True for any text containing one of the labels that transactionLabel returns.
 */
val String.isTransactionLabel: Boolean
  get() = this.contains("Daily transactions")
            || this.contains("Monthly transactions")
            || this.contains("Cycle transactions")

/**
 * Allows only ASCII letters, digits and spaces, and the empty string gives true.
 */
val String.isAlphanumeric: Boolean
  get() = """^[a-zA-Z0-9 ]*$""".toRegex().matches(this)

/**
 * null is checked as "", which has no scheme and gives false. With matches, the whole string must
 * be one URL with no whitespace.
 */
fun String?.isUrl() = URL_PATTERN matches this.orEmpty()

/**
 * Lowercases every word and capitalizes the first one; each word is followed by a space.
 */
fun String.toSentenceCase(): String {
  if (isEmpty()) return ""
  val words = split(" ").toMutableList()
  // The first word uses the default locale and the rest use ROOT. Every word, the last included,
  // gets a trailing space: "HELLO World" becomes "Hello world ". Repeated spaces make empty words,
  // and each adds a space.
  var result = words.removeFirst().lowercase(Locale.getDefault())
    .replaceFirstChar {
      if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }+" "
  words.forEach {
    result +="${it.lowercase(Locale.ROOT)} "
  }
  return result
}

/**
 * Lowercases every word and capitalizes its first letter: "PAYMENT received" becomes "Payment Received".
 */
fun String.toTitleCase(): String =
  split(" ").joinToString(" ") { word -> word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) } }

/**
 * The string helpers above, and the small text joins that go with them, under one name for the
 * callers that reach them through StringUtils.
 */
object StringUtils {

    /** The pattern that a whole URL matches. */
    @JvmStatic
    val URL_PATTERN: Regex get() = app.text.URL_PATTERN

    /** Adds prefix to value unless value already starts with it. */
    @JvmStatic
    fun withPrefix(value: String, prefix: String): String = value.withPrefix(prefix)

    /** Puts prefix before value. */
    @JvmStatic
    fun addPrefix(value: String, prefix: String): String = prefix + value

    /** Lowercases every word and capitalizes the first (see String.toSentenceCase). */
    @JvmStatic
    fun toSentenceCase(value: String): String = value.toSentenceCase()

    /** A card holder's name as shown: in sentence case. */
    @JvmStatic
    fun formatName(name: String): String = name.toSentenceCase()

    /** A status text as shown: in sentence case. */
    @JvmStatic
    fun formatForDisplay(value: String): String = value.toSentenceCase()

    /** The string resId in locale, formatted with formatArgs (see Context.getLocalizedString). */
    @JvmStatic
    fun getLocalizedString(context: Context, resId: Int, locale: String, vararg formatArgs: String): String =
        context.getLocalizedString(resId, locale, *formatArgs)

    /** True when the whole text is one URL. */
    @JvmStatic
    fun isUrl(value: String?): Boolean = value.isUrl()

    /** True when the text has a value, that is neither null nor empty. */
    @JvmStatic
    fun hasValue(value: String?): Boolean = !value.isNullOrEmpty()

    /** The URLs in the text, in the order found. */
    @JvmStatic
    fun extractUrls(value: CharSequence): ArrayList<String> = value.toString().extractUrls()

    /** The values of a contact text that can be linked: its URLs, in the order found. */
    @JvmStatic
    fun splitValues(value: String): ArrayList<String> = value.extractUrls()

    /** The lines of the text; null gives one empty line. */
    @JvmStatic
    fun splitLines(value: String?): List<String> = value.orEmpty().lines()

    /** URL-encodes the text as UTF-8. */
    @JvmStatic
    fun urlEncode(value: String): String = value.urlEncode()

    /** URL-encodes the text as UTF-8. */
    @JvmStatic
    fun encode(value: String): String = value.urlEncode()

    /** Cuts the text after 20 non-space characters and adds "..." (see String.ellipsize). */
    @JvmStatic
    fun ellipsize(value: String): String = value.ellipsize()

    /** The text without leading and trailing whitespace; null gives "". */
    @JvmStatic
    fun trim(value: CharSequence?): CharSequence = value?.trim() ?: ""

    /** True when value contains part, ignoring case when ignoreCase is set. */
    @JvmStatic
    fun containsIgnoreCase(value: String, part: String, ignoreCase: Boolean): Boolean =
        value.contains(part, ignoreCase)

    /** The first character, or null for a null or empty text. */
    @JvmStatic
    fun firstCharOrNull(value: String?): Char? = value?.firstOrNull()

    /** Re-encodes text that was decoded with the wrong charset (see reencode). */
    @JvmStatic
    fun reencode(value: String?): String = app.text.reencode(value)

    /** The message as text, empty when there is none. */
    @JvmStatic
    fun format(message: String?): String = message.orEmpty()

    /** Reads HTML markup into styled text. */
    @JvmStatic
    fun parseHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** True for ASCII letters, digits and spaces only. */
    @JvmStatic
    fun isAlphanumeric(value: String): Boolean = value.isAlphanumeric

    /** The spending limit label of a limit code. */
    @JvmStatic
    fun spendingLimitLabel(code: String): String = code.spendingLimitLabel()

    /** The transaction count label of a limit code. */
    @JvmStatic
    fun transactionLabel(code: String): String = code.transactionLabel()

    /** True for a text that holds a transaction count label. */
    @JvmStatic
    fun isTransactionLabel(value: String): Boolean = value.isTransactionLabel

    /** Swaps the two parts of "a-b" into "b/a" (see swapHyphenParts). */
    @JvmStatic
    fun reorderDashedPair(value: String): String = value.swapHyphenParts()

    /** A card expiry "YYYY-MM" as "MM/YY" (see swapHyphenPartsShort). */
    @JvmStatic
    fun formatCardExpiry(value: String): String = value.swapHyphenPartsShort()

    /** Maps a non-blank text through block; blank gives "" and null gives null. */
    @JvmStatic
    inline fun mapIfNotBlank(value: String?, block: (String) -> CharSequence): CharSequence? =
        value.mapIfNotBlank(block)

    /** Maps a non-empty text through block; empty gives "" and null gives null. */
    @JvmStatic
    inline fun mapIfNotEmpty(value: String?, block: (String) -> CharSequence): CharSequence? =
        value.mapIfNotEmpty(block)

    /** Maps a non-blank text through transform; null or blank text gives null. */
    @JvmStatic
    fun transformOrNull(value: String?, transform: (String) -> Any?): CharSequence? =
        if (value.isNullOrBlank()) null else transform(value) as CharSequence?

    /** Joins the parts as text; null parts read "null". */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** Joins the parts as text. */
    @JvmStatic
    fun concatTwo(first: String?, second: String?): String = first + second

    /** Joins the parts as text. */
    @JvmStatic
    fun concatThree(first: String?, second: String?, third: String?): String = first + second + third

    /** Joins the parts as text. */
    @JvmStatic
    fun concatAll(vararg parts: Any?): String = parts.joinToString("")

    /** Joins the parts as text. */
    @JvmStatic
    fun appendAll(vararg parts: Any?): String = parts.joinToString("")

    /** Adds suffix after the text value: append("Note", "*") gives "Note*". */
    @JvmStatic
    fun append(value: String?, suffix: String?): String = value + suffix

    /**
     * A message that ends with the value it reports, for a value that is not known to be text:
     * append(tag, "The tag for x is invalid. Received: ") gives that message followed by the tag
     * (the binding mapper's errors).
     */
    @JvmStatic
    fun append(value: Any?, message: String?): String = message + value

    /** Joins a first and a last name. */
    @JvmStatic
    fun combineNames(first: String?, last: String?): String = first + last

    /** Joins the pieces of a URL path. */
    @JvmStatic
    fun joinPath(vararg parts: Any?): String = parts.joinToString("")

    /** Joins a base URL and a path. */
    @JvmStatic
    fun appendPath(base: String?, path: String?): String = base + path

    /** Joins a group's hierarchy path and its id. */
    @JvmStatic
    fun combinePath(path: String?, id: String?): String = path + id

    /** The text of a generated adapter, built in a buffer of the given capacity; call names its caller. */
    @JvmStatic
    fun describe(capacity: Int, text: String, call: String): String = StringBuilder(capacity).append(text).toString()

    /** One step of a hash: adds the value's hash to hash and multiplies by factor. */
    @JvmStatic
    fun hashCombine(value: Int, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}

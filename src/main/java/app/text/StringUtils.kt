package app.text

import android.content.Context
import android.content.res.Configuration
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
    // Encodes with G9.a_2.b and decodes those bytes with G9.a_2.a; a null input is turned into ""
    // before encoding.
    return value.orEmpty().toByteArray(G9.a_2.b).toString(G9.a_2.a)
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

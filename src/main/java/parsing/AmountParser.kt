package parsing

import kotlin.random.Random
import text.CharacterSet

/**
 * Reads the amounts that the user types or that the server sends as text, such as "$1,234.50",
 * into numbers.
 */
object AmountParser {

    /** The characters that an amount keeps: digits, the decimal point and a leading minus. */
    private val notAmount = Regex("[^0-9.\\-]")

    /**
     * The amount in text: currency signs, group separators and spaces are dropped, so
     * "$1,234.50" gives 1234.5; null, empty or unreadable text gives 0.0.
     */
    @JvmStatic
    fun parseAmount(text: CharSequence?): Double = parseAmountOrNull(text) ?: 0.0

    /** The amount in text as parseAmount reads it, or null where the text holds none (a search by words). */
    @JvmStatic
    fun parseAmountOrNull(text: CharSequence?): Double? = text?.toString()?.replace(notAmount, "")?.toDoubleOrNull()

    /** The amount in text (see parseAmount). */
    @JvmStatic
    fun parse(text: CharSequence?): Double = parseAmount(text)

    /** The tax amount in text (see parseAmount). */
    @JvmStatic
    fun parseTax(text: CharSequence?): Double = parseAmount(text)

    /** The amount of an amount field (see parseAmount). */
    @JvmStatic
    fun parseAmountField(text: CharSequence?): Double = parseAmount(text)

    /** The amount in text (see parseAmount). */
    @JvmStatic
    fun parseDouble(text: CharSequence?): Double = parseAmount(text)

    /** True for the one symbol that name fields take besides letters and digits: the space. */
    @JvmStatic
    fun isAllowedSymbol(c: Char): Boolean = c == ' '

    /** True for the characters that a postal code drops: whitespace. */
    @JvmStatic
    fun isStrippable(c: Char): Boolean = c.isWhitespace()

    /** value, kept within min and max. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Text of minLength to maxLength characters drawn at random from charset (generated samples). */
    @JvmStatic
    fun randomText(random: Random, maxLength: Int, minLength: Int, charset: CharacterSet): String =
        String(CharArray(random.nextInt(minLength, maxLength + 1)) { charset.chars[random.nextInt(charset.chars.length)] })
}

/** The amount in this text (see AmountParser.parseAmount). */
fun CharSequence?.parseAmount(): Double = AmountParser.parseAmount(this)

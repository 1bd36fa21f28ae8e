package app.util

import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Small helpers of numbers and objects: amounts with a fixed number of decimals, percentages,
 * two ints packed in a long, JSON bodies and lazy values.
 */
object CommonUtils {

    /** value with scale decimals, rounded half up and without grouping: 1234.567 and 2 give "1234.57". */
    @JvmStatic
    fun formatDecimal(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /** An amount with scale decimals (see formatDecimal). */
    @JvmStatic
    fun formatAmount(amount: Double, scale: Int): String = formatDecimal(amount, scale)

    /** A percentage rounded to a whole number: 45.5 gives "46". */
    @JvmStatic
    fun percentRound(percent: Double): String = formatDecimal(percent, 0)

    /** first in the high 32 bits and second in the low 32 bits of one long. */
    @JvmStatic
    fun packIntPair(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

    /** The JSON text of a request body. */
    @JvmStatic
    fun serialize(body: Any?): String = Gson().toJson(body)

    /** A value that initializer makes on its first use. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}

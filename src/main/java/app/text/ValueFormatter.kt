/*
 * Function object whose id picks one conversion: progress and size summaries of compressed data, a
 * printable character or hex escape, an Int extraction, or a Kotlin class lookup.
 */
package app.text

import app.phone.DataSize
import app.phone.DataUnit
import kotlin.reflect.KClass

class ValueFormatter(private val id: Int) : (Any) -> Any {

    override fun invoke(other: Any): Any = when (id) {
        // Expects Triple(percent, milliseconds, bytes); the time must be integral or %d throws.
        0 -> (other as Triple<*, *, *>).run {
            String.format(
                "(%s%% -> %s in %d ms)",
                first,
                DataSize.normalize(DataSize((third as ByteArray).size.toLong(), DataUnit.Byte)),
                second
            )
        }
        1 -> (other as Triple<*, *, *>).run {
            "(${com.bumptech.glide.d.dataSizeOf((third as ByteArray).size)} @ ${first}%)"
        }
        2, 3 -> {
            val rawCharCode = (other as Number).toInt()
            // Printable ASCII gives the character, so 65 gives "A"; other values give the last two
            // hex digits, so 10 gives "0x0a" and -1 gives "0xff".
            when (rawCharCode) {
                in 32 until 127 -> rawCharCode.toChar().toString()
                else -> Integer.toHexString(rawCharCode).takeLast(2).padStart(2, '0').run { "0x$this" }
            }
        }
        // Only checks that the value is a Number, then returns Unit.
        4 -> {
            (other as Number).toInt()
            Unit
        }
        // Throws unless the pair's first element is an Int.
        5 -> (other as Pair<*, *>).first as Int
        else -> when (other) {
            is KClass<*> -> other
            is Class<*> -> other.kotlin
            else -> other.javaClass.kotlin
        }
    }

    companion object {

        @JvmField
        val PROGRESS_FORMATTER = ValueFormatter(0)
        @JvmField
        val SIZE_FORMATTER = ValueFormatter(1)
        @JvmField
        val CHAR_FORMATTER = ValueFormatter(2)
        @JvmField
        val CHAR_ESCAPE_FORMATTER = ValueFormatter(3)
        @JvmField
        val NOOP_FORMATTER = ValueFormatter(4)
        @JvmField
        val LENGTH_FORMATTER = ValueFormatter(5)
        @JvmField
        val TYPE_FORMATTER = ValueFormatter(6)
    }

}

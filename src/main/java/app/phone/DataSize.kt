package app.phone

import java.util.Locale

/**
 * Units of a data size, each with its number of bytes (1024 to the next unit).
 */
enum class DataUnit(val bytes: Long) {
    Byte(1L),
    KB(1024L),
    MB(1024L * 1024L),
    GB(1024L * 1024L * 1024L);
}

/**
 * A data size, such as the 5 MB limit of a receipt upload, in a unit of DataUnit.
 */
class DataSize(value: Number, val unit: DataUnit) {

    val value: Double = value.toDouble()

    /** The size in bytes. */
    fun sizeInBytes(): Double = value * unit.bytes

    /** The size in bytes, as the limit that a byte count is compared with. */
    fun byteLimit(): Double = sizeInBytes()

    /** The same size in the largest unit in which it is at least 1, such as 2048 Byte as 2 KB. */
    fun normalized(): DataSize {
        val bytes = sizeInBytes()
        val fit = DataUnit.values().lastOrNull { bytes >= it.bytes } ?: DataUnit.Byte
        return DataSize(bytes / fit.bytes, fit)
    }

    /** The size with two decimals and its unit, such as "1.50 MB". */
    override fun toString(): String = String.format(Locale.US, "%.2f %s", value, unit.name)

    companion object {
        /** The size in the largest unit in which it is at least 1. */
        @JvmStatic
        fun normalize(size: DataSize): DataSize = size.normalized()

        /** The size in the largest unit in which it is at least 1. */
        @JvmStatic
        fun toMaxSize(size: DataSize): DataSize = size.normalized()
    }
}

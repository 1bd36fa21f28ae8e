package images

import app.phone.DataSize
import app.phone.DataUnit

/** Text forms of the image helpers' values (com.bumptech.glide.d), for their checks and logs. */
object Formatters {
    /** A byte's value as its character: joined, the bytes read as text (a PDF starts "%PDF"). */
    @JvmField
    val byteText: (Int) -> CharSequence = { (it and 0xff).toChar().toString() }

    /** One compression attempt (quality, time in ms, bytes): "80% 120.5 KB in 35 ms". */
    @JvmField
    val tierResult: (Triple<Int, Long, ByteArray>) -> CharSequence =
        { "${it.first}% ${DataSize.toMaxSize(DataSize(it.third.size, DataUnit.Byte))} in ${it.second} ms" }

    /** One compression attempt by its size alone: "80% 120.5 KB". */
    @JvmField
    val tierSize: (Triple<Int, Long, ByteArray>) -> CharSequence =
        { "${it.first}% ${DataSize.toMaxSize(DataSize(it.third.size, DataUnit.Byte))}" }
}

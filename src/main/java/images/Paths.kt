package images

/** Path helpers of the receipt images (com.bumptech.glide.d). */
object Paths {
    /** A file's name: the last segment of a path. */
    @JvmField
    val namePattern = Regex("[^/]+$")

    /** [path] ending in [suffix]: the suffix is added unless the path already ends with it. */
    @JvmStatic
    fun appendSuffix(path: String, suffix: String): String = if (path.endsWith(suffix)) path else path + suffix
}

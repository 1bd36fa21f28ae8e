package app.util

/** Joins a base URL and a path with one "/" between them. */
object UrlUtils {
    fun join(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')

    /** The URL with a further filter clause appended to its filter. */
    fun appendFilter(url: String, clause: String): String = url + clause
}

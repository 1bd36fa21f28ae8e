package app.dashboard.actions2

import app.dashboard.callbacks.ApiUrls

/**
 * Joins the parts of a URL, a filter clause or a text, each in its string form (a missing part
 * reads "null"); its callers name each use by what it builds.
 */
object UrlBuilder {
    @JvmStatic
    fun build(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun buildUrl(vararg parts: Any?): String = build(*parts)

    /** The server's base URL (ApiUrls.baseUrl) followed by the parts. */
    @JvmStatic
    fun buildUrl(urls: ApiUrls, vararg parts: Any?): String = urls.baseUrl() + build(*parts)

    @JvmStatic
    fun buildPath(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun buildFilter(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun appendQuery(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun concat(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun concatPath(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun concatStart(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun concatEnd(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun join(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun joinQuery(vararg parts: Any?): String = build(*parts)

    /** The joined parts, to append more to. */
    @JvmStatic
    fun newBuilder(vararg parts: Any?): StringBuilder = StringBuilder(build(*parts))

    @JvmStatic
    fun <T> elementAt(list: List<T>, index: Int): T = list[index]

    @JvmStatic
    fun getItem(list: List<*>, index: Int): Any? = list[index]

    /** One step of a hash over several fields: (base + value's hash) * factor. */
    @JvmStatic
    fun combineHash(base: Int, factor: Int, value: Any?): Int = (base + value.hashCode()) * factor

    /** Two entries of AppUtils' error-message table at once: [firstKey] to [firstRes], [secondKey] to [secondRes]. */
    @JvmStatic
    fun putPair(firstRes: Int, map: HashMap<String, Int>, firstKey: String, secondRes: Int, secondKey: String) {
        map[firstKey] = firstRes
        map[secondKey] = secondRes
    }
}

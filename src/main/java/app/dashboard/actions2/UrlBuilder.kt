package app.dashboard.actions2

import app.dashboard.callbacks.ApiUrls

/** Joins the pieces of URLs and texts (null pieces read "null"), and small list helpers. */
object UrlBuilder {
    @JvmStatic
    fun build(vararg parts: Any?): String = parts.joinToString("")

    /** The server's base URL (ApiUrls.baseUrl) followed by the pieces. */
    @JvmStatic
    fun buildUrl(urls: ApiUrls, vararg parts: Any?): String = urls.baseUrl() + build(*parts)

    @JvmStatic
    fun concat(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun concatPath(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun join(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun newBuilder(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun joinQuery(vararg parts: Any?): String = build(*parts)

    @JvmStatic
    fun <T> elementAt(list: List<T>, index: Int): T = list[index]

    @JvmStatic
    fun getItem(list: List<*>, index: Int): Any? = list[index]

    /** (base + the hash of items) * multiplier: the step of a hashCode over several fields. */
    @JvmStatic
    fun combineHash(base: Int, multiplier: Int, items: Any?): Int = (base + items.hashCode()) * multiplier
}

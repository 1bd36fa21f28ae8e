package app.ui.actions

import app.dashboard.callbacks.ApiUrls

/**
 * The URL of one page of the expense transactions (GET {base}/txn): the filter, the free-text
 * search, the page and the page size, newest first. The pending tab asks 20 at a time, the other
 * expense lists give their page size.
 */
class UrlBuilder(private val pageSize: Int, private val urls: ApiUrls) {
    constructor(urls: ApiUrls) : this(20, urls)

    fun buildUrl(page: Int, filter: String, search: String?): String =
        urls.baseUrl() + "/txn?filter=" + filter + "&search=" + (search ?: "") + "&pageFrom=" + page +
            "&pageSize=" + pageSize + "&sortBy=data.authTimestampMillis_ORDER_BY_desc"

    /** buildUrl under the name the dashboard's pending-expenses option calls. */
    fun build(page: Int, filter: String, search: String?): String = buildUrl(page, filter, search)
}

/** The name the dashboard's pending-expenses option gives the same builder. */
typealias EndpointBuilder = UrlBuilder

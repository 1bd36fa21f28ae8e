package app.ui.actions

import app.dashboard.callbacks.ApiUrls

/**
 * The transaction-list URL of the expense screens: one page of the /txn search with the given
 * filter and free text, newest first. kind is the form its callers build it in (5 for the expense
 * lists); every kind asks for the same list.
 */
class UrlBuilder(val kind: Int, val urls: ApiUrls) {

    constructor(urls: ApiUrls) : this(0, urls)

    /** Page 2 asks for items 40 to 59 (pageFrom=40&pageSize=20); a null text searches for nothing. */
    fun buildUrl(page: Int, filter: String?, text: String?): String =
        "${urls.baseUrl()}/txn?filter=$filter&search=${text ?: ""}&pageFrom=${page * PAGE_SIZE}" +
            "&pageSize=$PAGE_SIZE&sortBy=data.authTimestampMillis_ORDER_BY_desc"

    /** buildUrl under the name the dashboard's pending-expenses option calls. */
    fun build(page: Int, filter: String?, text: String?): String = buildUrl(page, filter, text)

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** The name the dashboard's pending-expenses option gives the same builder. */
typealias EndpointBuilder = UrlBuilder

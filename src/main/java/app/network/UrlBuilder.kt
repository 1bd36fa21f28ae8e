package app.network

import app.dashboard.callbacks.ApiUrls

/**
 * ApiUrls' bill-payment URLs with their defaults: [mask] names the arguments left at their
 * defaults (bit 1: dependent or the page number, bit 2: the page number or size, bit 3: the
 * page size), as in a call that leaves them out.
 */
object UrlBuilder {
    @JvmStatic
    fun payerListUrl(urls: ApiUrls, tenantSymbol: String?, dependent: Boolean, pageNum: Int, mask: Int): String =
        urls.billPayersUrl(tenantSymbol, if (mask and 2 != 0) false else dependent, if (mask and 4 != 0) 1 else pageNum)

    @JvmStatic
    fun paymentHistoryUrl(urls: ApiUrls, tenantSymbol: String?, paymentSymbol: String?, pageNum: Int, pageSize: Int, mask: Int): String =
        urls.billPaymentHistoryUrl(tenantSymbol, paymentSymbol, if (mask and 4 != 0) 1 else pageNum, if (mask and 8 != 0) 10 else pageSize)
}

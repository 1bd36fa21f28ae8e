/*
 * Builds every server address the app uses by string concatenation onto the base_url string
 * resource, either under the /api/v1, /api/v2 and /api/v3 prefixes or on the bare host. Past the
 * core builders, most methods are aliases that delegate to one of them, so different callers'
 * names yield identical strings, and changing a core builder changes all of its aliases. Arguments
 * are inserted verbatim, and a null argument becomes the text "null" in the path or query. Only
 * the five document and message properties are computed once, at construction; every method
 * rereads the resource.
 */
package app.dashboard.callbacks

import android.content.Context
import com.evravex.renlavex.R

class ApiUrls(appContext: Context) {
    /**
     * Declared before the URL properties so it is assigned before their initializers call
     * baseUrl(); moved below them, baseUrl() would read an unset field during construction.
     */
    val context: Context = appContext
    /**
     * Computed once here, so these five values keep the base_url read at construction.
     */
    val apiV1FaqUrl: String = this.baseUrl() + "/mobileFaq"
    val ccaMessageUrl: String = baseUrl() + "/ccaMessage"
    val nonCcaMessageUrl: String = baseUrl() + "/nonCcaMessage"
    val bankTncUrl: String = baseUrl() + "/pdfs/customerStyle/tnc/bank_tnc.pdf"
    val bankEsignUrl: String = baseUrl() + "/pdfs/customerStyle/tnc/bank_esign.pdf"
    /** The two documents of the terms screen's tabs: the bank's terms and its e-sign consent. */
    val firstTabUrl: String get() = bankTncUrl
    val secondTabUrl: String get() = bankEsignUrl
    
    /**
     * Like apiV1Url and apiV2Url, this is a version prefix with no trailing slash, and callers
     * append "/"-led segments.
     */
    fun apiV3Url(): String = baseUrl() + "/api/v3"

    /**
     * Page size is fixed at 50. Only a true dependent adds the filter, so its value is always
     * true; e.g. tenant T1, dependent true and page 2 give
     * base/api/v2/billpayment/T1/payers?filter=default_EQ_true&pageNum=2&pageSize=50, and
     * dependent false drops the filter part.
     */
    fun billPayersUrl(tenantSymbol: String?, dependent: Boolean = false, pageNum: Int = 1): String {
        if (dependent) {
            return baseUrl() + "/api/v2/billpayment/" + tenantSymbol + "/payers?filter=default_EQ_" + dependent + "&pageNum=" + pageNum + "&pageSize=50"
        } else {
            return baseUrl() + "/api/v2/billpayment/" + tenantSymbol + "/payers?pageNum=" + pageNum + "&pageSize=50"

        }
    }

    fun billPaymentUrl(): String {
        return baseUrl() + "/api/v2/billpayment"
    }

    /**
     * getBankConfigUrl returns this same string. A null symbol is sent as "null".
     */
    fun billPaymentConfigUrl(tenantSymbol: String?, issuerSymbol: String?): String {
        return baseUrl() + "/api/v2/billpayment/config/meta?tenantSymbol=" + tenantSymbol + "&issuerSymbol=" + issuerSymbol
    }

    fun recurringScheduleUrl(paymentSymbol: String?): String = baseUrl() + "/api/v2/billpayment/" + paymentSymbol + "/recurringschedule"

    /**
     * e.g. ("S", "99", "D") gives base/api/v2/S/accounts/99/estatement/D/pdf. getEStatementPdfUrl
     * passes its clientId in as accountSymbol.
     */
    fun eStatementPdfUrl(accountSymbol: String?, accountId: String, documentSymbol: String?): String {
        return baseUrl() + "/api/v2/" + accountSymbol + "/accounts/" + accountId + "/estatement/" + documentSymbol + "/pdf"
    }

    /**
     * The payment symbol travels as the filter value, and the defaults ask for page 1 of 10
     * entries.
     */
    fun billPaymentHistoryUrl(tenantSymbol: String?, paymentSymbol: String?, pagerNumber: Int = 1, pageSize: Int = 10): String {
        return baseUrl() + "/api/v2/billpayment/" + tenantSymbol + "/payments/history?filter=" + paymentSymbol + "&pageNum=" + pagerNumber + "&pageSize=" + pageSize
    }

    /**
     * cancelOrDeleteRecurPaymentUrl returns this same string.
     */
    fun paymentUrl(tenantSymbol: String?, paymentSymbol: String?): String {
        return baseUrl() + "/api/v2/billpayment/" + tenantSymbol + "/payments/" + paymentSymbol
    }

    /**
     * Only type is non-null, so domain and fallback may appear as "null" in the query.
     */
    fun tncUrl(
        type: String, domain: String?, fallback: String?
    ): String {
        return baseUrl() + "/api/v2/tnc?type=" + type + "&domain=" + domain + "&fallback=" + fallback
    }

    fun apiV2Url(): String {
        return baseUrl() + "/api/v2"
    }

    /**
     * e.g. (20, 10, "x") gives base/api/v2/accounts?filter=x&pageFrom=20&pageSize=10. filterUrl is
     * the same call.
     */
    fun accountsUrl(itemSizeFromEditText: Int, pageSize: Int, queryParam: String): String {

        return apiV2Url() + "/accounts?filter=" + queryParam +
                "&pageFrom=" + itemSizeFromEditText + "&pageSize=" + pageSize
    }


    fun apiV1Url(): String {
        return baseUrl() + "/api/v1"
    }

    /**
     * categoryListUrl and getTeamUrl both return this string.
     */
    fun transactionCategoriesUrl(v1ClientId: String?, targetClientId: String?): String {
        return apiV1Url() + "/" + v1ClientId + "/clients/" + targetClientId + "/transactioncategories"
    }

    /**
     * The segments go as client/users/target/accounts/user/query. lockUnlockAccountUrl shifts its
     * arguments one slot: ("c", "u", "a", "L") gives base/api/v1/c/users/u/accounts/a/L.
     */
    fun statementAccountUrl(v1ClientId: String?, targetClientId: String?, userId: String?, queryParam: String?): String {
        return (apiV1Url() + "/" + v1ClientId + "/users/" + targetClientId + "/accounts/" + userId + "/" + queryParam)
    }

    fun rulesUrl(v1ClientId: String?, targetClientId: String?, userId: String?): String {
        return apiV1Url() + "/" + v1ClientId + "/users/" + targetClientId + "/rules"
    }

    fun rulesAccountUrl(v1ClientId: String?, targetClientId: String?, userId: String?): String {
        return apiV1Url() + "/" + v1ClientId + "/users/" + targetClientId + "/rules" + "/account" + "/" + userId
    }

    fun chartCategoriesUrl(targetClientId: String, clientId: String): String {
        return apiV1Url() + "/" + targetClientId + "/clients/" + clientId + "/chartcategories"
    }

    fun crUrl(targetClientId: String, userId: String): String {
        return apiV1Url() + "/" + targetClientId + "/users/" + userId + "/cr"
    }

    /**
     * e.g. ("42", "7", "9", F, T) gives
     * base/api/v1/42/users/7/accounts/9/statement?fromDate=F&toDate=T, with the dates passed
     * through unchecked. accountStatementUrl returns the same string.
     */
    fun statementUrl(v1ClientId: String?, targetClientId: String, userId: String?, startDate: String?, endDate: String?): String {
        return apiV1Url() + "/" + v1ClientId + "/users/" + targetClientId + "/accounts/" + userId + "/statement?fromDate=" + startDate + "&toDate=" + endDate
    }

    fun eStatementUrl(v3ClientId: String?, companyId: String?): String {
        return apiV2Url() + "/" + v3ClientId + "/companies/" + v3ClientId + "/estatement/" + companyId + "/pdf"
    }

    /**
     * disputeTransactionUrl and disputeUrl both return this string.
     */
    fun raiseDisputeUrl(targetClientId: String?, userId: String?, transactionId: String?): String {
        return apiV2Url() + "/" + targetClientId + "/users/" + userId + "/txn/" + transactionId + "/raiseDispute"
    }

    fun consentUrl(): String = apiV2Url() + "/tnc/consent"

    fun groupsUrl(v1ClientId: String?): String {
        return apiV1Url() + "/" + v1ClientId + "/groups"
    }


    fun notificationSettingsUrl(v1ClientId: String?, targetClientId: String): String {
        return apiV1Url() + "/" + v1ClientId + "/users/" + targetClientId + "/notificationsettings"
    }

    /**
     * mfaPreferenceUrl, getAccountsUrl and the companion's mfaStatusUrl return this, and
     * userPreferencesUrl builds the identical string itself.
     */
    fun preferencesUrl(userId: String): String {
        return apiV2Url() + "/directory/user/" + userId + "/preferences"
    }

    /**
     * The Boolean prints as true or false. accountPaperlessUrl builds the same path without the
     * accountId parameter.
     */
    fun paperlessUrl(v1ClientId: String?, targetClientId: String?, cltId: String?, flag: Boolean): String {
        return apiV1Url() + "/" + v1ClientId + "/users/" + targetClientId + "/accounts/paperless?accountId=" + cltId + "&paperless=" + flag
    }

    fun accountPaperlessUrl(v1ClientId: String, targetClientId: String, flag: Boolean): String {
        return apiV1Url() + "/" + v1ClientId + "/users/" + targetClientId + "/accounts/paperless?paperless=" + flag
    }

    fun userPreferencesUrl(targetClientId: String): String {
        return apiV2Url() + "/directory/user/" + targetClientId + "/preferences"
    }

    /**
     * targetUserId fills the users segment ahead of cartId in the accounts segment.
     * getBillingCycleUrl and buildBillingCycleUrl pass their arguments through in this order.
     */
    fun billingCyclesUrl(v1ClientId: String?, cartId: String?, targetUserId: String?): String {
        return apiV2Url() + "/" + v1ClientId + "/users/" + targetUserId + "/accounts/" + cartId + "/account-billingcycles"
    }

    fun cardBackgroundUrl(): String {
        return baseUrl() + "/asset-server/dynamic-assets/card-bg.png"
    }

    fun issuerLogoUrl(): String {
        return baseUrl() + "/asset-server/dynamic-assets/logo-issuer.png"
    }

    /* The branding images under the names their callers use: the issuer's logo and the card image. */
    fun getLogo(): String = issuerLogoUrl()
    fun logoUrl(): String = issuerLogoUrl()
    fun getLogoUrl(): String = issuerLogoUrl()
    fun getPrimaryBrandingUrl(): String = issuerLogoUrl()
    fun getSecondaryBrandingUrl(): String = cardBackgroundUrl()
    fun defaultCardImage(): String = cardBackgroundUrl()
    fun defaultCardImageUrl(): String = cardBackgroundUrl()

    /**
     * Page size is fixed at 10, and pageToken defaults to "1" as text.
     */
    fun segmentValuesUrl(filter: String?, pageToken: String = "1"): String {
        return apiV2Url() + "/expense-management/settings/segments/segmentValues?filter=" + filter + "&pageToken=" + pageToken + "&pageSize=" + 10
    }

    fun recurringScheduleItemUrl(paymentSymbol: String?, itemId: String?): String {
        return baseUrl() + "/api/v2/billpayment/" + paymentSymbol + "/recurringschedule/" + itemId
    }

    /**
     * queryParam fills the user segment, while the filter on pending status and the page size of
     * 10 are fixed.
     */
    fun pendingApprovalsUrl(queryParam: String?): String {
        return baseUrl() + "/api/v2/txn/approval/users/" + queryParam + "?filter=status_EQ_Pending&pageToken=" + "" + "&pageSize=" + 10

    }

    /**
     * Gives the same string as fidoCredentialUrl and fidoCredUrl, since apiV2Url() is baseUrl() +
     * "/api/v2". Of the three, only fidoCredUrl accepts a null id.
     */
    fun userFidoCredUrl(userId: String): String {
        val str = baseUrl() + "/api/v2/userAuth/" + userId + "/fidoCred"
        return str
    }

    /**
     * buildUserUrl, urlForUser and fidoRegistrationOptionsUrl give this same UAF options URL.
     */
    fun getFidoCredsUrl(userId: String): String {
        val str = baseUrl() + "/api/v2/userAuth/" + userId + "/fidoCred/createOptions?protocol=UAF"
        return str
    }

    /**
     * buildSummaryUrl and corporateStatementUrl return this string.
     */
    fun groupStatementRangeUrl(v1ClientId: String?, groupId: String?, from: String?, to: String?): String {
        return apiV1Url() + "/" + v1ClientId + "/groups/" + groupId + "/statement?fromDate=" + from + "&toDate=" + to
    }

    /**
     * This is the undated form. AccountDataLoader.loadStatement passes a client id as groupId and
     * a group id as parentGroupId; e.g. ("42", "7") gives base/api/v1/42/groups/7/statement.
     */
    fun groupStatementUrl(groupId: String?, parentGroupId: String?): String {
        return apiV1Url() + "/" + groupId + "/groups/" + parentGroupId + "/statement"
    }

    fun fidoCredentialUrl(userId: String): String = "${apiV2Url()}/userAuth/$userId/fidoCred"

    /**
     * The location is fixed to LOGIN_PROMPT. systemMessagesUrl and webNotificationUrl return this
     * same string.
     */
    fun dashboardMessagesUrl(tenantId: String?, clientId: String?, userId: String?): String {
        val str = "${apiV1Url()}/bank/${tenantId}/appmessages/client/${clientId}/user/${userId}" + "?location=LOGIN_PROMPT"
        return str
    }

    /**
     * Reads the resource from context on every call, and every builder ends here.
     */
    fun baseUrl(): String = context.getString(R.string.base_url)
    /**
     * The JvmName keeps this getter from clashing with getBaseUrl() below, which has the same JVM
     * signature. The one on apiV2Url does the same for getApiV2Url().
     */
    val baseUrl: String @JvmName("baseUrlValue") get() = baseUrl()
    val apiV2Url: String @JvmName("apiV2UrlValue") get() = apiV2Url()
    fun getApiV2Url(): String = apiV2Url()
    fun getApiV3Url(): String = apiV3Url()


    /**
     * loadCorpAccount builds this same path by hand, and paperlessConsentUrl returns it.
     */
    fun corpAccountUrl(v1ClientId: String, targetClientId: String): String {
        return apiV1Url() + "/" + v1ClientId + "/users/" + targetClientId + "/accounts/corpaccount"
    }


    /**
     * e.g. ("unread", 1, "", 20) gives
     * base/api/v3/notifications?pageNum=1&pageSize=20&filter=unread, and search text "abc" appends
     * &search=abc.
     */
    fun notificationsUrl(filter: String, pagerNumber: Int, searchText: String, pageSize: Int): String {
        val str: String
        if (searchText.isNotEmpty()) {
            str = apiV3Url() + "/notifications?pageNum=" + pagerNumber + "&pageSize=" + pageSize + "&filter=" + filter + "&search=" + searchText
        } else {
            str = apiV3Url() + "/notifications?pageNum=" + pagerNumber + "&pageSize=" + pageSize + "&filter=" + filter
        }
        return str
    }

    /**
     * markAsReadUrl and markNotificationReadUrl return this string.
     */
    fun notificationMarkReadUrl(notificationIds: String): String {
        val str = apiV3Url() + "/notifications/" + notificationIds + "/mark-read"
        return str
    }

    /*
     * Helpers that the callers name. Every prefix that is not an /api/vN path is base_url itself:
     * the services, alerts, notifications, directory, asset and document hosts are one host.
     */
    fun getBaseUrl(): String = baseUrl()

    fun authBaseUrl(): String = baseUrl()

    fun userAuthBaseUrl(): String = baseUrl()

    fun apiUrl(): String = baseUrl()

    fun servicesUrl(): String = baseUrl()

    fun alertsBaseUrl(): String = baseUrl()

    fun notificationsBaseUrl(): String = baseUrl()

    fun getNotificationsBaseUrl(): String = notificationsBaseUrl()

    fun directoryBaseUrl(): String = baseUrl()

    fun assetBaseUrl(): String = baseUrl()

    fun assetServerUrl(): String = assetBaseUrl()

    fun documentBaseUrl(): String = baseUrl()

    fun apiV2V3Url(): String = apiV2Url()

    fun fidoRegistrationUrl(userId: String?): String = fidoCredUrl(userId)

    fun fidoRegistrationOptionsUrl(userId: String?): String = fidoCredUrl(userId) + "/createOptions?protocol=UAF"

    fun accountStatementUrl(v1ClientId: String?, targetClientId: String, userId: String?, startDate: String?, endDate: String?): String =
        statementUrl(v1ClientId, targetClientId, userId, startDate, endDate)

    fun paperlessConsentUrl(v1ClientId: String, targetClientId: String): String = corpAccountUrl(v1ClientId, targetClientId)

    fun buildUserUrl(userId: String): String = getFidoCredsUrl(userId)

    fun fidoCredUrl(userId: String?): String = apiV2Url() + "/userAuth/" + userId + "/fidoCred"

    fun userFidoCredentialsUrl(userId: String): String = fidoCredentialUrl(userId)

    fun categoryListUrl(v1ClientId: String?, targetClientId: String?): String = transactionCategoriesUrl(v1ClientId, targetClientId)

    fun groupListUrl(v1ClientId: String?): String = groupsUrl(v1ClientId)

    fun buildSummaryUrl(v1ClientId: String?, groupId: String?, from: String?, to: String?): String =
        groupStatementRangeUrl(v1ClientId, groupId, from, to)

    fun corporateStatementUrl(v1ClientId: String?, groupId: String?, from: String?, to: String?): String =
        groupStatementRangeUrl(v1ClientId, groupId, from, to)

    fun buildPaperlessUrl(v1ClientId: String, targetClientId: String, flag: Boolean): String =
        accountPaperlessUrl(v1ClientId, targetClientId, flag)

    fun getBillingCycleUrl(v1ClientId: String?, cartId: String?, targetUserId: String?): String =
        billingCyclesUrl(v1ClientId, cartId, targetUserId)

    fun getBankConfigUrl(tenantSymbol: String?, issuerSymbol: String?): String = billPaymentConfigUrl(tenantSymbol, issuerSymbol)

    fun getPayersUrl(tenantSymbol: String?, dependent: Boolean): String = billPayersUrl(tenantSymbol, dependent)

    fun cancelOrDeleteRecurPaymentUrl(tenantSymbol: String?, paymentSymbol: String?): String = paymentUrl(tenantSymbol, paymentSymbol)

    fun mfaPreferenceUrl(userId: String): String = preferencesUrl(userId)

    fun systemMessagesUrl(tenantId: String?, clientId: String?, userId: String?): String = dashboardMessagesUrl(tenantId, clientId, userId)

    fun webNotificationUrl(tenantId: String?, clientId: String?, userId: String?): String = dashboardMessagesUrl(tenantId, clientId, userId)

    fun markAsReadUrl(notificationIds: String): String = notificationMarkReadUrl(notificationIds)

    /**
     * Sits on the bare host, not /api/v3, since notificationsBaseUrl() is baseUrl(); id 5 gives
     * base/notifications/5.
     */
    fun getNotificationUrl(notificationId: String?): String = notificationsBaseUrl() + "/notifications/" + notificationId

    fun disputeTransactionUrl(targetClientId: String?, userId: String?, transactionId: String?): String =
        raiseDisputeUrl(targetClientId, userId, transactionId)

    /** The raise-dispute URL under the transaction view model's name. */
    fun disputeUrl(targetClientId: String?, userId: String?, transactionId: String?): String =
        raiseDisputeUrl(targetClientId, userId, transactionId)

    companion object {
        /** The user's MFA preferences, as the Home screen asks for them. */
        @JvmStatic
        fun mfaStatusUrl(urls: ApiUrls, userId: String): String = urls.preferencesUrl(userId)

        /** billPayersUrl with the arguments that [mask] names left at their defaults. */
        @JvmStatic
        fun billPayersUrl(urls: ApiUrls, tenantSymbol: String?, dependent: Boolean, pageNum: Int, mask: Int): String =
            app.network.UrlBuilder.payerListUrl(urls, tenantSymbol, dependent, pageNum, mask)
    }

    /* The helpers above under the names that the dashboard, payment and statement screens call them by. */
    /** The transaction categories that the dashboard loads after the team's manager id (the list goes to SessionContext.transactionCategory). */
    fun getTeamUrl(v1ClientId: String?, targetClientId: String?): String = transactionCategoriesUrl(v1ClientId, targetClientId)

    /**
     * Uses the defaults of dependent false and page 1, so the URL carries no filter.
     */
    fun payerListUrl(tenantSymbol: String?): String = billPayersUrl(tenantSymbol)

    fun getEStatementPdfUrl(clientId: String?, accountId: String, documentId: String?): String = eStatementPdfUrl(clientId, accountId, documentId)

    fun getCompanyEStatementPdfUrl(clientId: String?, documentId: String?): String = eStatementUrl(clientId, documentId)

    fun buildBillingCycleUrl(v1ClientId: String?, cartId: String?, targetUserId: String?): String = billingCyclesUrl(v1ClientId, cartId, targetUserId)

    fun urlForUser(userId: String): String = getFidoCredsUrl(userId)

    /** The branding images that the logged-out screen preloads before it moves on. */
    fun primaryKey(): String = getPrimaryBrandingUrl()
    fun secondaryKey(): String = getSecondaryBrandingUrl()

    /** The user's directory preferences (online-purchase authentication among them). */
    fun getAccountsUrl(userId: String): String = preferencesUrl(userId)

    /** The user's id in the directory, which the preferences URL names. */
    fun getUserSalesforceId(userId: String): String = userId

    fun markNotificationReadUrl(notificationIds: String): String = notificationMarkReadUrl(notificationIds)

    /** PATCH .../{client}/users/{user}/accounts/{account}/{L|U}: locks or unlocks the card. */
    fun lockUnlockAccountUrl(v1ClientId: String?, userId: String?, accountId: String?, status: String?): String =
        statementAccountUrl(v1ClientId, userId, accountId, status)

    fun changeRequestUrl(targetClientId: String, userId: String): String = crUrl(targetClientId, userId)

    fun filterUrl(itemSizeFromEditText: Int, pageSize: Int, queryParam: String): String =
        accountsUrl(itemSizeFromEditText, pageSize, queryParam)
}

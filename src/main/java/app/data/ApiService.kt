/*
 * Sends the app's HTTP calls through one Volley-based service. Most methods build a request object
 * (JsonRequest2, JsonRequest, StringRequest, CardControlType or UserRequest) for a URL that is
 * either given or built from endpoints and the session. They wrap the caller's listeners in a
 * response callback where one is used and hand the request to RequestManager.addToQueue with
 * requestQueue, so results arrive only through listeners. Many public methods are alternate names
 * that forward to another method here. fetchDatedList and fetchByDate look in the LocalDataStore
 * cache first. The companion holds the shared login payload and converts between Rules and
 * CardRules.
 */
package app.data

import com.android.volley.Response
import com.android.volley.VolleyError
import android.content.Context
import app.callbacks3.ActivityCallbackHandler
import app.callbacks3.ActivityResponseHandler
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ResponseListener
import app.dashboard.callbacks.SummaryListener
import app.errors.ErrorHandler
import app.errors.RequestManager
import app.fido2.JsonResponseCallback
import app.login.LoginDataHandler
import app.login.LoginResultHandler
import app.network2.CardControlType
import app.network2.JsonRequest
import app.network2.JsonRequest2
import app.network2.StringRequest as ObjectRequest
import app.network2.StringRequest
import app.statements.PdfResponseHandler
import app.text.StringUtils
import app.dashboard.actions2.UrlBuilder
import com.evravex.renlavex.data.AccountStatement as AccountStatementDownload
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CardRules
import com.evravex.renlavex.data.ChangePasswordData
import com.evravex.renlavex.data.Rule
import com.evravex.renlavex.data.RuleCategory
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.data.Rules
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.PaymentHistoryResponse
import com.evravex.renlavex.data.UserProfileData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import otp.OtpFailureCallback
import otp.OtpResponseCallback

/**
 * Open, so the methods marked open can be overridden. The constructor values are shared by the
 * request methods: requestQueue receives each queued request, endpoints supplies base, services
 * and other URLs, session supplies the SSO request id and the client and user ids, and cache
 * answers dated lookups before any network call.
 */
open class ApiService(
    @JvmField val context: Context, // context parameter
    val session: SessionContext,
    @JvmField val requestQueue: RequestManager,
    @JvmField val cache: LocalDataStore,
    @JvmField val endpoints: ApiUrls

) {
    /**
     * javaClass is the runtime class, so a subclass of this open service gets its own class name
     * here rather than ApiService's.
     */
    @JvmField val tag = javaClass.name

    /** The session and the URL helpers under the names that BaseActivity reads them by. */
    val sessionContext: SessionContext get() = session
    /**
     * apiUrls and apiConfig both return the same endpoints object; they are two names for one
     * value, not separate configurations.
     */
    val apiUrls: ApiUrls get() = endpoints
    val apiConfig: ApiUrls get() = endpoints
    /** The request queue under the name the dashboard's requests add to. */
    val queue: RequestManager get() = requestQueue

    /* Plain JSON-object requests under the names that the screens call them by. */
    fun get(endPoint: String, onSuccess: Response.Listener<in JSONObject>, onError: Response.ErrorListener) =
        RequestManager.addToQueue(requestQueue, JsonRequest2(0, endPoint, null, onSuccess, onError))

    /**
     * post and put differ from get only in the method code (1 and 2 against get's 0, Volley's
     * POST, PUT and GET) and in carrying a body. The in-projected listener type lets a caller pass
     * a Listener<Any> as well as a Listener<JSONObject>.
     */
    fun post(endPoint: String, body: JSONObject?, onSuccess: Response.Listener<in JSONObject>, onError: Response.ErrorListener) =
        RequestManager.addToQueue(requestQueue, JsonRequest2(1, endPoint, body, onSuccess, onError))

    fun put(endPoint: String, body: JSONObject?, onSuccess: Response.Listener<in JSONObject>, onError: Response.ErrorListener) =
        RequestManager.addToQueue(requestQueue, JsonRequest2(2, endPoint, body, onSuccess, onError))

    /**
     * Only forwards to get, so the request it queues is identical to get's.
     */
    fun getJson(endPoint: String, onSuccess: Response.Listener<in JSONObject>, onError: Response.ErrorListener) = get(endPoint, onSuccess, onError)

    /** A user's directory profile (GET /directory/user/{id}) as the profile screens read it. */
    fun getRequest(endPoint: String, onSuccess: (UserProfileData?) -> Unit, onError: (VolleyError) -> Unit) =
        get(endPoint, { onSuccess(Gson().fromJson(it.toString(), UserProfileData::class.java)) }, { onError(it) })

    /** PUT .../notifications/{ids}/mark-read (the URL from ApiUrls.markAsReadUrl). */
    fun markAsRead(endPoint: String, onSuccess: Response.Listener<in JSONObject>, onError: Response.ErrorListener) =
        put(endPoint, null, onSuccess, onError)

    /** PATCH of a URL that carries its change (paperless flag ...). */
    fun execute(endPoint: String, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) = patch(endPoint, onSuccess, onError)

    /* The requests below under the names that the notification, card and transaction screens call them by. */
    fun getApprovalWorkflow(requestData: JSONObject, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        fetchPendingApprovals(requestData, onSuccess, onError)

    /** The user's notification channel settings (GET {v1}/{client}/users/{user}/notificationsettings). */
    fun fetchNotificationSettings(
        accountId: String?, clientId: String?, userId: String?,
        onSuccess: (JSONObject) -> Unit, onError: (VolleyError) -> Unit,
    ) = get(endpoints.notificationSettingsUrl(clientId, userId.toString()) + (accountId?.let { "?accountId=$it" } ?: ""), { onSuccess(it) }, { onError(it) })

    /** The online-purchase (transaction authentication) setting among the user's directory preferences. */
    fun onlinePurchaseSettings(enabled: Boolean?, userId: String?, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        updateAuthSettings(enabled, endpoints.preferencesUrl(userId.toString()), onSuccess, onError)

    /** A bill payment's payment history page (PaymentHistoryResponse). */
    fun fetchPaymentHistory(endPoint: String, onSuccess: (PaymentHistoryResponse) -> Unit, onError: (VolleyError) -> Unit) =
        get(endPoint, { onSuccess(Gson().fromJson(it.toString(), PaymentHistoryResponse::class.java)) }, { onError(it) })

    /** A bill payment's payers (PayersResponse). */
    fun fetchPayers(endPoint: String, onSuccess: (Any?) -> Unit, onError: (VolleyError) -> Unit) =
        fetchObjectList(endPoint, Response.Listener { onSuccess(it) }, Response.ErrorListener { onError(it) })

    @JvmName("toCardRulesOf") fun toCardRules(rules: Rules?): ArrayList<CardRules> = Companion.toCardRules(rules)

    /* The requests above under the names that BaseActivity and the login screen call them by. */
    fun getUserDetails(token: String, onSuccess: ActivityResponseHandler, onError: ActivityCallbackHandler) =
        fetchUser(token, onSuccess, onError)

    /**
     * Goes through fetchObjectSafe. If building or queueing that request throws, the exception is
     * only printed and neither listener is called.
     */
    fun getPolicyData(endPoint: String, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        fetchObjectSafe(endPoint, onSuccess, onError)

    /**
     * Goes through fetchRootGroup, so the clientId becomes a path segment of
     * base/{clientId}/groups/root.
     */
    fun getClientDetails(clientId: String, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        fetchRootGroup(clientId, onSuccess, onError)

    /**
     * Forwards unchanged to fetchAccounts. A null clientId or userId makes that method call
     * onError right away instead of sending anything.
     */
    fun getAccounts(
        accountId: String?, clientId: String?, userId: String?,
        onSuccess: Response.Listener<Any>, onError: Response.ErrorListener,
    ) = fetchAccounts(accountId, clientId, userId, onSuccess, onError)

    /**
     * Goes through fetchDatedList, so a URL whose query starts with fromDate can be answered from
     * the cache without a request.
     */
    fun getAccountStatement(endPoint: String, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        fetchDatedList(endPoint, onSuccess, onError)

    /**
     * Uses the two-argument fetchRawBody, which takes no error listener. Failures there go to a
     * ResultCallback built from onSuccess.
     */
    fun getBillingCycles(endPoint: String, onSuccess: Response.Listener<Any>) = fetchRawBody(endPoint, onSuccess)

    /** The company's corporate account (AccountResponse), whose paperless field holds the consent. */
    fun getPaperlessConsent(endPoint: String, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        RequestManager.addToQueue(requestQueue, StringRequest(endPoint, ResponseCallbackRouter(onSuccess, onError, 1), onError))

    /** The tokens of a FIDO-verified request (POST {requestId}). */
    fun getAuthResponse(requestId: String?, endPoint: String, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        RequestManager.addToQueue(requestQueue, JsonRequest2(1, endPoint, JSONObject().put("requestId", requestId), onSuccess, onError))

    /** A GET of a JSON object. */
    fun fetch(endPoint: String, onSuccess: (Any?) -> Unit, onError: (VolleyError) -> Unit) =
        getObject(endPoint, Response.Listener { onSuccess(it) }, Response.ErrorListener { onError(it) })


    /**
     * Fetches raw bytes from the server.
     *
     */
    fun fetchBytes(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // The success listener is wrapped in a ResponseHandler that also receives the URL. The
        // request asks JsonRequest for a ByteArray result.
        val responseHandler = ResponseHandler(endPoint, 5, onSuccessListener)
        // println writes to standard output, not to Android's tagged log, so the tag field is not
        // used for these lines.
        println("Sending request to: $endPoint")

        val request = JsonRequest(
            ByteArray::class.java,
            endPoint,
            responseHandler,
            onErrorListener
        )

        RequestManager.addToQueue(requestQueue, request)
    }


    /**
     * Fetch a string result from the server.
     *
     */
    fun fetchString(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // Unlike fetchJson, this goes through JsonRequest typed to String. The result then passes
        // to a GsonResponseCallback that holds this service and both listeners.
        val responseHandler: GsonResponseCallback =
            GsonResponseCallback(this, onSuccessListener, onErrorListener, 10)
        println("Sending request to: $endPoint")

        val request = JsonRequest(String::class.java, endPoint, responseHandler, onErrorListener)

        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Fetches a JSON object from server.
     *
     */
    fun fetchJson(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // The response text comes from a StringRequest and is handed to GsonResponseCallback.
        // Apart from the callback's mode code and the println, this has the same shape as
        // fetchObjectList.
        val responseHandler: GsonResponseCallback =
            GsonResponseCallback(this, onSuccessListener, onErrorListener, 0)
        println("Sending request to: $endPoint")

        val request = StringRequest(
            endPoint,
            responseHandler,
            onErrorListener
        )

        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * A GET (code 0) with no body. The caller's listener receives the JSONObject directly, with no
     * wrapping callback. fetchJsonObject below builds the same request.
     */
    fun getObject(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        val request = JsonRequest2(
            0,
            endPoint,
            null,
            onSuccessListener,
            onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    fun fetchObjectList(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // Same request shape as fetchJson: a StringRequest whose text goes to GsonResponseCallback
        // with this service and both listeners. fetchPayers uses this method.
        val responseHandler: GsonResponseCallback =
            GsonResponseCallback(this, onSuccessListener, onErrorListener, 4)

        val request = StringRequest(
            endPoint,
            responseHandler,
            onErrorListener
        )

        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Fetches a JSON array from the server.
     *
     */
    fun fetchJsonArray(
        endPoint: String,
        responseListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {

        // TransactionExpenseCallback is given this service and the URL as well as both listeners,
        // so it can tell which request it is answering.
        val request: StringRequest =
            StringRequest(endPoint, TransactionExpenseCallback(this, endPoint, responseListener, errorListener), errorListener)
        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Fetch an object from the server
     *
     */
    fun fetchJsonObject(
        endPoint: String,
        responseListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {
        val request = JsonRequest2(
            0,
            endPoint,
            null,
            responseListener,
            errorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Fetches a JSON object response, logging the requested url.
     *
     */
    fun fetchJsonResponse(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        println("Sending request to: $endPoint")
        // The JsonRequest constructor without a body argument, with method code 0 and a JSONObject
        // result type.
        val request: JsonRequest = JsonRequest(
            /* objectType = */ JSONObject::class.java,
            /* requestType = */ 0,
            /* endPoint = */ endPoint,
            /* onSuccessListener = */ onSuccessListener,
            /* onErrorListener = */ onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    fun fetchRaw(
        endPoint: String,
        responseListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {
        // Method code 7 is Volley's PATCH value, sent here with no body. An exception while
        // building or queueing is only printed, and neither listener is called.
        try {
            val request = JsonRequest2(

                7,
                endPoint,
                null,
                responseListener,
                errorListener
            )
            RequestManager.addToQueue(requestQueue, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchObjectSafe(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // A GET whose JSONObject is passed to GsonResponseCallback before the caller sees it. An
        // exception here is only printed, so the caller hears nothing in that case.
        try {
            val request = JsonRequest2(
                0,
                endPoint,
                null,
                GsonResponseCallback(this, onSuccessListener, onErrorListener, 5),
                onErrorListener
            )
            RequestManager.addToQueue(requestQueue, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests with a start date are answered from the cache when possible.
     *
     */
    fun fetchDatedList(
        endPoint: String,
        successListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {

        // Plain substring match. For example, ".../statements?fromDate=x" takes the cache branch,
        // but ".../statements?page=1&fromDate=x" does not, because its fromDate follows "&".
        if (endPoint.contains("?fromDate=")) {
            // The whole URL string, query included, is the cache key, so any difference in the
            // query means a separate entry.
            val data: JSONObject? = cache.getCachedRequest(endPoint)
            //data is null if the key is not in the cache
            if (data == null) {
                // On a miss, the CachingResponseCallback receives the same URL string the lookup
                // used as its key, along with this service and both listeners.
                val responseHandler: CachingResponseCallback = CachingResponseCallback(this, endPoint, successListener, errorListener)
                RequestManager.addToQueue(requestQueue, CardControlType(endPoint, responseHandler, errorListener))
            } else {
                try {
                    // The cached entry must hold a JSON array under "array". A missing key or a
                    // non-array value throws, and the catch below turns that into an error
                    // callback.
                    val responseArray: JSONArray? = data.get("array") as JSONArray?
                    val json1: String = responseArray.toString()
                    // The anonymous TypeToken subclass keeps the element type
                    // AccountStatementDownload, which a plain List class literal would lose to
                    // erasure.
                    val listT = object : TypeToken<List<AccountStatementDownload>?>() {}.type
                    val res: List<AccountStatementDownload> = Gson().fromJson(json1, listT)
                    // A cache hit calls the listener synchronously on the calling thread, before
                    // this method returns. The network path answers later through the queue.
                    successListener.onResponse(res)
                } catch (e: Exception) {
                    errorListener.onErrorResponse(VolleyError(e))
                }
            }
        } else {
            // Without fromDate there is no cache lookup. The response goes through
            // JsonResponseParser to the caller.
            val responseHandler = JsonResponseParser(successListener, errorListener, 4)
            RequestManager.addToQueue(requestQueue, CardControlType(endPoint, responseHandler, errorListener))
        }

    }

    /**
     * Fetches the user, adding the SSO request id of the session when there is one.
     *
     */
    open fun fetchUser(
        payload: String,
        onSuccessListener: ActivityResponseHandler,
        onErrorListener: ActivityCallbackHandler
    ) {
        val session = session
        // For example, an SSO request id of "abc" gives base/user?requestId=abc, while a null or
        // empty id gives base/user. If building the URL throws, endPoint is null and the
        // UserRequest is still queued with it.
        val endPoint: String? = try {
            val ssoRequestId: String? = session.ssoRequestId
            if (ssoRequestId != null && ssoRequestId.length > 0) {
                val userEndPoint = endpoints.baseUrl() + "/user"
                userEndPoint + "?requestId=" + session.ssoRequestId
            } else {
                endpoints.baseUrl() + "/user"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // payload is the token that getUserDetails passes in; it travels inside the UserRequest
        // rather than in the URL.
        val request = UserRequest(endPoint, onSuccessListener, onErrorListener, payload)
        RequestManager.addToQueue(requestQueue, request)
    }

    fun fetchSimple(
        endPoint: String,
        responseListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {
        // The same as fetchJsonStrict except that the method code 0 is given explicitly and
        // JsonResponseParser gets mode 6 instead of 1.
        val stringRequest: StringRequest = StringRequest(
            0,
            endPoint,
            JsonResponseParser(
                responseListener,
                errorListener,
                6
            ),
            errorListener
        )
        RequestManager.addToQueue(requestQueue, stringRequest)
    }

    /** The notifications list (NotificationsList, the pound and euro entities decoded) at a URL. */
    open fun fetchJsonStrict(endPoint: String, onSuccessListener: Response.Listener<Any>, onErrorListener: Response.ErrorListener) {
        // Uses the StringRequest constructor without a method code, so the request type is
        // whatever that constructor chooses.
        RequestManager.addToQueue(requestQueue, StringRequest(endPoint, JsonResponseParser(onSuccessListener, onErrorListener, 1), onErrorListener))
    }

    /**
     * In-line response parsing for JSON list response.
     *
     */
    fun fetchJsonList(
        endPoint: String,
        responseListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {

        // The success listener is wrapped in a ResponseHandler built with this service and code 2,
        // and the list is parsed there rather than by the caller.
        val request: StringRequest = StringRequest(
            0,
            endPoint, ResponseHandler(this, 2, responseListener),
            errorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }


    open fun fetchByDate(
        endPoint: String,
        responseListener: SummaryListener,
        errorListener: ResponseListener
    ) {

        // Like fetchDatedList, this matches only when date is the first query parameter. For
        // example, "summary?date=x" is cached, but "summary?id=1&date=x" always goes to the
        // network.
        if (endPoint.contains("?date=")) {
            val data: JSONObject? = cache.getCachedRequest(endPoint)
            //data is null if the key is not in the cache
            if (data == null) {

                // On a miss, a GET is queued whose ResponseHandler2 receives this service and the
                // URL. The ResponseListener serves as the error listener.
                RequestManager.addToQueue(
                    requestQueue,
                    JsonRequest2(
                        0,
                        endPoint,
                        null,
                        ResponseHandler2(this, endPoint, responseListener, 7),
                        errorListener
                    )
                )

            } else {
                // return the cached response
                responseListener.onResponse(data)
            }
        } else {

            // Without a date, the result goes through a ResponseRouter holding this service, and
            // the cache is not consulted.
            RequestManager.addToQueue(
                requestQueue,
                JsonRequest2(
                    0,
                    endPoint,
                    null,
                    ResponseRouter(this, responseListener),
                    errorListener
                )
            )
        }

    }



    fun postWithResult(
        endPoint: String,
        responseListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {
        // ObjectRequest is an import alias of app.network2.StringRequest, so this is the same
        // class used elsewhere under another name. ResponseHandler2 gets this service and both
        // listeners.
        val request: ObjectRequest = ObjectRequest(
            endPoint,
            ResponseHandler2(this, responseListener, errorListener, 4),
            errorListener,
            1
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    /** fetchBankEnrollment, in the form the passcode screen's "invalid number" link calls it. */
    fun showDialog(bank: String, onSuccessListener: Response.Listener<Any>, onErrorListener: Response.ErrorListener) =
        fetchBankEnrollment(bank, onSuccessListener, onErrorListener)

    /** sendPost, in the form the terms screen's agree button calls it. */
    fun sendRequest(endPoint: String, requestData: JSONObject, responseListener: Response.Listener<Any>, errorListener: Response.ErrorListener) =
        sendPost(endPoint, requestData, responseListener, errorListener)

    fun sendPost(
        endPoint: String,
        requestData: JSONObject,
        responseListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {
        // A POST (code 1) of the caller's JSONObject, with no wrapping callback. sendRequest
        // forwards here.
        val request: JsonRequest2 =
            JsonRequest2(
                1,
                endPoint,
                requestData,
                responseListener,
                errorListener
            )
        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Supplies the OTP together with the request id.
     *
     */
    open fun verifyOtp(
        OTP: Int,
        onErrorListener: Response.ErrorListener,
        onSuccessListener: Response.Listener<Any>,
        endPoint: String,
        requestId: String?
    ) {
        // A null requestId leaves the key out, since org.json removes a key put with null. The otp
        // goes out as a JSON number, and the request is queued even if a put threw.
        val requestData: JSONObject = JSONObject()
        try {
            requestData.put("requestId", requestId)
            requestData.put("otp", OTP)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val request: JsonRequest2 = JsonRequest2(
            1,
            endPoint,
            requestData,
            onSuccessListener,
            onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Logs in with the given credentials. The shared payload is cleared again once the request
     * has been queued.
     *
     */
    open fun login(
        endPoint: String,
        username: String,
        password: String,
        bankName: String,
        sessionId: String?,
        onSuccessListener: LoginDataHandler,
        onErrorListener: LoginResultHandler
    ) {



        // Every call fills the same companion JSONObject rather than a new one. Keys from an
        // earlier call remain unless overwritten: for example, "query" reset to "" by a call with
        // a session id is still in the body when a later call passes a null sessionId.
        loginPayload.also { dataObject ->
            dataObject.apply {
                try {
                    put("username", username)
                    put("password", password)
                    put("bankName", bankName)
                    // The session id is sent under the key "query", and only when it is non-null.
                    sessionId?.let { put("query", it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // The body is this, the shared loginPayload object itself.
                    val request: JsonRequest2 = JsonRequest2(
                        1,
                        endPoint,
                        this,
                        onSuccessListener,
                        onErrorListener
                    )
                    RequestManager.addToQueue(requestQueue, request)
                    // After queueing, username, password and bankName are overwritten with empty
                    // strings. "query" is overwritten only when a sessionId was given.
                    try {
                        put("username", "")
                        put("password", "")
                        put("bankName", "")
                        sessionId?.let { put("query", "") }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onErrorListener.onErrorResponse(VolleyError("An error has occurred."))
                }
            }
        }
    }

    /**
     * Logout for api service, depends on C2ID server.
     *
     */
    fun logout(onSuccessListener: Response.Listener<Any>, onErrorListener: Response.ErrorListener) {
        // A POST (code 1) with an empty JSON object as body to base/c2id/logoutSession. A build
        // failure is reported to the error listener as a generic VolleyError.
        try {
            val request: JsonRequest2 =
                JsonRequest2(
                    1,
                    endpoints.baseUrl() + "/c2id/logoutSession",
                    JSONObject(),
                    onSuccessListener,
                    onErrorListener
                )
            RequestManager.addToQueue(requestQueue, request)
        } catch (e: Exception) {
            e.printStackTrace()
            onErrorListener.onErrorResponse(VolleyError("An error has occurred."))
        }
    }

    /**
     * Confirms the logout, depends on C2ID server.
     *
     */
    fun confirmLogout(onSuccessListener: Response.Listener<Any>, onErrorListener: Response.ErrorListener) {
        try {
            // Unlike logout, this uses method code 2 (PUT) to base/c2id/logoutSessionConfirm,
            // again with an empty body.
            val request: JsonRequest2 = JsonRequest2(
                2,
                endpoints.baseUrl() + "/c2id/logoutSessionConfirm",
                JSONObject(),
                onSuccessListener,
                onErrorListener
            )
            RequestManager.addToQueue(requestQueue, request)
        } catch (e: Exception) {
            e.printStackTrace()
            onErrorListener.onErrorResponse(VolleyError("An error has occurred."))
        }
    }

    /**
     * Updates the authentication settings for the user
     *
     */
    fun updateAuthSettings(
        txnAuthEnabled: Boolean?, endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        try {
            val auth: JSONObject = JSONObject()
            // A null txnAuthEnabled leaves the key out, since org.json removes a key put with
            // null. Only the switched setting is sent (biometric sign-in stays as it is).
            auth.put("txnAuthEnabled", txnAuthEnabled)
            // A POST (code 1) of the one-key body. A failure is only printed, and no listener
            // runs.
            val jsonRequest2: JsonRequest2 =
                JsonRequest2(1, endPoint, auth, onSuccessListener, onErrorListener)
            RequestManager.addToQueue(requestQueue, jsonRequest2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes the password of the user
     *
     */
    fun changePassword(
        data: ChangePasswordData,
        callback: Response.Listener<Any>,
        errorCallback: Response.ErrorListener
    ) {
        // requestBody holds the URL base/changepwd, not the body; the body is built from data
        // below.
        val requestBody = StringUtils.concat(endpoints.baseUrl(), "/changepwd")
        val json: String = Gson().toJson(data)
        // The data is serialised by Gson and re-parsed into an org.json object, because
        // JsonRequest2 takes a JSONObject. On a JSONException nothing is queued and neither
        // callback runs.
        try {
            val jsonObject: JSONObject = JSONObject(json)
            // ResponseHandler2 also receives the ChangePasswordData that was sent, not only the
            // callback.
            val responseHandler = ResponseHandler2(this, data, callback, 5)

            val request: JsonRequest2 = JsonRequest2(
                1,
                requestBody,
                jsonObject,
                responseHandler,
                errorCallback
            )
            RequestManager.addToQueue(requestQueue, request)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    fun sendStringPut(
        endPoint: String,
        requestData: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        println("Sending request to: $endPoint")

        // Method code 2 (PUT) with a plain string body and a String result. postForString below
        // builds the identical request.
        val request: JsonRequest = JsonRequest(
            /* objectType = */ String::class.java,
            /* requestType = */ 2,
            /* endPoint = */ endPoint,
            /* requestData = */ requestData,
            /* onSuccessListener = */ onSuccessListener,
            /* onErrorListener = */ onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }


    /**
     * Enables or disables the rules of a client
     *
     */
    fun updateClientRules(
        id: String,  rulesEnabled: Boolean,
        onSuccessListener: Response.Listener<Any>,
        errorListener: ErrorHandler
    ) {
        val requestData = JSONObject()
        try {
            requestData.put("id", id)
            requestData.put("rulesEnabled", rulesEnabled)
            // The id fills both path segments. For example, id "c9" gives base/c9/clients/c9, and
            // the body repeats it as "id".
            val endPoint: String = endpoints.baseUrl() + "/" + id + "/clients/" + id
            // Method code 7 (PATCH). The success listener is wrapped in FidoOptionsCallback with
            // code 1.
            val jsonObjectRequest: JsonRequest2 = JsonRequest2(
                7,
                endPoint,
                requestData,
                FidoOptionsCallback(onSuccessListener, 1),
                errorListener
            )
            RequestManager.addToQueue(requestQueue, jsonObjectRequest)
        } catch (e: JSONException) {
            errorListener.onErrorResponse(VolleyError(e.message))
        }
    }

    /**
     * Create a rule
     *
     */
    fun createRuleFromCard(
        accountId: String,
        requestData: JSONObject,
        successListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {
        // get the session user data to create the uri
        val session = session

        // transform the card control rule data (crData) provided in the json object
        try {
            val listTypeTokenOne =
                object : TypeToken<CardRules?>() {}.type

            // crData is read as text and parsed twice: into a JSONObject for ruleName and
            // description, and by Gson into CardRules for the conditions.
            val crDataStringOne: String = requestData.getString("crData")
            val crDataObject: JSONObject = JSONObject(crDataStringOne)

            // use gson to extract the rules, convert back to rules object, then back to string
            val ruleBody: CardRules = Gson().fromJson(crDataStringOne, listTypeTokenOne)
            // toRules always builds exactly one Rule, so ruleList[0] below exists. Only
            // JSONException is caught in this method, so an exception from Gson's parse propagates
            // to the caller.
            val rules: Rules =
                toRules(ruleBody)

            val ruleHandler: Rule = rules.ruleList[0]

            // Serialize conditions separate to delivery
            val conditions: List<RuleDefinitionList> = ruleHandler.conditions
            val gson = Gson()
            // The conditions go through Gson to a string and then into a JSONArray, so they nest
            // in the org.json body as real JSON rather than as a quoted string.
            val conditionsJsonArray: JSONArray = JSONArray(
                gson.toJson(conditions)
            )

            // Build a rule delivery object, to serialize to a JSON string
            val ruleContent = JSONObject()
            ruleContent.put("ruleName", crDataObject.getString("ruleName"))
            // isNull is also true for a missing key, so description is left out when it is absent
            // or null. A missing ruleName throws and ends in the generic error.
            if (!crDataObject.isNull("description")) {
                ruleContent.put("description", crDataObject.getString("description"))
            }
            ruleContent.put("conditions", conditionsJsonArray)

            // Build the rule delivery object
            val ruleDelivery = JSONObject()

            ruleDelivery.put("crData", ruleContent)
            // A missing "message" key makes get throw a JSONException. This is caught below and
            // reported as a generic error.
            ruleDelivery.put("message", requestData.get("message"))
            ruleDelivery.put("type", "RULE")
            // A numeric id is sent as a JSON number and anything else as a string. For example,
            // "42" becomes 42, while "A1" and "99999999999", which overflows Int, stay strings.
            try {
                ruleDelivery.put("accountId", accountId.toInt())
            } catch (ex: Exception) {
                ruleDelivery.put("accountId", accountId)
            }

            // Post the created rule to the engine endpoint
            val clientId: String? = session.clientId
            val userId: String? = session.userId
            // The URL is built from the session's ids, with the client id passed in two argument
            // positions.
            val uri: String? = endpoints.rulesUrl(clientId, clientId, userId)

            val request: JsonRequest2 = JsonRequest2(
                1,
                uri,
                ruleDelivery,
                successListener,
                errorListener
            )

            RequestManager.addToQueue(requestQueue, request)
        } catch (e: JSONException) {
            e.printStackTrace()
            errorListener.onErrorResponse(VolleyError("An error has occurred."))
        }
    }

    /**
     * Fetch the dispute reasons
     *
     */
    fun fetchDisputeReasons(
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // A GET of the services URL plus /disputeReasons, with the listener receiving the result
        // directly.
        val request: JsonRequest2 = JsonRequest2(
            0,
            StringUtils.concat(
                endpoints.servicesUrl(),
                "/disputeReasons"
            ),
            null,
            onSuccessListener,
            onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }



    fun fetchRequest(
        endPointV2: String?,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // endPointV2 may be null and is passed to JsonRequest2 as it is, without a check.
        val request: JsonRequest2 = JsonRequest2(
            0,
            endPointV2,
            null,
            onSuccessListener,
            onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }


    /**
     * Fetches the accounts of a client's user, or a single account when an account id is given
     *
     */
    fun fetchAccounts(
        accountId: String?, clientId: String?, userOrControlAccountId: String?,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // Both ids are required. If either is null, no request is sent, and the error listener
        // gets a message naming both values, as built below.
        if (clientId != null && userOrControlAccountId != null) {
            // ResponseHandler2 gets the accountId, which is null when the whole list is requested.
            val requestHandler = ResponseHandler2(accountId, onSuccessListener, onErrorListener)

            // For example, client "c1", user "u1" and account "7" give
            // base/c1/users/u1/accounts/7. With no account id, the fallback below gives
            // base/c1/users/u1/accounts.
            val endPointBuilderString: String? = if (accountId != null) {
                StringUtils.appendAll(
                    UrlBuilder.newBuilder(
                        endpoints.baseUrl(),
                        "/",
                        clientId,
                        "/users/",
                        userOrControlAccountId
                    ),
                    "/accounts/",
                    accountId
                )
            } else {
                null
            }

            val requestEndpoint: String = endPointBuilderString ?: UrlBuilder.newBuilder(
                endpoints.baseUrl(),
                "/",
                clientId,
                "/users/",
                userOrControlAccountId
            ).append("/accounts").toString()

            // The trailing 0 is passed to the StringRequest constructor, reached through the
            // ObjectRequest alias.
            val request: ObjectRequest = ObjectRequest(requestEndpoint, requestHandler, onErrorListener, 0)
            RequestManager.addToQueue(requestQueue, request)
            return
        }
        onErrorListener.onErrorResponse(
            VolleyError(
                UrlBuilder.build("clientId = ", clientId, ", userOrControlAccountId = ", userOrControlAccountId)
            )
        )
    }

    /**
     * Posts string data and expects a JSON response.
     *
     */
    fun postForJson(
        endPoint: String,
        requestData: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        println("Sending request to: $endPoint")
        // Method code 1 (POST) with a plain string body and a JSONObject result, unlike
        // postForString's code 2 and String result.
        val request: JsonRequest = JsonRequest(
            /* objectType = */ JSONObject::class.java,
            /* requestType = */ 1,
            /* endPoint = */ endPoint,
            /* requestData = */ requestData,
            /* onSuccessListener = */ onSuccessListener,
            /* onErrorListener = */ onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    fun fetchRawBody(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // GET with the result passed to GsonResponseCallback mode 9. The two-argument overload
        // below takes a different route.
        val jsonRequest: StringRequest = StringRequest(
            0,
            endPoint,
            GsonResponseCallback(this, onSuccessListener, onErrorListener, 9),
            onErrorListener
        )
        RequestManager.addToQueue(requestQueue, jsonRequest)
    }

    /* The virtual card saves: a new card or change request is posted, an edit is put. */
    fun createVirtualAccount(endPoint: String, body: JSONObject, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        RequestManager.addToQueue(requestQueue, JsonRequest2(1, endPoint, body, onSuccess, onError))
    /**
     * Creation uses method code 1 and an edit uses code 2. updateVirtualAccountCr only forwards to
     * the edit.
     */
    fun updateVirtualAccount(endPoint: String, body: JSONObject, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        RequestManager.addToQueue(requestQueue, JsonRequest2(2, endPoint, body, onSuccess, onError))
    fun updateVirtualAccountCr(endPoint: String, body: JSONObject, onSuccess: Response.Listener<Any>, onError: Response.ErrorListener) =
        updateVirtualAccount(endPoint, body, onSuccess, onError)

    fun submitRequest(
        requestId: String?, endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        try {
            // The body is {"requestId": ...}, and a null id leaves the key out. A failure is only
            // printed, with no callback.
            val requestData = JSONObject()
            requestData.put("requestId", requestId)
            val request: JsonRequest2 =
                JsonRequest2(
                    1,
                    endPoint,
                    requestData,
                    onSuccessListener,
                    onErrorListener
                )
            RequestManager.addToQueue(requestQueue, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Used for otps, sending the api request id.
     *
     */
    open fun submitRequestId(
        endPoint: String, requestId: String,
        onSuccess: OtpResponseCallback,
        onError: OtpFailureCallback
    ) {
        val requestData: JSONObject = JSONObject()
        try {
            requestData.put("requestId", requestId)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The OTP callbacks stand in for Volley listeners. The success side goes through
        // ResponseRouter with code 4.
        val request: JsonRequest2 = JsonRequest2(
            1,
            endPoint,
            requestData,
            ResponseRouter(4, onSuccess),
            onError
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Puts string data and expects a string result.
     *
     */
    fun postForString(
        endPoint: String,
        requestData: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        println("Sending request to: $endPoint")
        // Method code 2, the same request as sendStringPut, so the name's "post" does not match
        // the method code sent.
        val request: JsonRequest = JsonRequest(
            /* objectType = */ String::class.java,
            /* requestType = */ 2,
            /* endPoint = */ endPoint,
            /* requestData = */ requestData,
            /* onSuccessListener = */ onSuccessListener,
            /* onErrorListener = */ onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    open fun fetchRawBody(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>
    ) {
        // There is no caller error listener. Errors are passed to a ResultCallback built around
        // the success listener, so one listener sees both outcomes.
        val onErrorListener = ResultCallback(0, onSuccessListener)
        val callback = CardControlType(endPoint, onSuccessListener, onErrorListener)
        RequestManager.addToQueue(requestQueue, callback)
    }

    open fun fetchWithAuthorization(endPoint: String, responseCallback: JsonResponseCallback, errorListener: PdfResponseHandler) {
        // errorListener is passed both to ResponseCallbackRouter and to the request as its error
        // listener, so it can be reached from the response path too.
        val responseListener: ResponseCallbackRouter = ResponseCallbackRouter(
            responseCallback, errorListener, 2
        )

        val request: JsonRequest2 = JsonRequest2(
            0,
            endPoint,
            null,
            responseListener,
            errorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }


    fun postEmpty(
        endPoint: String, onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // Method code 2 (PUT) with a null body, so the name's "post" does not match the method
        // code sent.
        val request: JsonRequest2 = JsonRequest2(
            2,
            endPoint,
            null,
            onSuccessListener,
            onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    fun patch(
        endPoint: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // The StringRequest constructor, through its ObjectRequest alias, with method code 7
        // (PATCH) first. execute forwards here.
        val request: ObjectRequest =
            ObjectRequest(7, endPoint, onSuccessListener, onErrorListener)
        RequestManager.addToQueue(requestQueue, request)
    }




    /**
     * fetches the top level group Id
     *
     */
    open fun fetchRootGroup(
        clientId: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // base/{clientId}/groups/root, answered through JsonResponseParser mode 0.
        val responseHandler = JsonResponseParser(onSuccessListener, onErrorListener, 0)
        val request: StringRequest = StringRequest(
            UrlBuilder.join(
                endpoints.baseUrl(),
                "/",
                clientId,
                "/groups/root"
            ), responseHandler, onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Fetch bank enrollment
     *
     */
    fun fetchBankEnrollment(
        bank: String,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        val endPoint: String =
            StringUtils.concat(
                endpoints.baseUrl(),
                "/enroll/banks/",
                bank
            )

        // GET of base/enroll/banks/{bank}. The success listener is wrapped in FidoOptionsCallback
        // code 0, while updateClientRules uses code 1.
        val request: JsonRequest2 =
            JsonRequest2(
                0,
                endPoint,
                null,
                FidoOptionsCallback(onSuccessListener, 0),
                onErrorListener
            )
        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Fetch the pending approvals from the workflow service
     *
     */
    fun fetchPendingApprovals(
        requestData: JSONObject,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {

        val endPoint =
            StringUtils.concat(
                endpoints.servicesUrl(), "/workflow-service/workflows:getPendingApprovalsAndApproverList"
            )

        // A POST (code 1) to the workflow service. getApprovalWorkflow forwards here.
        val request: JsonRequest2 = JsonRequest2(
            1,
            endPoint,
            requestData,
            GsonResponseCallback(
                this,
                onSuccessListener,
                onErrorListener,
                6
            ),
            onErrorListener
        )
        RequestManager.addToQueue(requestQueue, request)
    }


    /**
     *  A list of transactions
     *
     */
    open fun fetchTransactions(
        endPoint: String,
        responseListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {
        // Delegates to fetchDatedList, so the same fromDate cache rule applies to transaction
        // URLs.
        fetchDatedList(endPoint, responseListener, errorListener)
    }


    /**
     * In-line parsing for a JSON list
     *
     */
    fun fetchList(
        endPoint: String,
        responseListener: Response.Listener<Any>,
        errorListener: Response.ErrorListener
    ) {
        // The StringRequest without a method code, with a JsonResponseParser built from this
        // service and both listeners.
        val request = StringRequest(
            /* endPoint = */ endPoint,
            /*responseListener = */ JsonResponseParser(
                this,
                responseListener,
                errorListener
            ),
            errorListener

        )

        RequestManager.addToQueue(requestQueue, request)
    }



    /**
     * Update an account rule
     *
     */
    fun updateRule(
        endPoint: String, body: CardRules,
        onSuccessListener: Response.Listener<Any>,
        onErrorListener: Response.ErrorListener
    ) {
        // Unlike toRules, this sets accountId instead of id and never sets ruleList. Only ruleTxt
        // carries the rule in the body.
        val rules: Rules = Rules()
        rules.accountId  = body.accountId

        val rule: Rule = Rule()
        rule.description = body.description
        rule.enabled = body.enabled
        rule.active = body.enabled
        rule.ruleAction  = body.ruleAction
        rule.ruleName  = body.ruleName

        val conditions: MutableList<RuleDefinitionList> = ArrayList()
        conditions.addAll(body.conditions.orEmpty())
        rule.conditions  = conditions

        val rulesList: MutableList<Rule> = ArrayList()
        rulesList.add(rule)

        // ruleTxt is the single rule serialised as a JSON object, nested as a string inside the
        // body.
        rules.ruleTxt = GsonBuilder().create().toJson(rulesList[0])

        try {
            val gson = GsonBuilder().create()
            // Gson to string and then to a JSONObject gives the org.json body. A JSONException is
            // reported as a generic error.
            val json = gson.toJson(rules)
            val updateQueue = JSONObject(json)
            val request: JsonRequest2 = JsonRequest2(
                2,
                endPoint,
                updateQueue,
                onSuccessListener,
                onErrorListener
            )
            RequestManager.addToQueue(requestQueue, request)
        } catch (e: JSONException) {
            e.printStackTrace()
            onErrorListener.onErrorResponse(VolleyError("An error has occurred."))
        }
    }



    companion object {
        @JvmField
        val loginPayload: JSONObject = JSONObject()

        /**
         * Splits the rule text into card rules. Amounts are turned into integer strings before
         * the rules are parsed.
         *
         */
        @JvmStatic
        fun toCardRules(rules: Rules?): ArrayList<CardRules> {
            // A null Rules, a null ruleTxt or an empty ruleTxt gives an empty list. ruleTxt is
            // expected to be a JSON array of rules.
            if (rules != null && rules.ruleTxt != null && rules.ruleTxt != "") {

                val rulesArray: ArrayList<CardRules> = ArrayList()
                val jsonString = rules.ruleTxt

                val listTypeToken = object : TypeToken<MutableList<Rule?>?>() {}.type

                var jsonRulesTxt: JSONArray? = null
                try {
                    // If the text is not a JSON array, this throws and jsonRulesTxt stays null.
                    // The !! below then throws inside its try, and the method returns an empty
                    // list.
                    jsonRulesTxt = JSONArray(jsonString)

                    var i = 0
                    while (i < jsonRulesTxt.length()) {
                        val dataObject: JSONObject = jsonRulesTxt.getJSONObject(i)
                        if (dataObject.has("conditions") && !dataObject.isNull("conditions")) {
                            val jsonArray: JSONArray = dataObject.getJSONArray("conditions")
                            var j = 0
                            while (j < jsonArray.length()) {
                                val ob: JSONObject = jsonArray.getJSONObject(j)
                                // Amounts are truncated to integer strings. For example, 25.0
                                // becomes "25", and "12.9" becomes "12" because getInt parses a
                                // numeric string.
                                if (ob.has("amount") && !ob.isNull("amount") && ob.getString("amount")
                                        .equals("", ignoreCase = true) == false
                                ) {
                                    val integerValue = ob.getInt("amount").toInt()
                                    ob.put("amount", integerValue.toString())
                                }
                                j++
                            }
                        }
                        i++
                    }
                } catch (ex: Exception) {
                    // A non-numeric amount throws here, which stops normalising the remaining
                    // conditions. The partly normalised array is still parsed below.
                    print("" + ex)
                }

                val ruleBody: MutableList<Rule>
                try {
                    ruleBody = Gson().fromJson(jsonRulesTxt!!.toString(), listTypeToken)
                } catch (e: Exception) {
                    return ArrayList()
                }
                // This mutates the caller's Rules, replacing its ruleList with the parsed rules.
                rules.ruleList = ruleBody
                var j = 0
                while (j < rules.ruleList.size) {
                    val rule: Rule = rules.ruleList[j]
                    val cardRules: CardRules = CardRules()
                    // Each rule becomes one CardRules. The container's id, userId, groupId,
                    // accountId and enabled are copied into every entry, and createdBy is always
                    // "".
                    cardRules.id = rules.id
                    cardRules.userId = rules.userId
                    cardRules.groupId = rules.groupId
                    cardRules.accountId = rules.accountId
                    cardRules.enabled = rules.enabled
                    cardRules.createdBy = ("")
                    cardRules.description = rule.description
                    cardRules.ruleAction = rule.ruleAction
                    val ruleCategory: RuleCategory = RuleCategory()
                    ruleCategory.id = rules.id
                    ruleCategory.description = rule.description
                    ruleCategory.name  = rule.ruleName
                    cardRules.ruleCategory = ruleCategory
                    cardRules.ruleName = rule.ruleName

                    val ruleDefinitionList: ArrayList<RuleDefinitionList> = ArrayList()
                    // A null or empty condition list gives an empty list, so conditions on the
                    // result is never null.
                    if (rule.conditions != null && !rule.conditions.isEmpty()
                    ) {
                        ruleDefinitionList.addAll(rule.conditions)
                    }
                    cardRules.conditions = ruleDefinitionList

                    rulesArray.add(cardRules)
                    j++
                }
                return rulesArray
            }
            return ArrayList<CardRules>()
        }

        @JvmStatic
        fun toRules(cardRules: CardRules): Rules {
            // Builds one Rule from the card rule, sets only id and enabled on the container, and
            // leaves accountId unset.
            val rules: Rules = Rules()
            rules.id = cardRules.id
            rules.enabled = cardRules.enabled

            val rule: Rule = Rule()
            rule.description = cardRules.description
            rule.enabled = cardRules.enabled
            rule.active = cardRules.enabled
            rule.ruleAction = cardRules.ruleAction
            rule.ruleName = cardRules.ruleName

            val conditions: MutableList<RuleDefinitionList> = ArrayList()
            conditions.addAll(cardRules.conditions.orEmpty())

            rule.conditions = (conditions)

            val rulesList: MutableList<Rule> = ArrayList()
            rulesList.add(rule)

            rules.ruleList = (rulesList)
            // ruleTxt holds that one rule serialised as a JSON object, not a JSON array.
            rules.ruleTxt = (GsonBuilder().create().toJson(rules.ruleList[0]))
            return rules
        }
    }




}

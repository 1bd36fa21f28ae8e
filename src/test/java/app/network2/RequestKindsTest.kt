package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks3.AppComponentImpl
import app.callbacks3.CurrentSession
import app.callbacks3.InjectableApplication
import app.callbacks3.ResourceCache
import app.data.BearerRequest
import app.data.IssidJsonRequest
import app.data.UserRequest
import app.errors.ErrorHandler
import app.errors.RequestManager
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import android.graphics.Bitmap
import com.evravex.renlavex.data.Category
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.data.enums.TxnStatus
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.ListRequest
import requests.PdfRequest
import requests.TextRequest
import testing.StandIn

/**
 * One request of each kind of the request layer, sent through the app's own queue
 * (RequestManager.addToQueue on the manager that the app's graph hands out), and what reaches its
 * callbacks; one case per error path that differs.
 */
@RunWith(RobolectricTestRunner::class)
class RequestKindsTest {
    private lateinit var base: String
    private var answer: Any? = null
    private val onAnswer = Response.Listener<Any> { answer = it }
    private val onError = Response.ErrorListener { answer = it }

    @Before
    fun start() {
        StandIn.start()
        base = ResourceCache.stagingUrl
    }

    private fun send(request: Request<*>): Any? {
        val app = RuntimeEnvironment.getApplication() as InjectableApplication
        val manager: RequestManager = (app.generatedComponent() as AppComponentImpl).networkProvider.get()
        RequestManager.addToQueue(manager, request)
        StandIn.idleUntil { answer != null }
        return answer
    }

    /** TextRequest: the text answer, and the session cookie (sid) that it sets kept as sidValue. */
    @Test
    fun textRequestKeepsTheSessionCookie() {
        StandIn.signIn("holder@acme.example")
        val text = send(TextRequest("$base/user?requestId=r1", onAnswer, onError)) as String
        assertEquals("holder@acme.example", JSONObject(text).getString("email"))
        assertEquals(CurrentSession.context!!.authSessionId + "; Path=/", TextRequest.sidValue)
    }

    /** ListRequest: the JSON array read as the client's category list. */
    @Test
    fun listRequestDeliversTheCategories() {
        StandIn.signIn("holder@acme.example")
        val list = send(ListRequest("$base/api/v1/1001/clients/1001/transactioncategories", onAnswer, onError, 2)) as List<*>
        assertEquals("Travel", (list.first() as Category).displayName)
    }

    /** ListRequest: an answer that is no list reaches the error listener as a ParseError. */
    @Test
    fun listRequestParseFailureReachesTheErrorListener() {
        assertTrue(send(ListRequest("$base/asset-server/dynamic-assets/issuer-custom-config.json", onAnswer, onError, 2)) is ParseError)
    }

    /** ErrorResponse.parse: a JSON error object and a "<message>_<number>" code each reach their own format. */
    @Test
    fun errorBodiesReachTheirOwnFormat() {
        val full = ErrorResponse.parse("""{"error":{"errorText":"Transaction is COMPLETE"},"code":500,"message":"Done"}""")
        assertEquals(500, full.code)
        assertEquals(TxnStatus.COMPLETE, full.errorStatus)
        val coded = ErrorResponse.parse("""{"code":"Limit_42"}""")
        assertEquals(42, coded.code)
        assertEquals("Limit", coded.message)
    }

    /** UserRequest: /user with the session's token (Bearer), the user as text. */
    @Test
    fun userRequestSendsTheTokenAndDeliversTheUser() {
        StandIn.signIn("holder@acme.example")
        val token = CurrentSession.context!!.authToken!!
        val text = send(UserRequest("$base/user", onAnswer, onError, token)) as String
        assertEquals("holder@acme.example", JSONObject(text).getString("email"))
    }

    /** A 401 reaching app.errors.ErrorHandler broadcasts the logout that the dashboard listens for. */
    @Test
    fun unauthorizedAnswerThroughErrorHandlerBroadcastsLogout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var logouts = 0
        LocalBroadcastManager.getInstance(activity.baseContext).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { logouts++ }
        }, IntentFilter("com.evravex.renlavex.action.logout"))
        val handler = ErrorHandler(activity)
        send(UserRequest("$base/user", onAnswer, { handler.onErrorResponse(it); answer = it }, "stale-token"))
        assertEquals(1, logouts)
    }

    /** BearerRequest: the token in its own header map, the answer as text. */
    @Test
    fun bearerRequestSendsTheToken() {
        StandIn.signIn("admin@acme.example")
        val text = send(BearerRequest("$base/user", onAnswer, onError, CurrentSession.context!!.authToken)) as String
        assertEquals("admin@acme.example", JSONObject(text).getString("email"))
    }

    /** JsonRequest: the answer parsed into the class asked for (here a JSONObject). */
    @Test
    fun jsonRequestParsesIntoTheAskedClass() {
        StandIn.signIn("admin@acme.example")
        val group = send(JsonRequest(JSONObject::class.java, "$base/1001/groups/root", onAnswer, onError)) as JSONObject
        assertEquals("1001", group.getString("clientId"))
    }

    /** CardControlType: a JSON array answer (the billing cycles' statement dates). */
    @Test
    fun arrayRequestDeliversTheArray() {
        StandIn.signIn("admin@acme.example")
        val cycles = send(CardControlType("$base/1001/clients/1001/billingcyles", onAnswer, onError)) as JSONArray
        assertTrue(cycles.getLong(0) > cycles.getLong(1))
    }

    /** PdfRequest: the document's bytes. */
    @Test
    fun pdfRequestDeliversTheBytes() {
        val bytes = send(PdfRequest("$base/dynamic-assets/privacy.pdf", onAnswer, onError, emptyMap())) as ByteArray
        assertEquals("%PDF", String(bytes, 0, 4))
    }

    /** IssidJsonRequest: the wallet enrollment's issuer in the ISSID header (the push provisioning). */
    @Test
    fun issidRequestNamesTheIssuer() {
        StandIn.signIn("holder@acme.example")
        val answer = send(IssidJsonRequest("$base/mobile/wallet/provisions", JSONObject().put("uniqueWalletId", "w-1"), onAnswer, onError, "issuer-demobank")) as JSONObject
        assertEquals("SUCCESS", answer.getString("status"))
    }

    /**
     * MultipartUploadRequest, as the expense screens send it (ExpenseReceiptManager.uploadReceipt):
     * the image and its fields as parts; the receipt is stored for the user and attached to the expense.
     */
    @Test
    fun multipartUploadAttachesTheReceipt() {
        StandIn.signIn("holder@acme.example")
        val app = RuntimeEnvironment.getApplication() as InjectableApplication
        val graph = app.generatedComponent() as AppComponentImpl
        val receipts = ExpenseReceiptManager(app, graph.networkProvider.get(), graph.buildDatabaseService(), graph.buildRouter(),
            graph.sessionContextProvider.get(), AppComponentImpl.provideCurrentClientInfo(graph))
        val image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        receipts.uploadReceipt("$base/expense-management/receipts", "fuel.jpg", "exp-t-001", null, "1001", "2002", image) { answer = it }
        StandIn.idleUntil { answer != null }
        assertEquals(ResponseResults.OK, answer)
        answer = null
        val listed = JSONObject(send(TextRequest("$base/expense-management/receipts?pageSize=50", onAnswer, onError)) as String)
            .getJSONArray("receipts").let { it.getJSONObject(it.length() - 1) }
        assertEquals("exp-t-001", listed.getString("expenseId"))
        assertEquals("2002", listed.getString("userId"))
    }
}

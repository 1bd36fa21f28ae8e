package testing

import android.content.Intent
import android.os.Looper
import app.callbacks3.ActivityTracker
import app.callbacks3.CurrentSession
import app.callbacks3.ResourceCache
import app.dashboard.callbacks.AppStateHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.resetFull
import app.phone.AppUtils
import com.evravex.renlavex.biometric.BioMetricSetUpActivity
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import io.soldedor.fidouafclient.FidoUafClient
import com.evravex.renlavex.utils.SharedResources
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.json.JSONObject
import requests.TextRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.OutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * The tests' stand-in server (stubs/server) and a signed-in session of its seeded users
 * (admin@acme.example, holder@acme.example; password [PASSWORD]).
 */
object StandIn {
    /** The seeded users' password. */
    const val PASSWORD = "Passw0rd!"

    private var server: StubServer? = null

    /** The latest one-time passcode that the server sent, by requestId (it prints each one). */
    private val passcodes = ConcurrentHashMap<String, String>()
    private val passcodeLine = Regex("OTP for (\\S+) \\(requestId ([^)]+)\\): (\\d+)")

    /**
     * Stops the previous test's server, starts StubServer on a free port and points the app at it
     * the way the app itself moves to a tenant's server: ResourceCache.setStagingUrl (base_url;
     * it drops RequestManager's shared queue) and the stored server of the financial institution,
     * which the splash and the policy step of the sign-in point base_url at. The static state that
     * a previous test's session left (branding, tracked activities, session, sid, the events that a
     * screen's onPause resets) is reset first.
     */
    @JvmStatic
    fun start(): StubServer {
        server?.stop()
        passcodes.clear()
        val app = RuntimeEnvironment.getApplication()
        ResourceCache.cache.clear()
        CurrentSession.context = null
        TextRequest.sidValue = ""
        // The events that every activity shows: a new process has no earlier test's activity
        // observing them (its dashboard, never paused, would show each message once more).
        SharedResources.messageEvent.resetFull()
        SharedResources.payloadEvent.resetFull()
        SharedResources.flagEvent.resetFull()
        // What a screen's onPause (BaseActivity) resets for the next screen.
        SharedResources.reset()
        // A previous test's company change: a new process holds no fetched company data (LiveData unset).
        val fetched = AppStateHolder.companyDataFetched.also { it.resetFull() }
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("mVersion").setInt(fetched, -1)
        field("mData").set(fetched, field("NOT_SET").get(null))
        // A phone starts a process per run: the tracker that MyApplication registers once per
        // process is registered with this test's application.
        ActivityTracker.instance?.let { app.unregisterActivityLifecycleCallbacks(it) }
        ActivityTracker.activityRefs.clear()
        ActivityTracker.resumedActivityHashes.clear()
        ActivityTracker.instance = ActivityTracker().also { app.registerActivityLifecycleCallbacks(it) }
        // FileProvider keeps the roots that it read first, an earlier test's data dir (a phone has one): it reads this test's.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        if (System.out !is PasscodeTee) System.setOut(PasscodeTee(System.out))
        acceptPatch()
        val s = StubServer.start(0)
        server = s
        val url = "http://localhost:" + s.port()
        ResourceCache.setStagingUrl(url)
        app.getSharedPreferences("fiserv_fi_details", 0).edit()
            .putString("fiserv_fi_details", url).commit()
        return s
    }

    /**
     * The app sends PATCH requests (cards, accounts, paperless); the device's HttpURLConnection
     * (under Volley's HurlStack) sends them, the test JVM's refuses the method name. Its list of
     * methods takes PATCH in the place of TRACE, which the app never sends (in place: the JIT may
     * hold the list's reference as a constant).
     */
    private fun acceptPatch() {
        val field = HttpURLConnection::class.java.getDeclaredField("methods")
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        @Suppress("UNCHECKED_CAST")
        val methods = unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field)) as Array<String>
        if ("PATCH" !in methods) methods[methods.indexOf("TRACE")] = "PATCH"
    }

    /** The passcode that the server sent last for [requestId], or null. */
    @JvmStatic
    fun passcodeOf(requestId: String): String? = passcodes[requestId]

    /** The passcode (PIN) that [signIn] sets up on this phone. */
    const val PASSCODE = "2749"

    /**
     * Signs [email] in on this phone the first time: the password step on the server, then the
     * app's own screens: the one-time passcode screen (with the extras that LoginScreen gives it),
     * whose answer starts the session chain (policies, branding, /user, consent) and, as the phone
     * holds no passcode yet, the passcode set-up ([PASSCODE], registered through the FIDO client
     * with the server, which stores its signature), then "not now" on the biometric offer, which
     * goes on with the chain (card programs, expense settings, account meta, billing cycles,
     * accounts, categories) into SessionContext. Returns the dashboard intent that the chain ends
     * with; the test may start it.
     */
    @JvmStatic
    fun signIn(email: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        // This phone's device is registered for push, as a first sign-in's chain registers it.
        val first = passwordStep(email)
        val token = JSONObject(call("POST", "/api/v1/auth/otp", JSONObject().put("requestId", first).put("otp", passcodes[first])).inputStream.reader().readText()).getString("id_token")
        val userId = JSONObject(call("GET", "/user", token = token).inputStream.reader().readText()).getString("id")
        call("POST", "/userAuth/$userId/device", JSONObject().put("clientDeviceId", AppUtils.getUniqueId(app))
            .put("deviceType", "ANDROID").put("notificationToken", "stand-in-push-token"), token).responseCode
        val requestId = passwordStep(email)
        passcodes.remove(requestId)
        val otp = Robolectric.buildActivity(OtpAuthenticationActivity::class.java,
            Intent(app, OtpAuthenticationActivity::class.java).putExtra("REQUEST_ID", requestId).putExtra("EMAIL_ID", email)).setup()
        idleUntil { passcodes[requestId] != null }
        otp.get().viewBinding.etOtpcode.setText(passcodes[requestId])
        otp.get().viewBinding.btnSubmit.performClick()
        val pin = Robolectric.buildActivity(PinAuthenticationActivity::class.java, next(PinAuthenticationActivity::class.java)).setup()
        pin.get().viewBinding.etNewpc.setText(PASSCODE)
        pin.get().viewBinding.etConpc.setText(PASSCODE)
        pin.get().viewBinding.btnPinConfirm.performClick()
        // The FIDO client (the stand-in) answers the registration, and the system hands it back.
        var asked: Intent? = null
        idleUntil { asked = shadowOf(pin.get()).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == FidoUafClient::class.java.name }; asked != null }
        val client = Robolectric.buildActivity(FidoUafClient::class.java, asked).setup().get()
        shadowOf(pin.get()).receiveResult(asked, shadowOf(client).resultCode, shadowOf(client).resultIntent)
        val offer = Robolectric.buildActivity(BioMetricSetUpActivity::class.java, next(BioMetricSetUpActivity::class.java)).setup()
        offer.get().viewBinding.tvNotnow.performClick()
        val started = next(DashboardActivity_New::class.java)
        // The screens have finished: a phone destroys them (and their session timers).
        listOf(otp, pin, offer).forEach { it.pause().stop().destroy() }
        return started
    }

    /** Runs the main looper until the app starts a screen of [screen]; its intent. */
    private fun next(screen: Class<*>): Intent {
        var started: Intent? = null
        idleUntil {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }?.let { started = it }
            started != null
        }
        return started!!
    }

    /**
     * Runs the main looper (where Volley delivers the server's answers), a 16 ms frame a tick so
     * that layout passes and posted pages come, until [condition] holds; fails after [timeoutMs].
     */
    @JvmStatic
    @JvmOverloads
    fun idleUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("not reached within $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** The server's password step: the request id of the passcode that it sends. */
    private fun passwordStep(email: String): String =
        JSONObject(call("POST", "/auth/password", JSONObject().put("username", email).put("password", PASSWORD)).inputStream.reader().readText()).getString("requestId")

    /**
     * Sends one request to the server, as the tests send their own: [method] on [path] (after the
     * server's address), [body] as JSON, [token] as the bearer token (without one the server takes
     * the session signed in last). Returns the connection: reading its responseCode, inputStream or
     * errorStream sends the request.
     */
    @JvmStatic
    @JvmOverloads
    fun call(method: String, path: String, body: JSONObject? = null, token: String? = null): HttpURLConnection {
        val c = URL(ResourceCache.stagingUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return c
    }

    /** System.out, reading the passcodes that the server prints. */
    private class PasscodeTee(out: OutputStream) : PrintStream(out, true) {
        override fun println(x: String?) {
            super.println(x)
            passcodeLine.find(x ?: "")?.let { passcodes[it.groupValues[2]] = it.groupValues[3] }
        }
    }
}

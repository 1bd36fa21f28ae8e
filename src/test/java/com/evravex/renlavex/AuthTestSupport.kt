package com.evravex.renlavex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks3.ResourceCache
import org.json.JSONObject
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import io.soldedor.fidouafclient.FidoUafClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testing.StandIn
import java.io.File
import java.net.URL

/** What the sign-in screens' tests share. */
object AuthTestSupport {
    /** Runs [start] (a start of the stand-in server) with the server's seed changed by [edit]. */
    fun <T> seeded(edit: (JSONObject) -> Unit, start: () -> T): T {
        val seed = JSONObject(File("stubs/server/seed.json").readText()).also(edit)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("stub.seed", file.path)
        try {
            return start()
        } finally {
            System.clearProperty("stub.seed")
        }
    }

    /** The stand-in server (StandIn.start), its seed changed by [edit]. */
    fun startServer(edit: (JSONObject) -> Unit = {}): StubServer = seeded(edit) { StandIn.start() }

    /** Runs the main looper (where Volley hands over the server's answers) until [condition] holds or 15 s pass. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The texts that [view] and the views in it show. */
    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Whether [views] read from the top in their order: each one's bottom at or above the next one's top. */
    fun readFromTheTop(vararg views: android.view.View): Boolean = views.map { v -> IntArray(2).also(v::getLocationOnScreen)[1].let { it to it + v.height } }
        .zipWithNext().all { (above, below) -> above.second <= below.first }

    /** The texts of the dialog on screen, or null when none shows. */
    fun dialogTexts(): List<String>? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts)

    /**
     * The FIDO UAF client (the stand-in) answers what [screen] asked of it, and the system hands
     * the answer back to [screen].
     */
    fun answerFido(screen: Activity) {
        var asked: Intent? = null
        idleUntil {
            asked = shadowOf(screen).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == FidoUafClient::class.java.name }
            asked != null
        }
        val client = Robolectric.buildActivity(FidoUafClient::class.java, asked ?: throw AssertionError("the FIDO client was not asked")).setup().get()
        shadowOf(screen).receiveResult(asked, shadowOf(client).resultCode, shadowOf(client).resultIntent)
    }

    /** Waits until [screen] (an activity or service) starts an activity of [screenClass]; returns its intent, or null. */
    fun started(screen: android.content.ContextWrapper, screenClass: Class<*>): Intent? {
        var found: Intent? = null
        idleUntil {
            found = generateSequence { shadowOf(screen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == screenClass.name }
            found != null
        }
        return found
    }

    /**
     * [link] opened as a link (ACTION_VIEW from a browser or a mail app): the screen that the
     * system resolves it to through the manifest's intent filters, started with it.
     */
    fun openLink(link: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val screen = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: throw AssertionError("no screen takes $link")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(screen.name) as Class<Activity>, intent.setClassName(app, screen.name)).setup().get()
    }

    /** The types of the FIDO credentials that the stand-in server holds for user [userId]. */
    fun fidoCredentialTypes(userId: String): List<String> {
        val list = JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/userAuth/$userId/fidoCred").readText()).getJSONArray("data")
        return (0 until list.length()).map { list.getJSONObject(it).getString("fidoCredentialType") }
    }

    /** The passcode screen in [flow] as the app opens it; [pin] and [confirm] typed, confirm tapped. */
    fun enterPasscode(flow: UafOperation, pin: String, confirm: String = ""): PinAuthenticationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PinAuthenticationActivity::class.java)
            .putExtra("FLOW_TYPE", flow)
        val screen = Robolectric.buildActivity(PinAuthenticationActivity::class.java, intent).setup().get()
        screen.viewBinding.etNewpc.setText(pin)
        screen.viewBinding.etConpc.setText(confirm)
        screen.viewBinding.btnPinConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Signs the program admin in and sets up his passcode [pin] (B8's path); returns the set-up screen. */
    fun signInAndSetUpPasscode(pin: String): PinAuthenticationActivity {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        return enterPasscode(UafOperation.Registration, pin, pin).also { answerFido(it) }
    }
}

package com.evravex.renlavex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks3.ActivityTracker
import app.callbacks3.ResourceCache
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/** What the sign-in screens' tests share. */
object AuthTestSupport {
    /**
     * As at a process start: ActivityTracker (the app's current activity, UiUtils.currentActivity)
     * follows this test's Application and none of an earlier test's activities.
     */
    fun freshProcess() {
        val app = RuntimeEnvironment.getApplication()
        ActivityTracker.instance?.let { app.unregisterActivityLifecycleCallbacks(it) }
        ActivityTracker.activityRefs.clear()
        ActivityTracker.resumedActivityHashes.clear()
        ActivityTracker.instance = ActivityTracker().also { app.registerActivityLifecycleCallbacks(it) }
    }

    /** The stand-in server on a free port, its seed changed by [edit], and the app pointed at it. */
    fun startServer(edit: (JSONObject) -> Unit = {}): StubServer {
        freshProcess()
        val seed = JSONObject(File("stubs/server/seed.json").readText()).also(edit)
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("stub.seed", file.path)
        try {
            return StubServer.start(0).also { ResourceCache.setStagingUrl("http://localhost:" + it.port()) }
        } finally {
            System.clearProperty("stub.seed")
        }
    }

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

    /** The texts of the dialog on screen, or null when none shows. */
    fun dialogTexts(): List<String>? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts)
}

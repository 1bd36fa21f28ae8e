package com.renlavex.ui.dashboard.management.expense

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks3.ResourceCache
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import testing.StandIn
import java.net.HttpURLConnection
import java.net.URL

// What the expense tests share: finding a view, a dialog's button, reaching a view as the user's
// swipes do, and a request to the stand-in server.

internal fun dialogButton(label: String): View? =
    ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it) { v -> v is TextView && v.isClickable && v.text.toString() == label } }

internal fun find(v: View, p: (View) -> Boolean): View? {
    if (p(v)) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
    return null
}

/** [v], once each scrolling view that holds it has scrolled it into sight (as the user's swipes do). */
internal fun shown(v: View): View {
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    StandIn.idleUntil { true }
    return v
}

/** Drags [v] (a sheet's top) up to the window's top, as a user's finger does, and lets the sheet settle. */
internal fun dragUp(v: View) {
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val t = SystemClock.uptimeMillis()
    val steps = (0..10).map { at[1] + 1f - it * (at[1] + 1f) / 10 }
    steps.forEachIndexed { i, y ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; steps.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        MotionEvent.obtain(t, t + i * 16L, action, x, y, 0).also { v.rootView.dispatchTouchEvent(it); it.recycle() }
    }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
}

/** A request to the stand-in server, for the signed-in session (as the app's own requests are). */
internal fun call(method: String, path: String, body: JSONObject? = null): String {
    val c = URL(ResourceCache.stagingUrl + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
    }
    return c.inputStream.bufferedReader().readText()
}

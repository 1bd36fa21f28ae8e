package com.renlavex.ui.dashboard.management.expense

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks3.ResourceCache
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

// What the expense tests share: finding a view, a dialog's button, and a request to the stand-in server.

internal fun dialogButton(label: String): View? =
    ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it) { v -> v is TextView && v.isClickable && v.text.toString() == label } }

internal fun find(v: View, p: (View) -> Boolean): View? {
    if (p(v)) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
    return null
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

package com.renlavex.ui.dashboard.management

import app.callbacks3.ResourceCache
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** What the card tests share: PATCH on the JVM's HTTP stack, and what the stand-in server holds. */
object CardScreens {
    /**
     * The app's requests to lock, close and edit cards are PATCH requests; the device's HTTP stack
     * sends them, the JVM's HttpURLConnection (which Volley uses under Robolectric) refuses the
     * method name. This adds PATCH to the names it accepts.
     */
    fun allowPatch() {
        val names = HttpURLConnection::class.java.getDeclaredField("methods")
        val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null) as sun.misc.Unsafe
        val base = unsafe.staticFieldBase(names)
        val offset = unsafe.staticFieldOffset(names)
        @Suppress("UNCHECKED_CAST")
        val known = unsafe.getObject(base, offset) as Array<String>
        if ("PATCH" !in known) unsafe.putObject(base, offset, known + "PATCH")
    }

    /** The account as the stand-in server now holds it. */
    fun serverAccount(id: String) = JSONObject(URL(ResourceCache.stagingUrl + "/1001/users/0/accounts/" + id).readText())
}

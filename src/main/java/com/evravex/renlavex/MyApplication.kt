/*
 * Sets up process-wide state when the app starts: a cached resources wrapper, a background run of
 * BackEndCodeExecuter, an interceptor chain, Volley logging, light mode only, an app font swapped
 * into Typeface's defaults, activity tracking and Firebase Analytics. The companion holds the
 * shared instances that other code reads.
 */
package com.evravex.renlavex

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import com.android.volley.VolleyLog
import com.bumptech.glide.Glide
import android.graphics.Typeface
import com.google.firebase.analytics.FirebaseAnalytics
import app.holder.UiHelpers.Companion.resolveFontTypeface
import app.allanor.InterceptorChain
import interceptors.DefaultInterceptor
import app.callbacks3.ActivityTracker
import app.callbacks3.InjectableApplication
import app.callbacks3.OverrideResources
import java.lang.ref.WeakReference
import java.util.ArrayList

open class MyApplication : InjectableApplication() {

    final override fun getResources(): Resources {
        // The wrapper is built on the first call and cached in the companion, so every later call
        // returns the same object.
        return resourcesWrapper ?: OverrideResources(super.getResources()).also { wrapper ->
            resourcesWrapper = wrapper
        }
    }

    final override fun onCreate() {
        super.onCreate()
        // Held weakly so the application can be reached statically.
        instance = WeakReference(this)

        codeCacheDir.setReadOnly()
        try {

            Glide.get(applicationContext).clearMemory()
            // initActions runs on a new thread so it does not block startup; the catch covers only
            // starting the thread, not failures inside it.
            Thread(Runnable {
                BackEndCodeExecuter(this).initActions()
            }).start()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val interceptors = ArrayList<DefaultInterceptor>()
        interceptors.add(DefaultInterceptor())
        // The chain holds exactly one DefaultInterceptor.
        InterceptorChain.instance = InterceptorChain(interceptors.toList())

        VolleyLog.DEBUG = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        val typeface = resolveFontTypeface(this, 0, 3)


        // Replaces the system default font families with the app font
        replaceDefaultFont("DEFAULT", typeface)
        replaceDefaultFont("MONOSPACE", typeface)
        replaceDefaultFont("SERIF", typeface)
        replaceDefaultFont("SANS_SERIF", typeface)


        // The null check makes sure the tracker is created and registered only once.
        if (ActivityTracker.instance == null) {

            ActivityTracker.instance = ActivityTracker();
            registerActivityLifecycleCallbacks(ActivityTracker.instance!!);

        }


        // Set here so getFireBaseAnalyticsObj works; reading the lateinit field before this point
        // throws.
        analytics = FirebaseAnalytics.getInstance(this)



        // Turns off HTTP keep-alive, so each connection made through HttpURLConnection is closed
        // after use.
        System.setProperty("http.keepAlive", "false");


    }

    /**
     * Puts the typeface in the Typeface field of that name, which views read for their default
     * family.
     */
    private fun replaceDefaultFont(name: String, typeface: Typeface) {
        try {
            // The target is null because the fields are static; a failure for one name is printed
            // and the other names are still tried.
            Typeface::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, typeface)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var analytics: FirebaseAnalytics

        /** The analytics instance made in onCreate, as the event logger reads it. */
        @JvmStatic
        fun getFireBaseAnalyticsObj(): FirebaseAnalytics = analytics

        var resourcesWrapper: OverrideResources? = null

        @JvmStatic
        @SuppressLint("StaticFieldLeak")
        var instance: WeakReference<Application?> = WeakReference(null)
    }
}

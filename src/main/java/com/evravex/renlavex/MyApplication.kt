package com.evravex.renlavex

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import com.android.volley.VolleyLog
import com.bumptech.glide.b_2
import com.google.android.gms.internal.measurement.b1_2
import com.google.firebase.analytics.FirebaseAnalytics
import fonts.resolveFontTypeface
import app.allanor.InterceptorChain
import interceptors.DefaultInterceptor
import app.callbacks3.ActivityTracker
import app.callbacks3.InjectableApplication
import app.callbacks3.OverrideResources
import java.lang.ref.WeakReference
import java.util.ArrayList

open class MyApplication : InjectableApplication() {

    final override fun getResources(): Resources {
        return resourcesWrapper ?: OverrideResources(super.getResources()).also { wrapper ->
            resourcesWrapper = wrapper
        }
    }

    final override fun onCreate() {
        super.onCreate()
        instance = WeakReference(this)

        codeCacheDir.setReadOnly()
        try {

            b_2.b(applicationContext).a()
            Thread(Runnable {
                BackEndCodeExecuter(this).initActions()
            }).start()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val interceptors = ArrayList<DefaultInterceptor>()
        interceptors.add(DefaultInterceptor())
        InterceptorChain.instance = InterceptorChain(interceptors.toList())

        VolleyLog.DEBUG = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        val typeface = resolveFontTypeface(this, 0, 3)


        // Replaces the system default font families with the app font
        b1_2.B("DEFAULT", typeface)
        b1_2.B("MONOSPACE", typeface)
        b1_2.B("SERIF", typeface)
        b1_2.B("SANS_SERIF", typeface)


        if (ActivityTracker.instance == null) {

            ActivityTracker.instance = ActivityTracker();
            registerActivityLifecycleCallbacks(ActivityTracker.instance!!);

        }


        analytics = FirebaseAnalytics.getInstance(this)



        System.setProperty("http.keepAlive", "false");


    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var analytics: FirebaseAnalytics

        var resourcesWrapper: OverrideResources? = null

        @JvmStatic
        @SuppressLint("StaticFieldLeak")
        var instance: WeakReference<Application?> = WeakReference(null)
    }
}

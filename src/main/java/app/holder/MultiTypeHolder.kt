/*
 * Bundles many unrelated roles into one class: type picks the role and payload holds the object
 * that role works on. Each method first casts payload to the class it needs, so calling it on an
 * instance built for another role throws ClassCastException. The int-only constructor builds a
 * default payload for each listed type, and the other constructors take or build the payload
 * directly. Across the latch role, release, onSuccess and onFailure all count down the same
 * one-count latch. The three measurement methods share session prefs: checkForegroundOnStart and
 * onActivityResumed set newSessionPending and hand off to startSession, which clears it.
 */
package app.holder

import android.app.ActivityManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.analytics.AppMeasurementService
import app.analytics.AppMeasurementSession
import app.analytics.FeatureFlags
import app.collection.ArrayMapCompat
import app.compat.ObjectEquality
import app.encoders.JsonWriter
import app.encoders.SerializerConfig
import app.keys.AppUtils
import app.menu.OnToggleCallback
import app.network.TimeoutPolicy
import app.network.tasks.DefaultTimeout
import app.network.threads.ThreadFactory
import app.profile2.SharedCallbacks
import app.reflect.descriptors.DescriptorCache
import app.reflect.lazy.JavaPackageFragment
import app.reflect.structure.JavaClassWrapper
import app.regex.PatternCacheHolder
import dynamicloader.BiometricChecker
import app.settings.SettingsJson
import app.settings.SettingsTransform
import app.styles.LruCache
import ui.util.CompatHelper
import app.tasks.FailureListener
import app.tasks.SuccessCallback
import app.tasks.SuccessListener
import app.text.FontRequestCache
import app.ui.cardflow.ChildListener
import text.StringUtils2
import app.ui.cardflow.KeyEventFallback
import app.ui.common.KeyListener
import app.ui.cardflow.KeyMetaConstants
import app.viewcompat.ViewAnimationPoster
import app.viewcompat.ViewParentListener
import app.allanor.LayoutInflaterWrapper
import app.allanor.ResourceLoader
import com.google.android.gms.internal.measurement.S2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.material.appbar.AppBarLayout
import java.io.IOException
import java.io.StringWriter
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import n1.J0_2
import org.json.JSONObject

/**
 * Implements every listener interface at once, but only the ones whose payload matches the
 * constructed type work, so callers must route each call to an instance of the right type.
 */
class MultiTypeHolder : ChildListener, SuccessListener<Any?>,
    FailureListener, MenuPresenter.Callback, SuccessCallback, ProviderModule, ResourceLoader, ViewParentListener,
    KeyListener {
    // Selects which role this instance plays; payload holds the matching object.
    val type: Int
    /**
     * Mutable and nullable. The int-only, inflater and thread-factory constructors fill it
     * themselves, while the (type, flag) constructor leaves it null.
     */
    var payload: Any? = null

    /**
     * General route for roles whose payload is built elsewhere, for example type 15 in
     * resolveClass, which wraps a Kotlin class.
     */
    constructor(type: Int, payload: Any?) {
        this.type = type
        this.payload = payload
    }

    /**
     * Fixes type 13 so onCreateView can cast payload back to LayoutInflaterWrapper.
     */
    constructor(layoutInflater: LayoutInflaterWrapper) {
        type = 13
        payload = layoutInflater
    }

    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            9 -> {
                // Count of one: the first of release, onSuccess or onFailure opens it. Later calls
                // change nothing, because countDown at zero has no effect.
                payload = CountDownLatch(1)
            }

            10 -> {
                // 10 is only the initial capacity; the array grows as keys are added.
                val sparseArray = SparseArray<Any?>(10)
                payload = sparseArray
            }

            14 -> {
                val timeUnit = TimeUnit.MINUTES
                payload = TimeoutPolicy(DefaultTimeout.instance, timeUnit)
            }

            16 -> {
                // compilePattern locks on this holder object for every read and write of value, so
                // the cache must only be reached under that lock.
                val patternCacheHolder = PatternCacheHolder()
                patternCacheHolder.maxSize = 100
                patternCacheHolder.value = LruCache<String?, Pattern?>(patternCacheHolder, 134)
                payload = patternCacheHolder
            }

            22 -> {
                payload = ArrayMapCompat<Any?, Any?>()
            }

            else -> {
                // Any type without a case, 0 or negative included, gets a WeakHashMap, whose
                // entries vanish once their keys are no longer strongly reachable.
                payload = WeakHashMap<Any?, Any?>()
            }
        }
    }

    constructor(threadFactory: ThreadFactory) {
        this.type = 17
        val timeUnit = TimeUnit.SECONDS
        val workQueue = SynchronousQueue<Runnable>()
        // Core size 0, no upper bound, 60 s keep-alive and a SynchronousQueue: each task goes
        // straight to an idle thread or a new one, and idle threads exit after 60 s, so the pool
        // shrinks to zero when quiet.
        payload = ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, timeUnit, workQueue, threadFactory
        )
    }

    /**
     * Font role: the typeface cache is recalculated only when updateTypeface returns true, so
     * passing the same typeface again causes no recalculation.
     */
    override fun applyTypeface(typeface: Typeface) {
        val fontRequestCache = payload as FontRequestCache
        if (fontRequestCache.updateTypeface(typeface)) {
            fontRequestCache.recalculate(false)
        }
    }

    override fun release() {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Modifiers are checked in a fixed order: Shift+Ctrl, then Ctrl alone, then Shift, then Alt.
     * Within each group, the first KeyMetaConstants entry for which k0.a_2.a returns true picks
     * the code. Because Shift+Ctrl comes first, Ctrl+Shift with directionLeft yields 35, never the
     * Ctrl-only 4.
     */
    override fun keyCodeFor(event: KeyEvent): Int {
        val keyCode: Int
        if (event.isShiftPressed && event.isCtrlPressed) {
            val key = AppUtils.toKey(event)
            keyCode = if (k0.a_2.a(key, KeyMetaConstants.directionLeft)) {
                35
            } else if (k0.a_2.a(key, KeyMetaConstants.directionRight)) {
                36
            } else if (k0.a_2.a(key, KeyMetaConstants.directionUp)) {
                38
            } else if (k0.a_2.a(key, KeyMetaConstants.directionDown)) {
                37
            } else {
                0
            }
        } else if (event.isCtrlPressed) {
            val key2 = AppUtils.toKey(event)
            keyCode = if (k0.a_2.a(key2, KeyMetaConstants.directionLeft)) {
                4
            } else if (k0.a_2.a(key2, KeyMetaConstants.directionRight)) {
                3
            } else if (k0.a_2.a(key2, KeyMetaConstants.directionUp)) {
                6
            } else if (k0.a_2.a(key2, KeyMetaConstants.directionDown)) {
                5
            } else if (k0.a_2.a(key2, KeyMetaConstants.keyH)) {
                20
            } else if (k0.a_2.a(key2, KeyMetaConstants.forwardDelete)) {
                23
            } else if (k0.a_2.a(key2, KeyMetaConstants.backspace)) {
                22
            } else if (k0.a_2.a(key2, KeyMetaConstants.backslash)) {
                43
            } else {
                0
            }
        } else if (event.isShiftPressed) {
            val key3 = AppUtils.toKey(event)
            keyCode = if (k0.a_2.a(key3, KeyMetaConstants.moveHome)) {
                41
            } else if (k0.a_2.a(key3, KeyMetaConstants.moveEnd)) {
                42
            } else {
                0
            }
        } else if (event.isAltPressed) {
            val key4 = AppUtils.toKey(event)
            keyCode = if (k0.a_2.a(key4, KeyMetaConstants.backspace)) {
                24
            } else if (k0.a_2.a(key4, KeyMetaConstants.forwardDelete)) {
                25
            } else {
                0
            }
        } else {
            // With none of Shift, Ctrl or Alt held, the code stays 0 and the fallback decides.
            keyCode = 0
        }
        // Zero means no shortcut matched here, so the KeyEventFallback payload maps the event.
        // This method only layers modifier shortcuts on top of it.
        return if (keyCode != 0) keyCode else (payload as KeyEventFallback).keyCodeFor(event)
    }

    /**
     * JSON role: writes obj with the object encoders, value encoders, fallback encoder and
     * null-handling setting from the SerializerConfig payload, then returns the buffered text.
     */
    fun serialize(obj: Any?): String {
        val stringWriter = StringWriter()
        val serializerConfig = payload as SerializerConfig
        // An IOException anywhere in the write is swallowed, so the result is whatever reached the
        // buffer by then, possibly nothing.
        try {
            val jsonWriter = JsonWriter(
                stringWriter,
                serializerConfig.objectEncoders,
                serializerConfig.valueEncoders,
                serializerConfig.fallbackEncoder,
                serializerConfig.ignoreNullValues
            )
            jsonWriter.add(obj)
            // The writer is finished and its output flushed before the StringWriter is read, so
            // all written text is present in the result.
            jsonWriter.finish()
            jsonWriter.output.flush()
        } catch (ignored: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * Either task outcome releases the latch, so a waiter resumes on failure as well as on
     * success.
     */
    override fun onFailure(e: Exception) {
        (payload as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (payload as CountDownLatch).countDown()
    }

    fun resolveClass(
        classId: c9.b_2,
        jvmMetadataVersion: b9.f_2
    ): MultiTypeHolder? {
        // Dots in relativeName become '$'. The package text from classId.g() is prepended unless
        // g().d() is true. For example, if relativeName becomes Outer$Inner and g() prints a.b,
        // className is a.b.Outer$Inner.
        val relativeName = StringUtils2.replace(classId.h().b(), '.', '$')
        val className =
            if (!classId.g().d()) classId.g().toString() + "." + relativeName else relativeName
        // In this role payload is a ClassLoader. A null from tryLoadClass or from
        // createKotlinClass ends in a null return rather than an exception.
        val loadedClass = ClassDescriptorHolder.tryLoadClass(payload as ClassLoader, className)
        if (loadedClass != null) {
            val kotlinClass = BiometricChecker.createKotlinClass(loadedClass)
            if (kotlinClass != null) {
                // A successful lookup is wrapped as a new holder of type 15 carrying the Kotlin
                // class.
                return MultiTypeHolder(15, kotlinClass)
            }
        }
        return null
    }

    val instance: ArrayMapCompat<*, *>
        get() {
            // payload is ArrayMapCompat when type == 22.
            return payload as ArrayMapCompat<*, *>
        }

    /**
     * Lookup and insert each take the holder's lock separately, and compilation runs outside both
     * locks. Two threads missing the same regex may therefore both compile it, and the later put
     * replaces the entry with an equal pattern. A bad regex throws PatternSyntaxException before
     * anything is cached.
     */
    fun compilePattern(
        regex: String
    ): Pattern? {
        val patternCacheHolder = payload as PatternCacheHolder
        var pattern: Pattern?
        synchronized(patternCacheHolder) {
            pattern =
                (patternCacheHolder.value as LruCache<String?, Pattern?>).get(regex)
        }
        if (pattern == null) {
            pattern = Pattern.compile(regex)
            val patternCacheHolder2 = payload as PatternCacheHolder
            synchronized(patternCacheHolder2) {
                (patternCacheHolder2.value as LruCache<String?, Pattern?>)
                    .put(regex, pattern)
            }
        }
        return pattern
    }

    /**
     * Only settings_version 3 gets the SharedCallbacks transform. Any other version, such as 2 or
     * 4, logs an error and falls back to CompatHelper(12). A missing settings_version key makes
     * getInt throw JSONException.
     */
    fun parseSettings(jsonObject: JSONObject): SettingsJson {
        val version = jsonObject.getInt("settings_version")
        val settingsTransform: SettingsTransform = if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
                null
            )
            CompatHelper(12)
        } else {
            SharedCallbacks(13)
        }
        // Whichever transform is chosen builds from the same CompatHelper payload and the whole
        // JSON object.
        return settingsTransform.buildFromJson(payload as CompatHelper, jsonObject)
    }

    /**
     * Nested classes first recurse up the declaring-class chain. The outer result's m0() is
     * queried by this class's name with FROM_JAVA_LOADER, and only an E8.e result is returned.
     * Only top-level classes reach the package-fragment lookup against the DescriptorCache
     * payload.
     */
    fun resolveOuterDescriptor(javaClass: JavaClassWrapper): E8.e? {
        val fqName = javaClass.fqName()
        val declaringClass = javaClass.klass.declaringClass
        var descriptor: E8.e? = null
        val outerClass = if (declaringClass != null) JavaClassWrapper(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = resolveOuterDescriptor(outerClass)
            val memberScope = outerDescriptor?.m0()
            val classifier = memberScope?.e(javaClass.name(), M8.c_2.FROM_JAVA_LOADER)
            // descriptor is still null here, so a null outer descriptor or a non-E8.e classifier
            // returns null.
            return if (classifier is E8.e) classifier else descriptor
        }
        val parent = fqName.e()
        val packageFragment =
            (payload as DescriptorCache).packageFragments(parent).firstOrNull() as JavaPackageFragment?
        if (packageFragment != null) {
            val javaScope = packageFragment.memberScope.javaScope
            descriptor = javaScope.findClassifier(javaClass.name(), javaClass)
        }
        return descriptor
    }

    /**
     * Runs on the measurement worker thread. If the prefs say a new session is due now, it marks
     * one pending and starts it at once only when the process is in the foreground. Otherwise the
     * pending flag waits for onActivityResumed.
     */
    fun checkForegroundOnStart() {
        val appMeasurementService = (payload as AppMeasurementService)
        appMeasurementService.checkOnWorkerThread()
        val appMeasurementSession =
            (appMeasurementService.session as AppMeasurementSession)
        val sessionPrefs = appMeasurementSession.prefs
        AppMeasurementSession.checkStorage(sessionPrefs)
        if (sessionPrefs.shouldStartNewSession(System.currentTimeMillis())) {
            val sessionPrefs2 = appMeasurementSession.prefs
            AppMeasurementSession.checkStorage(sessionPrefs2)
            sessionPrefs2.newSessionPending.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            // getMyMemoryState fills the supplied info object with this process's state, including
            // the importance checked next.
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // 100: foreground process importance
            if (runningAppProcessInfo.importance == 100) {
                val appMeasurementLogger = appMeasurementSession.logger
                AppMeasurementSession.checkLogger(appMeasurementLogger)
                appMeasurementLogger.debug.log("Detected application was in foreground")
                // inBackground is false because the foreground check just passed.
                startSession(false, System.currentTimeMillis())
            }
        }
    }

    /**
     * Unlike checkForegroundOnStart, this also requires initialisation and uses the caller's
     * timeMillis. Pending is set if a session is due, then lastActiveTime is updated, and only
     * then is pending read. A flag left set by an earlier call, for example by
     * checkForegroundOnStart in the background, also starts a session here.
     */
    fun onActivityResumed(
        inBackground: Boolean,
        timeMillis: Long
    ) {
        val appMeasurementService = (payload as AppMeasurementService)
        appMeasurementService.checkOnWorkerThread()
        appMeasurementService.checkInitialized()
        val appMeasurementSession =
            (appMeasurementService.session as AppMeasurementSession)
        val sessionPrefs = appMeasurementSession.prefs
        AppMeasurementSession.checkStorage(sessionPrefs)
        if (sessionPrefs.shouldStartNewSession(timeMillis)) {
            val sessionPrefs2 = appMeasurementSession.prefs
            AppMeasurementSession.checkStorage(sessionPrefs2)
            sessionPrefs2.newSessionPending.set(true)
            z3_2.c()
            if ((appMeasurementSession.config).isFeatureEnabled(
                    null as String?, FeatureFlags.resetOnNewSession
                )
            ) {
                // Reset happens only when the resetOnNewSession flag is on and a new session was
                // due.
                appMeasurementSession.sessionTracker().reset()
            }
        }
        val sessionPrefs3 = appMeasurementSession.prefs
        AppMeasurementSession.checkStorage(sessionPrefs3)
        sessionPrefs3.lastActiveTime.set(timeMillis)
        val sessionPrefs4 = appMeasurementSession.prefs
        AppMeasurementSession.checkStorage(sessionPrefs4)
        if (sessionPrefs4.newSessionPending.get()) {
            startSession(inBackground, timeMillis)
        }
    }

    /**
     * Returns early when the session reports disabled. newSessionPending then stays set, so a
     * later onActivityResumed calls this again.
     */
    fun startSession(inBackground: Boolean, timeMillis: Long) {
        val appMeasurementService = (payload as AppMeasurementService)
        appMeasurementService.checkOnWorkerThread()
        val appMeasurementSession =
            (appMeasurementService.session as AppMeasurementSession)

        if (!appMeasurementSession.isEnabled()) {
            return
        }
        val sessionPrefs = appMeasurementSession.prefs
        AppMeasurementSession.checkStorage(sessionPrefs)
        sessionPrefs.lastActiveTime.set(timeMillis)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val appMeasurementLogger = appMeasurementSession.logger
        AppMeasurementSession.checkLogger(appMeasurementLogger)
        appMeasurementLogger.debug.logValue(
            elapsedRealtime,
            "Session started, time"
        )
        // Truncating division to whole seconds: 12345678 ms gives id 12345.
        val sessionId = timeMillis / 1000
        val appMeasurementEventSender = appMeasurementSession.eventSender
        AppMeasurementSession.checkComponent(appMeasurementEventSender)
        // The same id goes out as the _sid user property, into prefs and into the _s event bundle,
        // so all three agree.
        appMeasurementEventSender.setUserProperty(timeMillis, sessionId, "auto", "_sid")
        val sessionPrefs2 = appMeasurementSession.prefs
        AppMeasurementSession.checkStorage(sessionPrefs2)
        sessionPrefs2.sessionId.set(sessionId)
        val sessionPrefs3 = appMeasurementSession.prefs
        AppMeasurementSession.checkStorage(sessionPrefs3)
        // Clearing the flag stops the next onActivityResumed from starting a second session for
        // the same trigger unless another session becomes due.
        sessionPrefs3.newSessionPending.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        if ((appMeasurementSession.config).isFeatureEnabled(null as String?, FeatureFlags.appInBackgroundParam)
            && inBackground
        ) {
            // _aib is added only when the appInBackgroundParam flag is on and the caller passed
            // inBackground as true.
            bundle.putLong("_aib", 1L)
        }
        val appMeasurementEventSender2 = appMeasurementSession.eventSender
        AppMeasurementSession.checkComponent(appMeasurementEventSender2)
        appMeasurementEventSender2.logEvent(timeMillis, bundle, "auto", "_s")
        S2.D.A.b() as T2_2
        if ((appMeasurementSession.config).isFeatureEnabled(null as String?, FeatureFlags.sessionReferrerEvent)) {
            val sessionPrefs4 = appMeasurementSession.prefs
            AppMeasurementSession.checkStorage(sessionPrefs4)
            // TextUtils.isEmpty is true for null as well as empty text, so either case sends no
            // _ssr event.
            val string = sessionPrefs4.referrer.get()
            if (!TextUtils.isEmpty(string)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", string)
                val appMeasurementEventSender3 = appMeasurementSession.eventSender
                AppMeasurementSession.checkComponent(appMeasurementEventSender3)
                appMeasurementEventSender3.logEvent(timeMillis, bundle2, "auto", "_ssr")
            }
        }
    }

    /**
     * Menu role: closing is forwarded to the OnToggleCallback payload whether or not
     * allMenusAreClosing is set.
     */
    override fun onCloseMenu(
        menu: MenuBuilder,
        allMenusAreClosing: Boolean
    ) {
        (payload as OnToggleCallback).closeMenu(menu)
    }

    /**
     * Returns true even when the window has no callback, so opening the submenu counts as handled
     * either way.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val callback = (payload as OnToggleCallback).window.callback

        if (callback != null) {
            // 108: support action bar feature id
            callback.onMenuOpened(108, subMenu)
        }

        return true
    }

    /**
     * Type 11 works on an AppBarLayout, and every other type is treated as a CoordinatorLayout.
     * Both branches return the incoming windowInsetsCompat unchanged and do no work when the
     * stored value already equals the new one.
     */
    override fun applyWindowInsets(
        view: View?,
        windowInsetsCompat: J0_2
    ): J0_2? {
        when (type) {
            11 -> {
                val appBarLayout = payload as AppBarLayout
                val windowInsetsCompat2: J0_2? =
                    if (ViewAnimationPoster.fitsSystemWindows(appBarLayout)) windowInsetsCompat else null
                val windowInsetsCompat4 = appBarLayout.K
                if (!ObjectEquality.areEqual(
                        windowInsetsCompat4,
                        windowInsetsCompat2
                    )
                ) {
                    appBarLayout.K = windowInsetsCompat2
                    // willNotDraw is true unless V is non-null and getTopInset() is above 0, so a
                    // top inset of 0 always keeps drawing off.
                    appBarLayout.setWillNotDraw(
                        !(appBarLayout.V != null && appBarLayout.getTopInset() > 0)
                    )
                    appBarLayout.requestLayout()
                }
                return windowInsetsCompat
            }

            else -> {
                val coordinatorLayout = payload as CoordinatorLayout

                val windowInsetsCompat5 = coordinatorLayout.R
                if (!ObjectEquality.areEqual(
                        windowInsetsCompat5,
                        windowInsetsCompat
                    )
                ) {
                    coordinatorLayout.R = windowInsetsCompat
                    coordinatorLayout.S = windowInsetsCompat.d() > 0
                    // willNotDraw is true only when S is false and no background is set. Either
                    // one keeps drawing on.
                    coordinatorLayout.setWillNotDraw(
                        if (!coordinatorLayout.S && coordinatorLayout.background == null) true else false
                    )
                    if (!windowInsetsCompat.a.n()) {
                        val childCount = coordinatorLayout.childCount
                        var i = 0
                        while (i < childCount) {
                            val childAt = coordinatorLayout.getChildAt(i)
                            if (ViewAnimationPoster.fitsSystemWindows(childAt)) {
                                val layoutParams = childAt.layoutParams
                                if ((layoutParams as Z0.e).a != null
                                    && windowInsetsCompat.a.n()
                                ) {
                                    break
                                }
                            }
                            i++
                        }
                    }
                    // Layout is requested only after a change, so an equal value causes no
                    // relayout.
                    coordinatorLayout.requestLayout()
                }
                return windowInsetsCompat

            }
        }
    }

    /**
     * Inflater role: each prefix in classPrefixes is tried in order, and the first non-null view
     * wins. A ClassNotFoundException only moves on to the next prefix.
     */
    override fun onCreateView(
        view: View?,
        name: String,
        context: Context,
        attributeSet: AttributeSet?
    ): View? {
        val layoutInflater = this.payload as LayoutInflaterWrapper
        var view2: View? = null
        for (prefix in LayoutInflaterWrapper.classPrefixes) {
            try {
                view2 = layoutInflater.createView(
                    name,
                    prefix, attributeSet
                )
                if (view2 != null) {
                    break
                }
            } catch (ignored: ClassNotFoundException) {
            }
        }
        if (view2 != null) {
            return view2
        }
        // Reached when every prefix threw ClassNotFoundException or returned null. Other
        // exceptions from createView are not caught and propagate to the caller.
        return LayoutInflaterWrapper.inflateFallback(layoutInflater, name, attributeSet)
    }
}

// Outside the build: kinds 0-27 of TaskRunnable (and the constructors of kinds 1 and 22), copies of
// Firebase measurement, Play services tasks and messenger IPC, kotlinx coroutines, Material and
// AppCompat internals that no served library exposes (README, "Files left out").
package app.analytics

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.gms.internal.measurement.A_2
import com.google.android.gms.internal.measurement.C_2
import com.google.android.gms.internal.measurement.L_2
import com.google.android.gms.internal.measurement.S2
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.internal.measurement.z_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.material.behavior.SwipeDismissBehavior
import contexts.EmptyContext
import coroutines.ExceptionHandlers
import coroutines.Handle
import coroutines.ResumableContinuation
import dispatching.BoundedDispatcher
import events.Event
import handlers.EventHandler
import ipc.Connection
import ipc.ConnectionTask
import ipc.Request
import ipc.RequestException
import mainthread.MainDispatcher
import messaging.BinderMessenger
import preconditions.Checks
import recreation.RecreationCallbacks
import recreation.Recreator
import tasks.CanceledListener
import tasks.CompleteListener
import tasks.ContinuationEntry
import tasks.ExecutionFailure
import app.tasks.FailureListener
import tasks.ListenerEntry
import app.tasks.SuccessContinuation
import app.tasks.SuccessListener
import tasks.Task
import app.tasks.TaskImpl
import tasks.TaskThreads
import viewcompat.ViewAnimations
import wrappers.InstantApps
import wrappers.PackageWrappers
import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

    /**
     * Kind 1 constructor: the service becomes the payload and the first request the owner, which
     * is the order run() casts them back in.
     */
    constructor(request: InstallReferrerRequest, service: C_2, otherRequest: InstallReferrerRequest) : this(1, service, request, false)

    /**
     * Kind 22 constructor: the view is the payload that the runnable reposts on, and the behaviour
     * is the owner whose drag helper is settled.
     */
    constructor(behavior: SwipeDismissBehavior<*>, view: View, unusedFlag: Boolean) : this(22, view, behavior, false)

    /**
     * Dispatches on kind. Owner and payload are cast separately in each case, so every kind needs
     * the matching pair from its constructor; a mismatch fails with ClassCastException only when
     * the runnable runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val host = payload as ServiceHost
                host.prepare()
                // On the main thread this runnable only reposts itself to the host's scheduler.
                // The delayed task is checked on a later run, off the main thread.
                if (Threads.isMainThread()) {
                    (payload as ServiceHost).scheduler().post(this)
                } else {
                    val task = owner as DelayedTask
                    // A nonzero scheduledTime marks a pending run. Clearing it before runNow means
                    // that running this runnable again does not fire the task a second time unless
                    // it was rescheduled in between.
                    val wasTriggered = task.scheduledTime != 0L
                    task.scheduledTime = 0L
                    if (wasTriggered) task.runNow()
                }
            }
            1 -> {
                val request = owner as InstallReferrerRequest
                val helper = request.helper
                val service = payload as C_2
                val runtime = helper.runtime
                val scheduler = runtime.scheduler
                // Runs only after the scheduler's worker-thread check; the request is built after
                // that.
                AppMeasurementCore.checkComponent(scheduler)
                scheduler.checkOnWorkerThread()
                val bundle = Bundle()
                // The request bundle carries only the package name, under package_name.
                bundle.putString("package_name", request.packageName)
                try {
                    val proxy: x_2 = service as A_2
                    val parcel = proxy.E()
                    z_2.c(parcel, bundle)
                    val reply = proxy.F(parcel, 1)
                    val response = z_2.a(reply, Bundle.CREATOR) as Bundle?
                    reply.recycle()
                    // A null reply bundle is only logged. Any exception during the exchange is
                    // logged with its message. Neither stops the steps after the try block.
                    if (response == null) {
                        val logger = runtime.logger
                        AppMeasurementCore.checkComponent(logger)
                        logger.error.log("Install Referrer Service returned a null response")
                    }
                } catch (e: Exception) {
                    val logger = runtime.logger
                    AppMeasurementCore.checkComponent(logger)
                    val message = e.message
                    logger.error.logArg(message, "Exception occurred while retrieving the Install Referrer")
                }
                val workerScheduler = runtime.scheduler
                AppMeasurementCore.checkComponent(workerScheduler)
                workerScheduler.checkOnWorkerThread()
                throw IllegalStateException("Unexpected call on client side")
            }
            2 -> {
                // Kind 2 starts the runtime. The toggle callback, endpoint config, app component
                // and session are created, set up and stored on the runtime in turn. Then the
                // utils, persisted config and endpoint config are finished one by one, and later
                // steps read what earlier ones stored.
                val runtime = owner as AppMeasurementCore
                val scheduler = runtime.scheduler
                AppMeasurementCore.checkComponent(scheduler)
                scheduler.checkOnWorkerThread()
                val config = runtime.config
                val toggleCallback = OnToggleCallback(runtime)
                toggleCallback.setUp()
                runtime.onToggleCallback = toggleCallback
                val params = payload as ExpenseClickListener
                val endpointConfig = EndpointConfig(runtime, params.clientVersion)
                endpointConfig.initialize()
                runtime.endpointConfig = endpointConfig
                val appComponent = AppComponentImpl(runtime)
                appComponent.initialize()
                runtime.appComponent = appComponent
                val session = AppMeasurementSession(runtime)
                session.initialize()
                runtime.session = session
                val utils = runtime.utils
                // This check and the two like it below throw when their flag is already set, so
                // kind 2 can complete only once for a given runtime.
                if (utils.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                utils.checkOnWorkerThread()
                val random = SecureRandom()
                var randomId = random.nextLong()
                // Zero counts as no id, so a second draw is taken. If that is also zero, only a
                // warning is logged and zero is stored.
                if (randomId == 0L) {
                    randomId = random.nextLong()
                    if (randomId == 0L) {
                        val utilsLogger = (utils.runtime as AppMeasurementCore).logger
                        AppMeasurementCore.checkComponent(utilsLogger)
                        utilsLogger.warning.log("Utils falling back to Random for random id")
                    }
                }
                utils.randomId.set(randomId)
                val utilsRuntime = (utils.runtime as AppMeasurementCore)
                utilsRuntime.onComponentInitialized()
                utils.initialized = true
                val prefs = runtime.persistedConfig
                if (prefs.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                // has_been_opened is read first and then written as true on the first start.
                // hasBeenOpened therefore keeps the value from before the write, which is false
                // only on the very first start.
                prefs.preferences = (prefs.runtime as AppMeasurementCore).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
                prefs.hasBeenOpened = prefs.preferences.getBoolean("has_been_opened", false)
                if (!prefs.hasBeenOpened) {
                    val edit = prefs.preferences.edit()
                    edit.putBoolean("has_been_opened", true)
                    edit.apply()
                }
                // A negative flag value is clamped to 0, but checkArgument below then requires a
                // value above 0. For example, -5 becomes 0 and fails, while 3600 passes through
                // unchanged.
                val interval = kotlin.math.max(0L, (Flags.monitoringInterval.get(null) as Long))
                val healthMonitor = HealthMonitor()
                healthMonitor.config = prefs
                Checks.checkNotEmpty("health_monitor")
                Checks.checkArgument(interval > 0L)
                healthMonitor.startKey = "health_monitor:start"
                healthMonitor.countKey = "health_monitor:count"
                healthMonitor.valueKey = "health_monitor:value"
                healthMonitor.interval = interval
                prefs.healthMonitor = healthMonitor
                (prefs.runtime as AppMeasurementCore).onComponentInitialized()
                prefs.initialized = true
                val endpoint = runtime.endpointConfig
                if (endpoint.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                val endpointRuntime = endpoint.runtime as AppMeasurementCore
                val context = endpointRuntime.context
                val packageOverride = endpointRuntime.packageOverride
                val packageName = context.packageName
                val appContext = endpointRuntime.context
                val packageManager = appContext.packageManager
                val logger = endpointRuntime.logger
                // These values stay when a lookup fails: version code Int.MIN_VALUE, version name
                // "Unknown" and installer "unknown".
                var versionCode = Int.MIN_VALUE
                var versionName: String? = "Unknown"
                var installer: String? = "unknown"
                run appIdentity@{
                    if (packageManager == null) {
                        AppMeasurementCore.checkComponent(logger)
                        logger.error.logArg(Logger.wrapAppId(packageName), "PackageManager is null, app identity information might be inaccurate. appId")
                    } else {
                        try {
                            installer = packageManager.getInstallerPackageName(packageName)
                        } catch (e: IllegalArgumentException) {
                            AppMeasurementCore.checkComponent(logger)
                            logger.error.logArg(Logger.wrapAppId(packageName), "Error retrieving app installer package name. appId")
                        }
                        // A null installer is recorded as manual_install, and the one package name
                        // checked here is recorded as empty; any other installer name is kept as
                        // returned.
                        if (installer == null) {
                            installer = "manual_install"
                        } else if ("com.android.vending" == installer) {
                            installer = ""
                        }
                        var appName = "Unknown"
                        try {
                            // Both a null package info and a successful read leave the block
                            // early. The error log below therefore runs only after
                            // NameNotFoundException, and the version values keep their defaults in
                            // that case.
                            val packageInfo = packageManager.getPackageInfo(appContext.packageName, 0) ?: return@appIdentity
                            val label = packageManager.getApplicationLabel(packageInfo.applicationInfo)
                            appName = if (!TextUtils.isEmpty(label)) label.toString() else "Unknown"
                            versionName = packageInfo.versionName
                            versionCode = packageInfo.versionCode
                            return@appIdentity
                        } catch (e: PackageManager.NameNotFoundException) {
                            // logged below
                        }
                        AppMeasurementCore.checkComponent(logger)
                        logger.error.logArgs(Logger.wrapAppId(packageName), "Error retrieving package info. appId, appName", appName)
                    }
                }
                endpoint.packageName = packageName
                endpoint.installerPackage = installer
                endpoint.versionName = versionName
                endpoint.versionCode = versionCode
                endpoint.appTimestamp = 0L
                val customAppId = endpointRuntime.customAppId
                // The custom app id counts as an ad app id only when it is nonempty and the
                // runtime's origin is "am".
                val fromAdMob = !TextUtils.isEmpty(customAppId) && "am" == endpointRuntime.origin
                val collectionState = endpointRuntime.collectionState()
                // The state is only logged here and is kept for the enabled message below. Values
                // 0 to 7 have their own messages; any other value is logged as denied storage
                // consent.
                when (collectionState) {
                    0 -> { AppMeasurementCore.checkComponent(logger); logger.debug.log("App measurement collection enabled") }
                    1 -> { AppMeasurementCore.checkComponent(logger); logger.info.log("App measurement deactivated via the manifest") }
                    2 -> { AppMeasurementCore.checkComponent(logger); logger.debug.log("App measurement deactivated via the init parameters") }
                    3 -> { AppMeasurementCore.checkComponent(logger); logger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)") }
                    4 -> { AppMeasurementCore.checkComponent(logger); logger.info.log("App measurement disabled via the manifest") }
                    5 -> { AppMeasurementCore.checkComponent(logger); logger.debug.log("App measurement disabled via the init parameters") }
                    6 -> { AppMeasurementCore.checkComponent(logger); logger.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics") }
                    7 -> { AppMeasurementCore.checkComponent(logger); logger.info.log("App measurement disabled via the global data collection setting") }
                    else -> { AppMeasurementCore.checkComponent(logger); logger.info.log("App measurement disabled due to denied storage consent") }
                }
                // Both ids start empty, and a custom id with origin "am" fills the ad id. A
                // nonempty google app id then replaces the ad id with the admob_app_id string
                // resource, or with null when that resource is missing.
                endpoint.gmpAppId = ""
                endpoint.admobAppId = ""
                if (fromAdMob) endpoint.admobAppId = customAppId
                try {
                    val googleAppId = ResourceIds.googleAppId(appContext, packageOverride)
                    endpoint.gmpAppId = if (!TextUtils.isEmpty(googleAppId)) googleAppId else ""
                    if (!TextUtils.isEmpty(googleAppId)) {
                        val resources = appContext.resources
                        // The resource is looked up in the override package when one is given, and
                        // otherwise in the package that ResourceIds.resourcePackage names.
                        val identifier = resources.getIdentifier("admob_app_id", "string", if (TextUtils.isEmpty(packageOverride)) ResourceIds.resourcePackage(appContext) else packageOverride)
                        val admobAppId = if (identifier != 0) {
                            try { resources.getString(identifier) } catch (e: Resources.NotFoundException) { null }
                        } else null
                        endpoint.admobAppId = admobAppId
                    }
                    // The logged id is the google app id, or the ad id when the google app id is
                    // empty.
                    if (collectionState == 0) {
                        AppMeasurementCore.checkComponent(logger)
                        logger.debug.logArgs(endpoint.packageName, "App measurement enabled for app package, google app id", if (TextUtils.isEmpty(endpoint.gmpAppId)) endpoint.admobAppId else endpoint.gmpAppId)
                    }
                } catch (e: IllegalStateException) {
                    AppMeasurementCore.checkComponent(logger)
                    logger.error.logArgs(Logger.wrapAppId(packageName), "Fetching Google App Id failed with exception. appId", e)
                }
                endpoint.safelistedEvents = null
                val endpointSettings = endpointRuntime.config
                Checks.checkNotEmpty("analytics.safelisted_events")
                val bundle = endpointSettings.metadata()
                val settingsRuntime = endpointSettings.runtime as AppMeasurementCore
                // The safelist's resource id comes from the metadata key
                // analytics.safelisted_events. A missing bundle is logged, and a missing key
                // leaves no list.
                val resourceId: Int? = if (bundle == null) {
                    val settingsLogger = settingsRuntime.logger
                    AppMeasurementCore.checkComponent(settingsLogger)
                    settingsLogger.error.log("Failed to load metadata: Metadata bundle is null")
                    null
                } else if (bundle.containsKey("analytics.safelisted_events")) {
                    bundle.getInt("analytics.safelisted_events")
                } else null
                // A missing string array resource is logged and read as no list at all, not as an
                // empty list.
                val safelisted: List<String>? = if (resourceId != null) {
                    try {
                        val stringArray = settingsRuntime.context.resources.getStringArray(resourceId)
                        if (stringArray != null) Arrays.asList(*stringArray) else null
                    } catch (nfe: Resources.NotFoundException) {
                        val settingsLogger = settingsRuntime.logger
                        AppMeasurementCore.checkComponent(settingsLogger)
                        settingsLogger.error.logArg(nfe, "Failed to load string array from metadata: resource not found")
                        null
                    }
                } else null
                // The list is only kept when it is absent or every name in it is valid
                run safelist@{
                    if (safelisted != null) {
                        // An empty list is also ignored, so safelistedEvents stays null.
                        if (safelisted.isEmpty()) {
                            AppMeasurementCore.checkComponent(logger)
                            logger.notice.log("Safelisted event list is empty. Ignoring")
                            return@safelist
                        }
                        // Checking stops at the first invalid name. For example, with [a, bad, c]
                        // nothing is kept, and c is never checked.
                        for (eventName in safelisted) {
                            val nameChecker = endpointRuntime.utils
                            AppMeasurementCore.checkHelper(nameChecker)
                            if (!nameChecker.isValidName("safelisted event", eventName)) {
                                return@safelist
                            }
                        }
                    }
                    endpoint.safelistedEvents = safelisted
                }
                // Without a package manager the app is always recorded as not instant.
                if (packageManager != null) {
                    endpoint.instantApp = if (InstantApps.isInstantApp(appContext)) 1 else 0
                } else {
                    endpoint.instantApp = 0
                }
                endpointRuntime.onComponentInitialized()
                endpoint.initialized = true
                val runtimeLogger = runtime.logger
                AppMeasurementCore.checkComponent(runtimeLogger)
                config.version()
                val version = 74029L
                val infoChannel = runtimeLogger.info
                infoChannel.logArg(version, "App measurement initialized, version")
                AppMeasurementCore.checkComponent(runtimeLogger)
                infoChannel.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE")
                val debugApp = endpointConfig.appPackageName()
                // Debug hints are logged only when there is no custom app id. The faster-mode
                // message shows when the debug.firebase.analytics.app property equals the
                // endpoint's package name.
                if (TextUtils.isEmpty(runtime.customAppId)) {
                    if (!TextUtils.isEmpty(debugApp) && utilsRuntime.config.systemProperty("debug.firebase.analytics.app").equals(debugApp)) {
                        AppMeasurementCore.checkComponent(runtimeLogger)
                        infoChannel.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.")
                    } else {
                        AppMeasurementCore.checkComponent(runtimeLogger)
                        infoChannel.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app $debugApp")
                    }
                }
                AppMeasurementCore.checkComponent(runtimeLogger)
                runtimeLogger.verbose.log("Debug-level message logging enabled")
                val expectedComponents = runtime.expectedComponents
                val initializedComponents = runtime.initializedComponents
                // Each component counts itself through onComponentInitialized. A count that
                // differs from the expected one is only logged, and started is still set.
                if (expectedComponents != initializedComponents.get()) {
                    AppMeasurementCore.checkComponent(runtimeLogger)
                    runtimeLogger.error.logArgs(expectedComponents, "Not all components initialized", initializedComponents.get())
                }
                runtime.started = true
                val initParams = params.initParams
                val runtimeScheduler = runtime.scheduler
                AppMeasurementCore.checkComponent(runtimeScheduler)
                runtimeScheduler.checkOnWorkerThread()
                AppMeasurementCore.checkHelper(prefs)
                var consent = prefs.consent()
                prefs.checkOnWorkerThread()
                val preferences = prefs.sharedPreferences()
                // Source 100 is the default. Defaults from metadata win at source -10 when at
                // least one of the two storage flags is set and the stored consent can be
                // overridden at -10.
                var consentSource = 100
                val storedSource = preferences.getInt("consent_source", 100)
                val allowAdStorage = config.booleanMeta("google_analytics_default_allow_ad_storage")
                val allowAnalyticsStorage = config.booleanMeta("google_analytics_default_allow_analytics_storage")
                val startTime = runtime.startTime
                val frontend = runtime.frontend
                var newConsent: ConsentSettings?
                if ((allowAdStorage != null || allowAnalyticsStorage != null) && prefs.canOverrideConsent(-10)) {
                    newConsent = ConsentSettings(allowAdStorage, allowAnalyticsStorage)
                    consentSource = -10
                } else if (!TextUtils.isEmpty(runtime.requireEndpointConfig().googleAppId())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                    AppMeasurementCore.checkService(frontend)
                    frontend.setConsent(ConsentSettings.EMPTY, -10, startTime)
                    newConsent = null
                } else if (TextUtils.isEmpty(runtime.requireEndpointConfig().googleAppId()) && initParams != null) {
                    // Without a google app id, consent from the init parameters' bundle is used at
                    // source 30. It is used only when that bundle exists, the stored consent can
                    // be overridden at 30, and the parsed settings are not EMPTY.
                    val paramsBundle = initParams.K
                    if (paramsBundle != null && prefs.canOverrideConsent(30)) {
                        newConsent = ConsentSettings.fromBundle(paramsBundle)
                        if (!newConsent.equals(ConsentSettings.EMPTY)) {
                            consentSource = 30
                        } else {
                            newConsent = null
                        }
                    } else {
                        newConsent = null
                    }
                } else {
                    newConsent = null
                }
                // Settings from a branch above are saved with their source and become the consent
                // applied next. Otherwise the stored consent is applied unchanged.
                if (newConsent != null) {
                    AppMeasurementCore.checkService(frontend)
                    frontend.setConsent(newConsent, consentSource, startTime)
                    consent = newConsent
                }
                AppMeasurementCore.checkService(frontend)
                frontend.applyConsent(consent)
                val firstOpen = prefs.firstOpenTime
                // The first open time is written only while it is still 0, so later starts keep
                // the time of the first start.
                if (firstOpen.get() == 0L) {
                    AppMeasurementCore.checkComponent(runtimeLogger)
                    runtimeLogger.debug.logArg(startTime, "Persisting first open")
                    firstOpen.set(startTime)
                }
                AppMeasurementCore.checkService(frontend)
                val referrerHelper = frontend.referrerHelper
                // A pending referrer is cleared at startup only when referrers are supported.
                if (referrerHelper.isSupported() && referrerHelper.isPending()) {
                    val helperPrefs = referrerHelper.runtime.persistedConfig
                    AppMeasurementCore.checkHelper(helperPrefs)
                    helperPrefs.pendingReferrer.set(null)
                }
                // When uploading is not possible, the code only logs diagnostics, and only if
                // measurement is enabled. The id and session setup in the other branch is skipped,
                // but startupComplete is still set at the end.
                if (!runtime.canUpload()) {
                    if (runtime.isEnabled()) {
                        AppMeasurementCore.checkHelper(utils)
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            AppMeasurementCore.checkComponent(runtimeLogger)
                            runtimeLogger.error.log("App is missing INTERNET permission")
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            AppMeasurementCore.checkComponent(runtimeLogger)
                            runtimeLogger.error.log("App is missing ACCESS_NETWORK_STATE permission")
                        }
                        val runtimeContext = runtime.context
                        // The receiver and service checks are skipped for instant apps, or when
                        // the config asks to skip them.
                        if (!PackageWrappers.forContext(runtimeContext).isCallerInstantApp() && !config.skipReceiverCheck()) {
                            if (!MeasurementUtils.isReceiverEnabled(runtimeContext)) {
                                AppMeasurementCore.checkComponent(runtimeLogger)
                                runtimeLogger.error.log("AppMeasurementReceiver not registered/enabled")
                            }
                            if (!MeasurementUtils.isServiceEnabled(runtimeContext)) {
                                AppMeasurementCore.checkComponent(runtimeLogger)
                                runtimeLogger.error.log("AppMeasurementService not registered/enabled")
                            }
                        }
                        AppMeasurementCore.checkComponent(runtimeLogger)
                        runtimeLogger.error.log("Uploading is not possible. App measurement disabled")
                    }
                } else {
                    val utilsComponent: Component = utils
                    val noGoogleAppId = TextUtils.isEmpty(runtime.requireEndpointConfig().googleAppId())
                    val appInstanceId = prefs.appInstanceId
                    run appIds@{
                        // With no google app id and no ad id, the comparison with the stored ids
                        // is skipped entirely.
                        if (noGoogleAppId) {
                            val current = runtime.requireEndpointConfig()
                            current.checkInitialized()
                            if (TextUtils.isEmpty(current.admobAppId)) {
                                return@appIds
                            }
                        }
                        AppMeasurementCore.checkHelper(utilsComponent)
                        val googleAppId = runtime.requireEndpointConfig().googleAppId()
                        prefs.checkOnWorkerThread()
                        val storedGmpAppId = prefs.sharedPreferences().getString("gmp_app_id", null)
                        val current = runtime.requireEndpointConfig()
                        current.checkInitialized()
                        val admobAppId = current.admobAppId
                        prefs.checkOnWorkerThread()
                        // When the stored google or ad id differs from the current one, all stored
                        // prefs are wiped except measurement_enabled. That value is read before
                        // the wipe and written back after it. The store is then cleared, the
                        // session reconnected, the first open time reset to this start, and the
                        // instance id dropped.
                        if (MeasurementUtils.appIdChanged(googleAppId, storedGmpAppId, admobAppId, prefs.sharedPreferences().getString("admob_app_id", null))) {
                            AppMeasurementCore.checkComponent(runtimeLogger)
                            runtimeLogger.info.log("Rechecking which service to use due to a GMP App Id change")
                            prefs.checkOnWorkerThread()
                            prefs.checkOnWorkerThread()
                            // measurement_enabled is restored only if it existed. An absent key
                            // stays absent instead of being written as true.
                            val measurementEnabled: Boolean? = if (prefs.sharedPreferences().contains("measurement_enabled")) {
                                prefs.sharedPreferences().getBoolean("measurement_enabled", true)
                            } else {
                                null
                            }
                            val edit = prefs.sharedPreferences().edit()
                            edit.clear()
                            edit.apply()
                            if (measurementEnabled != null) {
                                prefs.checkOnWorkerThread()
                                val enabledEdit = prefs.sharedPreferences().edit()
                                enabledEdit.putBoolean("measurement_enabled", measurementEnabled)
                                enabledEdit.apply()
                            }
                            runtime.requireStore().clear()
                            runtime.session.disconnect()
                            runtime.session.reconnect()
                            firstOpen.set(startTime)
                            appInstanceId.set(null)
                        }
                        // The current ids are stored, so the next start compares against them.
                        val newGoogleAppId = runtime.requireEndpointConfig().googleAppId()
                        prefs.checkOnWorkerThread()
                        val gmpEdit = prefs.sharedPreferences().edit()
                        gmpEdit.putString("gmp_app_id", newGoogleAppId)
                        gmpEdit.apply()
                        val latest = runtime.requireEndpointConfig()
                        latest.checkInitialized()
                        val newAdmobAppId = latest.admobAppId
                        prefs.checkOnWorkerThread()
                        val admobEdit = prefs.sharedPreferences().edit()
                        admobEdit.putString("admob_app_id", newAdmobAppId)
                        admobEdit.apply()
                    }
                    // Without analytics storage consent, the stored instance id is dropped before
                    // it is handed to the frontend.
                    if (!prefs.consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        appInstanceId.set(null)
                    }
                    AppMeasurementCore.checkService(frontend)
                    val storedInstanceId = appInstanceId.get()
                    frontend.appInstanceId.set(storedInstanceId)
                    S2.D.A.b()
                    // When the flag is on and the remote config class cannot be loaded, any stored
                    // feature rollouts are cleared with a warning.
                    if (config.isFlagEnabled(null, Flags.remoteConfigCheck)) {
                        AppMeasurementCore.checkHelper(utilsComponent)
                        try {
                            (utilsComponent.runtime as AppMeasurementCore).context.classLoader
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
                        } catch (e: ClassNotFoundException) {
                            val rollouts = prefs.featureRollouts
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                AppMeasurementCore.checkComponent(runtimeLogger)
                                runtimeLogger.warning.log("Remote config removed with active feature rollouts")
                                rollouts.set(null)
                            }
                        }
                    }
                    // With no google app id and no ad id, startup is marked complete and run
                    // returns before any session setup.
                    if (TextUtils.isEmpty(runtime.requireEndpointConfig().googleAppId())) {
                        val current = runtime.requireEndpointConfig()
                        current.checkInitialized()
                        if (TextUtils.isEmpty(current.admobAppId)) {
                            prefs.startupComplete.set(true)
                            return
                        }
                    }
                    val enabled = runtime.isEnabled()
                    val storedPreferences = prefs.preferences
                    // Deferred collection is written only when neither the prefs nor the config
                    // metadata already set it. It is the opposite of enabled.
                    if ((if (storedPreferences == null) true else !storedPreferences.contains("deferred_analytics_collection"))
                        && !config.hasDeferredCollectionMeta()) {
                        prefs.setDeferredCollection(!enabled)
                    }
                    // A session starts only when measurement is enabled. The session tracker
                    // starts in either case.
                    if (enabled) {
                        AppMeasurementCore.checkService(frontend)
                        frontend.startSession()
                    }
                    val sessionManager = runtime.sessionManager
                    AppMeasurementCore.checkService(sessionManager)
                    sessionManager.tracker.start()
                    // The instance id is requested first. Then a snapshot is built and the stored
                    // default params go to the service through SetDefaultParamsTask.
                    runtime.requireSession().requestAppInstanceId(AtomicReference())
                    val client = runtime.requireSession()
                    val defaults = prefs.defaultParams.read()
                    client.checkOnWorkerThread()
                    client.checkInitialized()
                    val snapshot = client.buildSnapshot(false)
                    client.runOnService(SetDefaultParamsTask(client, snapshot, defaults))
                }
                prefs.startupComplete.set(true)
            }
            // Kind 3 needs a ready service. The conditional property's app id must be non-null,
            // and nothing happens when the service has no snapshot for that id.
            3 -> {
                val binder = owner as ServiceBinder
                binder.service.checkReady()
                val property = payload as ConditionalProperty
                val value = property.userProperty.value()
                val service = binder.service
                // A null value removes the property; any other value saves it.
                if (value == null) {
                    val appId = property.appId
                    Checks.checkNotNull(appId)
                    val snapshot = service.snapshotFor(appId)
                    if (snapshot != null) service.removeProperty(property, snapshot)
                } else {
                    val appId = property.appId
                    Checks.checkNotNull(appId)
                    val snapshot = service.snapshotFor(appId)
                    if (snapshot != null) service.saveProperty(property, snapshot)
                }
            }
            // Kind 4 stores the new external id. It resets identity only when an earlier id
            // existed and differs: null to "x" stores without a reset, while "x" to "y" or "x" to
            // null resets.
            4 -> {
                val frontend = payload as Frontend
                val endpoint = (frontend.runtime as AppMeasurementCore).requireEndpointConfig()
                val previous = endpoint.externalId
                val current = owner as String?
                val changed = previous != null && !previous.equals(current)
                endpoint.externalId = current
                if (changed) (frontend.runtime as AppMeasurementCore).requireEndpointConfig().resetIdentity()
            }
            // Kind 5 answers the callback with the session id.
            5 -> {
                val frontend = owner as Frontend
                val sessionManager = (frontend.runtime as AppMeasurementCore).sessionManager
                AppMeasurementCore.checkService(sessionManager)
                w3_2.D.A.b()
                val runtime = sessionManager.runtime as AppMeasurementCore
                // A session id is returned only when the flag is on, analytics storage is granted,
                // the session has not expired at the current time, and the stored id is nonzero.
                // In any other case null is sent, and a RemoteException while sending it is
                // logged.
                val sessionIdEnabled = runtime.config.isFlagEnabled(null, Flags.sessionIdEnabled)
                val logger = runtime.logger
                val sessionId: Long?
                if (sessionIdEnabled) {
                    val prefs = runtime.persistedConfig
                    AppMeasurementCore.checkHelper(prefs)
                    if (!prefs.consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AppMeasurementCore.checkComponent(logger)
                        logger.notice.log("Analytics storage consent denied; will not get session id")
                        sessionId = null
                    } else {
                        AppMeasurementCore.checkHelper(prefs)
                        if (!prefs.isSessionExpired(System.currentTimeMillis())) {
                            AppMeasurementCore.checkHelper(prefs)
                            if (prefs.sessionId.get() != 0L) {
                                AppMeasurementCore.checkHelper(prefs)
                                sessionId = prefs.sessionId.get()
                            } else {
                                sessionId = null
                            }
                        } else {
                            sessionId = null
                        }
                    }
                } else {
                    AppMeasurementCore.checkComponent(logger)
                    logger.notice.log("getSessionId has been disabled.")
                    sessionId = null
                }
                val frontendRuntime = frontend.runtime as AppMeasurementCore
                val callback = payload as L_2
                if (sessionId != null) {
                    val utils = frontendRuntime.utils
                    AppMeasurementCore.checkHelper(utils)
                    utils.returnLong(callback, sessionId)
                } else {
                    try {
                        callback.q(null)
                    } catch (remote: RemoteException) {
                        val frontendLogger = frontendRuntime.logger
                        AppMeasurementCore.checkComponent(frontendLogger)
                        frontendLogger.error.logArg(remote, "getSessionId failed with exception")
                    }
                }
            }
            // Kind 6 passes the payload, which may be null, as the enabled value, together with
            // true as the second argument.
            6 -> (owner as Frontend).setMeasurementEnabled(payload as Boolean?, true)
            7 -> {
                val session = owner as AppMeasurementSession
                val remote = session.remote
                val runtime = session.runtime as AppMeasurementCore
                // A missing remote is only logged, and the screen is not sent.
                if (remote == null) {
                    val logger = runtime.logger
                    AppMeasurementCore.checkComponent(logger)
                    logger.error.log("Failed to send current screen to service")
                } else {
                    try {
                        val screen = payload as ScreenInfo?
                        if (screen == null) {
                            // With no screen info, id 0 and a null name and class are sent,
                            // together with the package name.
                            remote.setCurrentScreen(0L, null, null, runtime.context.packageName)
                        } else {
                            remote.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, runtime.context.packageName)
                        }
                        // The service call is recorded only after a successful send; a
                        // RemoteException is logged instead.
                        session.recordServiceCall()
                    } catch (remoteException: RemoteException) {
                        val logger = (session.runtime as AppMeasurementCore).logger
                        AppMeasurementCore.checkComponent(logger)
                        logger.error.logArg(remoteException, "Failed to send current screen to the service")
                    }
                }
            }
            8 -> AppMeasurementSession.onServiceDisconnected((owner as MeasurementServiceConnection).session, payload as ComponentName?)
            // Kind 9 adds the owner runnable to the service's pending tasks, creating the list on
            // first use, and then runs the pending tasks on the worker thread.
            9 -> {
                val service = payload as MeasurementService
                service.checkReady()
                service.scheduler().checkOnWorkerThread()
                if (service.pendingTasks == null) service.pendingTasks = ArrayList<Runnable>()
                service.pendingTasks.add(owner as Runnable)
                service.runPendingTasks()
            }
            10 -> {
                val frontend = (owner as AppMeasurementDynamiteService).b.frontend
                AppMeasurementCore.checkService(frontend)
                val interceptor = payload as f1_2?
                frontend.checkOnWorkerThread()
                frontend.checkInitialized()
                val current = frontend.eventInterceptor
                // A different interceptor may be set only when none is set yet. For example, with
                // A set, setting A again passes, while setting B or null fails the state check.
                if (interceptor != current) Checks.checkState("EventInterceptor already set.", current == null)
                frontend.eventInterceptor = interceptor
            }
            // Kind 11 hands the event to EventHandler.handle together with the owner handler;
            // either may be null.
            11 -> {
                val event = payload as Event?
                EventHandler.handle(owner as EventHandler?, event)
            }
            // Kinds 12 and 13 hand off to the continuation: 12 delivers a handle, and 13 delivers
            // on a main dispatcher.
            12 -> (owner as ResumableContinuation).deliver(payload as Handle?)
            13 -> (payload as ResumableContinuation).deliverOn(owner as MainDispatcher?)
            14 -> {
                val entry = owner as ContinuationEntry
                // A cancelled source task cancels the result task, and the continuation is not
                // called.
                if ((payload as TaskImpl).canceled) {
                    entry.resultTask.setCanceled()
                } else {
                    val result: Any?
                    try {
                        result = entry.continuation.then(payload as Task)
                    } catch (failure: ExecutionFailure) {
                        val cause = failure.cause
                        // An ExecutionFailure with an Exception cause sets that cause on the
                        // result task; otherwise the failure itself is set.
                        if (cause is Exception) {
                            entry.resultTask.setException(cause)
                            return
                        }
                        entry.resultTask.setException(failure)
                        return
                    } catch (e: Exception) {
                        entry.resultTask.setException(e)
                        return
                    }
                    entry.resultTask.setResult(result)
                }
            }
            // Kind 15 chains a continuation that returns another task. Its failures are unwrapped
            // in the same way as in kind 14.
            15 -> {
                val entry = owner as ContinuationEntry
                val next: Task?
                try {
                    next = entry.continuation.then(payload as Task) as Task?
                } catch (failure: ExecutionFailure) {
                    val cause = failure.cause
                    if (cause is Exception) {
                        entry.resultTask.setException(cause)
                        return
                    }
                    entry.resultTask.setException(failure)
                    return
                } catch (e: Exception) {
                    entry.resultTask.setException(e)
                    return
                }
                // A null task from the continuation is reported as a NullPointerException through
                // entry.onFailure.
                if (next == null) {
                    entry.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    // The entry listens to the returned task for success and failure on the
                    // immediate executor. A cancel listener is queued on the TaskImpl directly,
                    // and notifyListeners is then called.
                    val executor = TaskThreads.immediate
                    next.addSuccessListener(executor, entry)
                    next.addFailureListener(executor, entry)
                    val impl = next as TaskImpl
                    val cancelEntry = ListenerEntry(executor, entry as CanceledListener)
                    impl.listenerQueue.enqueue(cancelEntry)
                    impl.notifyListeners()
                }
            }
            16 -> {
                val entry = owner as ListenerEntry
                // Kinds 16 to 18 read the listener under the target's lock and skip the call when
                // it is null.
                synchronized(entry.target) {
                    val listener = entry.listener as CompleteListener?
                    if (listener != null) {
                        listener.onComplete(payload as Task?)
                    }
                }
            }
            17 -> {
                val entry = owner as ListenerEntry
                synchronized(entry.target) {
                    val listener = entry.listener as FailureListener?
                    if (listener != null) {
                        val exception = (payload as Task).exception()
                        // A failure listener requires the task to have a non-null exception;
                        // checkNotNull enforces this.
                        Checks.checkNotNull(exception)
                        listener.onFailure(exception)
                    }
                }
            }
            18 -> {
                val entry = owner as ListenerEntry
                synchronized(entry.target) {
                    val listener = entry.listener as SuccessListener?
                    if (listener != null) {
                        listener.onSuccess((payload as Task).result())
                    }
                }
            }
            // Kind 19 runs a success continuation on the task's result. A CancellationException
            // cancels the entry instead of failing it.
            19 -> {
                val entry = owner as ListenerEntry
                val next: TaskImpl
                try {
                    next = (entry.target as SuccessContinuation).then((payload as Task).result())
                } catch (failure: ExecutionFailure) {
                    if (failure.cause is Exception) {
                        entry.onFailure(failure.cause as Exception)
                        return
                    }
                    entry.onFailure(failure)
                    return
                } catch (e: CancellationException) {
                    entry.onCanceled()
                    return
                } catch (e: Exception) {
                    entry.onFailure(e)
                    return
                }
                // The returned task is watched in the same way as in kind 15, without the null
                // check.
                val executor = TaskThreads.immediate
                next.addSuccessListener(executor, entry)
                next.addFailureListener(executor, entry)
                val cancelEntry = ListenerEntry(executor, entry as CanceledListener)
                next.listenerQueue.enqueue(cancelEntry)
                next.notifyListeners()
            }
            // Kind 20 completes the task with the callable's result.
            20 -> {
                val task = payload as TaskImpl
                try {
                    task.setResult((owner as Callable<*>).call())
                } catch (e: Exception) {
                    task.setException(e)
                } catch (t: Throwable) {
                    // An Exception is set as it is; any other Throwable is wrapped in a
                    // RuntimeException first.
                    task.setException(RuntimeException(t))
                }
            }
            21 -> {
                // Runs queued tasks; after 16 in a row, hands this worker back to the dispatcher if it needs dispatching
                var tries = 0
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (th: Throwable) {
                        // A failing task is reported to the exception handler, and the loop goes
                        // on with the next task.
                        ExceptionHandlers.handle(EmptyContext.INSTANCE, th)
                    }
                    val limited = owner as BoundedDispatcher
                    // The loop ends as soon as the dispatcher has no next task.
                    val next = limited.nextTask() ?: return
                    payload = next
                    // tries is never reset. From the 16th task on, every task checks whether
                    // dispatch is needed. When it is, this runnable is dispatched again and the
                    // current thread returns, leaving the remaining tasks to the new run.
                    if (++tries >= 16) {
                        val dispatcher = limited.dispatcher
                        if (dispatcher.isDispatchNeeded(limited)) {
                            dispatcher.dispatch(limited, this)
                            return
                        }
                    }
                }
            }
            22 -> {
                val dragHelper = (owner as SwipeDismissBehavior<*>).a
                // Kind 22 reposts itself on each animation frame while the drag helper is still
                // settling, and stops once settling ends or there is no helper.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ViewAnimations.postOnAnimation(payload as View, this)
                }
            }
            23 -> {
                val connection = payload as Connection
                val binder = owner as IBinder?
                synchronized(connection) {
                    // All of this runs under the connection's lock. A non-null binder becomes the
                    // messenger, the state is set to 2, and a connection task is queued on the
                    // client's executor.
                    if (binder != null) {
                        try {
                            connection.messenger = BinderMessenger(binder)
                        } catch (e: RemoteException) {
                            // A RemoteException while wrapping the binder fails the connection
                            // with code 0, as a null binder does below.
                            connection.fail(0, e.message)
                            return
                        }
                        connection.state = 2
                        (connection.client.executor as ScheduledExecutorService).execute(ConnectionTask(connection, 0))
                        return
                    }
                    connection.fail(0, "Null service connection")
                }
            }
            // Kind 24 times out a request only if it is still pending under its id. It is removed
            // first, then failed, and the connection is then checked for idleness.
            24 -> {
                val connection = payload as Connection
                val requestId = (owner as Request).id
                synchronized(connection) {
                    val request = connection.requests.get(requestId) as Request?
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: $requestId")
                        connection.requests.remove(requestId)
                        request.fail(RequestException("Timed out waiting for response", null))
                        connection.checkIdle()
                    }
                }
            }
            // Kind 25 sets the owner as the callbacks' target, and kind 26 unregisters the
            // callbacks from the application.
            25 -> (payload as RecreationCallbacks).target = owner
            26 -> (payload as Application).unregisterActivityLifecycleCallbacks(owner as RecreationCallbacks?)
            27 -> {
                // Stops the activity through the reflected performStopActivity method
                try {
                    // The method variant that takes a reason is used when it exists; otherwise the
                    // two-argument method is used.
                    val method: Method? = Recreator.performStopWithReason
                    if (method != null) {
                        method.invoke(payload, owner, false, "AppCompat recreation")
                    } else {
                        Recreator.performStop.invoke(payload, owner, false)
                    }
                } catch (runtime: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other RuntimeExceptions are dropped without logging, and any other
                    // throwable is logged.
                    if (runtime.javaClass == RuntimeException::class.java && runtime.message != null
                        && runtime.message!!.startsWith("Unable to stop")) {
                        throw runtime
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
        }
    }

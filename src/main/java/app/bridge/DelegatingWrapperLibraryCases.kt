// Outside the build: the parts of DelegatingWrapper that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in DelegatingWrapper.kt).
package app.bridge

// from line 3
import app.analytics.EventDispatcher
import app.analytics.EventLogger
import app.analytics.ResponseHandler
import app.analytics.ResponseListener
import app.bundle.DataModel
import app.config.ApiEnvironment
import app.coroutines.CancellableHandle
import app.coroutines.ContinuationHandle
import app.coroutines.ExecutionContext
import app.coroutines.Failures
import app.coroutines.SuspensionMarker
import app.crashlytics.AnalyticsEventReceiver
import app.crashlytics.BreadcrumbHandler
import app.crashlytics.BreadcrumbSource
import app.crashlytics.CrashlyticsLog
import app.crashlytics.HttpGetRequest
import app.crashlytics.HttpResponse
import app.crashlytics.WriteLogTask
import app.flow.AsyncFlow
import app.flow.SharedAsyncFlow
import app.flow.SharedFlows
import app.flow.SourceFlow
import app.flow.ValueCollector
import app.flow.internal.FusibleAsyncFlow
import app.gms.Api
import app.gms.ApiCall
import app.gms.ApiClientCore
import app.gms.ClientState
import app.gms.ConnectingState
import app.gms.ConnectionCallbacks
import app.gms.ConnectionResult
import app.gms.DualClient
import app.obroto.BackgroundReporter
import app.obroto.ConfigurationException
import app.obroto.DomainValidator
import app.obroto.NetworkPolicy
import app.obroto.PinConfig
import app.obroto.PinningTrustManager
import app.tasks.CompleteCallback
import app.tasks.TaskFunction
import app.tasks.TaskImpl
import app.tasks.TaskResult
import app.typesystem.AnnotationArgumentVisitor
import app.typesystem.AnnotationArrayArgumentVisitor
import app.typesystem.ArgumentVisitorAdapter
import app.typesystem.BuiltInsCustomizer
import app.typesystem.ClassDescriptor
import app.typesystem.ClassId
import app.typesystem.ClassLiteralValue
import app.typesystem.ClassifierDescriptor
import app.typesystem.KotlinType
import app.typesystem.Name
import app.typesystem.Neighbors
import app.ui.ViewFactory
import app.work.Action
import app.work.Delegate
import app.work.Worker
// from line 61
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
// from line 66
import android.util.Log
// from line 69
import com.google.android.gms.internal.vision.E_2
import com.google.android.gms.internal.vision.p0_2
import com.google.android.gms.internal.vision.u_2
import com.google.android.gms.internal.vision.y_2
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.Collections
import java.util.concurrent.Callable
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
// from line 88
class DelegatingWrapper : EventLogger, ResponseListener, AnalyticsEventReceiver, BreadcrumbSource, TaskFunction,
    Neighbors, SharedAsyncFlow, AsyncFlow, FusibleAsyncFlow, CompleteCallback, Action, Delegate, ViewFactory,
    AnnotationArgumentVisitor, ConnectionCallbacks, ClientState {
// from line 108
    constructor(context: Context, policy: NetworkPolicy) {
        var appVersion = "N/A"
        delegate = policy
        val debugCertificates: HashSet<*>?
        val overridePins: Boolean
        // Debug CA certificates and pin overrides apply only when the app is built debuggable.
        // Otherwise both are forced to null and false, so a release build never honours them.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            debugCertificates = policy.debugCaCertificates as HashSet<*>?
            overridePins = policy.overridePins
        } else {
            debugCertificates = null
            overridePins = false
        }
        val packageName = context.packageName
        var versionName: String? = "N/A"
        try {
            // A missing package or a null versionName leaves appVersion as "N/A".
            versionName = context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (versionName != null) {
            appVersion = versionName
        }
        val preferences = android.support.v4.media.session.a_2.s(context)
        var vendorId: String = preferences.getString("TRUSTKIT_VENDOR_ID", "")!!
        // An empty stored value counts as absent. The generated vendor id is saved, so later
        // launches reuse the same id.
        if (vendorId == "") {
            vendorId = UUID.randomUUID().toString()
            val editor = preferences.edit()
            editor.putString("TRUSTKIT_VENDOR_ID", vendorId)
            editor.apply()
        }
        val reporter = BackgroundReporter(context, packageName, appVersion, vendorId)
        try {
            // Any of the four checked failures while setting up debug overrides becomes a
            // ConfigurationException, so this constructor throws only that type from here.
            android.support.v4.media.session.a_2.A(debugCertificates, overridePins, reporter)
        } catch (e: CertificateException) {
            throw ConfigurationException("Could not parse <debug-overrides> certificates")
        } catch (e: NoSuchAlgorithmException) {
            throw ConfigurationException("Could not parse <debug-overrides> certificates")
        } catch (e: KeyStoreException) {
            throw ConfigurationException("Could not parse <debug-overrides> certificates")
        } catch (e: IOException) {
            throw ConfigurationException("Could not parse <debug-overrides> certificates")
        }
    }

// from line 164
    fun parseSettingsResponse(response: HttpResponse): JSONObject? {
        val code = response.code
        val message = "Settings response code was: $code"
        val logger = CrashlyticsLog.DEFAULT
        logger.verbose(message)
        var settings: JSONObject? = null
        val url = delegate as String?
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            val failure = "Settings request failed; (status: $code) from $url"
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", failure, null)
            }
        } else {
            val body = response.body
            try {
                settings = JSONObject(body)
            } catch (e: Exception) {
                logger.error("Failed to parse settings JSON from $url", e)
                logger.error("Settings response $body", null)
            }
        }
        return settings
    }

// from line 196
    fun writeDouble(value: Double, fieldNumber: Int) {
        val stream = delegate as E_2
        // Raw bits keep NaN payloads unchanged, and the 64 bits go out as a fixed64 field.
        stream.Q(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    fun writeFloat(value: Float, fieldNumber: Int) {
        val stream = delegate as E_2
        // Raw bits keep NaN payloads unchanged, and the 32 bits go out as a fixed32 field.
        stream.b0(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    fun writeInt64(fieldNumber: Int, value: Long) {
        (delegate as E_2).w(fieldNumber, value)
    }

    fun writeBytes(fieldNumber: Int, value: y_2) {
        (delegate as E_2).z(fieldNumber, value)
    }

    fun writeMessage(fieldNumber: Int, message: Any?, schema: p0_2) {
        (delegate as E_2).y(fieldNumber, message as u_2, schema)
    }

    // ZigZag-encodes the value before writing it as a varint.
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (delegate as E_2).w(fieldNumber, (value shr 63) xor (value shl 1))
    }

    // Writes the message between a start-group (3) and an end-group (4) tag.
    fun writeGroup(fieldNumber: Int, message: Any?, schema: p0_2) {
        val groupMessage = message as u_2
        val stream = delegate as E_2
        // The start and end tags must carry the same field number. The body is written between
        // them through stream.e.
        stream.S(fieldNumber, 3)
        schema.h(groupMessage, stream.e)
        stream.S(fieldNumber, 4)
    }

    fun writeBool(fieldNumber: Int, value: Boolean) {
        (delegate as E_2).K(fieldNumber, value)
    }

    fun writeFixed64(fieldNumber: Int, value: Long) {
        (delegate as E_2).Q(fieldNumber, value)
    }

    fun writeInt32(fieldNumber: Int, value: Int) {
        (delegate as E_2).U(fieldNumber, value)
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        (delegate as E_2).X(fieldNumber, value)
    }

    // ZigZag-encodes the value before writing it as a varint.
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (delegate as E_2).X(fieldNumber, (value shr 31) xor (value shl 1))
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        (delegate as E_2).b0(fieldNumber, value)
    }

    fun writeUInt64(fieldNumber: Int, value: Long) {
        (delegate as E_2).w(fieldNumber, value)
    }

    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (delegate as E_2).Q(fieldNumber, value)
    }

    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (delegate as E_2).b0(fieldNumber, value)
    }

    fun writeEnum(fieldNumber: Int, value: Int) {
        (delegate as E_2).U(fieldNumber, value)
    }

    override fun apply2(task: TaskResult<*>): Any? {
        // The task argument is ignored. The result is whatever the wrapped Callable returns, and
        // its exceptions propagate.
        return (delegate as Callable<*>).call()
    }

    override fun perform() {
        (delegate as Worker).start()
    }

    override fun onConnected(connectionHint: Bundle?) {
        val client = delegate as DualClient
        val lock = client.lock
        lock.lock()
        try {
            val pendingHint = client.connectionHint
            // With no stored hint, the incoming one is kept as is. Otherwise its entries are
            // merged into the stored hint, and a later key overwrites an earlier one.
            if (pendingHint == null) {
                client.connectionHint = connectionHint
            } else if (connectionHint != null) {
                pendingHint.putAll(connectionHint)
            }
            client.primaryResult = ConnectionResult.SUCCESS
            // Completion is checked while still holding the client lock, after the primary result
            // is recorded.
            DualClient.checkCompletion(client)
        } finally {
            lock.unlock()
        }
    }

    override fun onStart(bundle: Bundle?) {
    }

    override fun logErrorEvent(bundle: Bundle?, origin: String?) {
        val empty = TextUtils.isEmpty(origin)
        val dispatcher = delegate as EventDispatcher
        // Only a null or empty origin is accepted. A non-empty origin throws before anything is
        // logged.
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        dispatcher.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    override fun createSession(context: ExecutionContext, capacity: Int, overflow: Int): AsyncFlow {
        return SharedFlows.fuse(this, context, capacity, overflow)
    }

    override fun setConnectionResult(result: ConnectionResult) {
        val client = delegate as DualClient
        val lock = client.lock
        lock.lock()
        try {
            client.primaryResult = result
            DualClient.checkCompletion(client)
        } finally {
            lock.unlock()
        }
    }

    override fun getSupertypeClasses(item: Any?): Iterable<*> {
        val descriptor: ClassifierDescriptor = item as ClassDescriptor
        val customizer = delegate as BuiltInsCustomizer
        val supertypes = descriptor.getTypeConstructor().getSupertypes()
        val result = ArrayList<ClassDescriptor>()
        // Supertypes whose classifier is missing or not a class are skipped. A class with a Java
        // analogue is replaced by that analogue, otherwise it is kept.
        for (type in supertypes as Iterable<KotlinType>) {
            val classifier = type.getConstructor().getDeclarationDescriptor()
            var mapped: ClassDescriptor? = null
            val original = classifier?.getOriginal()
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                mapped = customizer.javaAnalogue(classDescriptor) ?: classDescriptor
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    override fun visitEnd() {
    }

    override fun openStream(classId: ClassId, name: Name): AnnotationArgumentVisitor? {
        return null
    }

    override fun onStateSuspended(cause: Int) {
    }

    override fun releaseAll() {
        val core = delegate as ApiClientCore
        // Every client is disconnected before the scopes are cleared to an empty set.
        for (client in core.clients.values) {
            client.disconnect()
        }
        core.clientImpl.scopes = Collections.emptySet()
    }

    override fun recordBreadcrumb(bundle: Bundle, name: String) {
        // With no registered handler the event is dropped silently.
        val handler = delegate as BreadcrumbHandler?
        if (handler != null) {
            try {
                // The breadcrumb is the "$A$:" prefix followed by the event JSON. A JSON failure
                // only logs a warning, and nothing is written.
                val breadcrumb = "\$A\$:" + bundleToJson(bundle, name)
                val core = handler.core
                // The timestamp is milliseconds since core.startTime, not wall-clock time. The
                // write runs later on the background worker.
                val timestamp = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = WriteLogTask(controller, timestamp, breadcrumb)
                controller.backgroundWorker.submit(task)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onResponseReceived(url: String?, status: Int, error: IOException?, body: ByteArray?,
                                    headers: Map<*, *>?) {
        (delegate as ResponseHandler).onResponse(url, status, error, body, headers)
    }

    override fun execute(call: ApiCall): ApiCall {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    override fun emit(collector: ValueCollector, continuation: ContinuationHandle): Any? {
        val result = (delegate as SourceFlow).emit(collector, continuation)
        return if (result === SuspensionMarker.COROUTINE_SUSPENDED) result else Unit
    }
// from line 418

    override fun onApiConnectionFailed(result: ConnectionResult, api: Api, optional: Boolean) {
    }

    override fun connect() {
        val core = delegate as ApiClientCore
        core.lock.lock()
        try {
            // The new state is installed before releaseAll runs on it. Threads waiting on the
            // condition are woken only after that, all under the core lock.
            core.state = ConnectingState(core, core.clientSettings, core.apiBooleanMap, core.apiAvailability,
                core.clientBuilder, core.lock, core.context)
            core.state.releaseAll()
            core.condition.signalAll()
        } finally {
            core.lock.unlock()
        }
    }

    override fun onComplete(task: TaskResult<*>) {
        val exception = task.getException()
        // An exception takes priority. A cancelled task without an exception cancels the handle.
        // Otherwise the handle resumes with the task result.
        if (exception == null) {
            if ((task as TaskImpl).canceled) {
                (delegate as CancellableHandle).cancel(null)
            } else {
                val continuation = delegate as CancellableHandle
                continuation.resumeWith(task.getResult())
            }
        } else {
            val continuation = delegate as CancellableHandle
            continuation.resumeWith(Failures.create(exception))
        }
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        delegate = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onConnectionSuspended(cause: Int) {
        val client = delegate as DualClient
        val lock = client.lock
        lock.lock()
        try {
            // On the first suspension, when the secondary connection has succeeded, the suspension
            // is only forwarded to the callbacks and flagged. The next suspension clears the flag
            // and goes to DualClient.onSuspended. The early return still unlocks through finally.
            if (!client.suspendPending) {
                val secondary = client.secondaryResult
                if (secondary != null && secondary.isSuccess()) {
                    client.suspendPending = true
                    client.callbacks.onConnectionSuspended(cause)
                    return
                }
            }
            client.suspendPending = false
            DualClient.onSuspended(client, cause)
        } finally {
            lock.unlock()
        }
    }

    override fun resolveHandler(name: Name): AnnotationArrayArgumentVisitor? {
        // Only an argument named "b" gets an array visitor. Every other name returns null.
        if ("b" == name.asString()) {
            return ArgumentVisitorAdapter(this, 2)
        }
        return null
    }

    override fun onValueChange(name: Name, value: Any?) {
    }

    override fun onDataReceived(name: Name, value: ClassLiteralValue) {
    }

    override fun sendMessage(name: Name, enumClassId: ClassId, enumEntryName: Name) {
    }

    companion object {
        @JvmField
        var instance: DelegatingWrapper? = null

        @JvmStatic
        fun buildMetadata(data: DataModel): HashMap<String, String?> {
            val map = HashMap<String, String?>()
            map["build_version"] = data.buildVersion
            map["display_version"] = data.displayVersion
            map["source"] = Integer.toString(data.source)
            val instanceId = data.instanceId
            // The instance key is added only when the id is non-empty. Source is always present as
            // its decimal string.
            if (!TextUtils.isEmpty(instanceId)) {
                map["instance"] = instanceId
            }
            return map
        }

        @JvmStatic
        fun createSocketFactory(domain: String): SSLSocketFactory {
            try {
                // Each call creates its own TLS context, bound to the trust manager for that one
                // domain.
                val context = SSLContext.getInstance("TLS")
                context.init(null, arrayOf<TrustManager>(createTrustManager(domain)), null)
                return context.socketFactory
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                throw IllegalStateException("Should not happen")
            } catch (e: KeyManagementException) {
                e.printStackTrace()
                throw IllegalStateException("Should not happen")
            }
        }

        @JvmStatic
        fun createTrustManager(domain: String): X509TrustManager {
            // Both the base trust manager and the singleton must exist before any trust manager is
            // built.
            if (android.support.v4.media.session.a_2.a_3 == null) {
                throw IllegalStateException("TrustManagerBuilder has not been initialized")
            }
            val current = instance ?: throw IllegalStateException("TrustKit has not been initialized")
            val policy = current.delegate as NetworkPolicy
            val validator = synchronized(DomainValidator::class.java) {
                DomainValidator.instance
            }
            // The domain is validated before any policy lookup, so an invalid name throws
            // IllegalArgumentException even when no pin applies.
            if (!validator.isValid(domain)) {
                throw IllegalArgumentException("Invalid domain supplied: $domain")
            }
            var match: PinConfig? = null
            for (config in policy.domains as HashSet<PinConfig>) {
                // An exact match ends the search at once. Inclusive matches keep looping, so a
                // later exact match still wins.
                if (config.domain == domain) {
                    match = config
                    break
                }
                if (config.inclusive) {
                    val configDomain = config.domain
                    // Subdomains match only at a label boundary; the longest matching domain wins.
                    if (domain.endsWith(configDomain) && domain[domain.length - configDomain.length - 1] == '.'
                        && (match == null || config.domain.length > match.domain.length)) {
                        // For example, "api.example.com" against "example.com": 15 - 11 - 1 = 3,
                        // and index 3 is '.', so it matches. "badexample.com" fails the dot check.
                        // The endsWith check runs first, so a shorter domain never reaches the
                        // index.
                        match = config
                    }
                }
            }
            // A pinning trust manager is built only when a config matched and a_2.b is false.
            // Otherwise the shared a_2.a_3 is returned unchanged.
            return if (match != null && !android.support.v4.media.session.a_2.b)
                PinningTrustManager(domain, match, android.support.v4.media.session.a_2.a_3)
            else
                android.support.v4.media.session.a_2.a_3
        }

        @JvmStatic
        @Synchronized
        fun initialize(context: Context) {
            // The method is synchronized, so two concurrent calls cannot both pass this check and
            // create two instances.
            if (instance != null) {
                throw IllegalStateException("TrustKit has already been initialized")
            }
            val applicationInfo = context.applicationInfo
            // Reads the manifest's network security config resource id from the application info dump.
            val printer = NetworkConfigPrinter()
            printer.resourceId = -1
            applicationInfo.dump(printer, "")
            val resourceId = printer.resourceId
            // -1 stays in place when the dump reports no network security config resource.
            if (resourceId == -1) {
                throw ConfigurationException("TrustKit was initialized with a network policy that was not properly configured for Android N - make sure it is in the App's Manifest.")
            }
            // The manifest's resource id must be the same id that is parsed below, so the policy
            // checked is the one the platform uses.
            if (resourceId != 2132148226) {
                throw ConfigurationException("TrustKit was initialized with a different network policy than the one configured in the App's manifest.")
            }
            val policy = try {
                NetworkPolicy.fromXmlPolicy(context, context.resources.getXml(2132148226))
            } catch (e: XmlPullParserException) {
                throw ConfigurationException("Could not parse network security policy file")
            } catch (e: IOException) {
                throw ConfigurationException("Could not parse network security policy file")
            } catch (e: CertificateException) {
                throw ConfigurationException("Could not find the debug certificate in the network security police file")
            }
            // The instance is assigned only after parsing and construction succeed. Any earlier
            // throw leaves it null, so initialize can be called again.
            instance = DelegatingWrapper(context, policy)
        }

        @JvmStatic
        fun bundleToJson(bundle: Bundle, name: String?): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                // org.json drops a key whose value is null, so null bundle values are left out. A
                // non-finite double throws JSONException to the caller.
                parameters.put(key, bundle.get(key))
            }
            // A null name leaves the "name" key out.
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }

        @JvmStatic
        fun addCrashlyticsHeaders(request: HttpGetRequest, data: DataModel) {
            putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", data.googleAppId)
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.6.0")
            putHeader(request, "Accept", "application/json")
            putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", data.deviceModel)
            putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", data.osBuildVersion)
            putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", data.osDisplayVersion)
            putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", data.installIdProvider.installIds().crashlyticsInstallId)
        }

        @JvmStatic
        fun putHeader(request: HttpGetRequest, name: String, value: String?) {
            // A null value leaves the header out, so it is never sent as "null".
            if (value != null) {
                (request.headers as HashMap<String, String>)[name] = value
            }
        }
    }

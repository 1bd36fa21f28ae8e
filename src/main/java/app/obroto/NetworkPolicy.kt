/*
 * Holds one of several unrelated roles in a single class, chosen by the constructor and recorded
 * in kind, with lockObj, payload and paused reinterpreted for each role. Kind 2 holds a set of pin
 * configs, which fromXml builds from a network-security XML document. Kind 0 registers a
 * default-network callback once its payload set is non-empty, and kind 4 compares declarations.
 * Kind 5 reports clip state and kind 6 tracks load requests; any other number given to the int
 * constructor gives a lock for a listener queue driven by enqueue and flush. Most methods cast the
 * shared fields to the types their role expects, so calling one on an object of another kind fails
 * with a ClassCastException.
 */
package app.obroto

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.ui.actions.CallbackLambda
import app.config.DebugOverrides
import app.descriptors.CardDetailsSwitchMap
import app.descriptors.MemberDeclaration
import app.equivalence.DeclarationEquivalence
import app.errors.InvalidUnitException
import app.executors.ComposeModifierMerger
import app.modules.ApplicationModule
import app.monitor.ReasonSelectAction
import app.pinning.PinConfig
import app.pinning.PinConfigBuilder
import app.requests.LoadRequest
import app.suppliers.CachingSupplier
import app.tasks.CompletionListener
import app.tasks.TaskResult
import app.typecheck.ConstructorEquivalence
import app.types.MakePaymentFragment
import com.google.android.gms.internal.measurement.k1_2
import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.WeakHashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** The fields are shared by several roles; what they hold depends on [kind]. */
class NetworkPolicy : ConstructorEquivalence {
    /**
     * Role tag, set once by the chosen constructor: 0, 2, 3, 4 or 5 from the typed constructors,
     * or any int passed to the int constructor; toString branches on it.
     */
    @JvmField
    val kind: Int

    /**
     * Per role: the connectivity action (0), extra certificates (2), the Uri (3), the first
     * declaration (4), the clip Rect (5), a weak-keyed request set (6), or a plain monitor object
     * for the listener queue.
     */
    @JvmField
    val lockObj: Any?

    @JvmField
    var payload: Any? = null

    /**
     * Per role: the overridePins flag (2), the Uri flag (3), the flag passed to the parameter
     * check (4), whether the network callback is registered (0), whether a flush is draining
     * (queue), or the state printed for kind 6.
     */
    @JvmField
    var paused = false

    /**
     * Rejects configs that share a domain: two entries for the same domain throw
     * InvalidUnitException when the second is seen. The set passed in is stored by reference.
     */
    constructor(d: HashSet<PinConfig>, shouldOverridePins: Boolean, certs: HashSet<*>?) {
        kind = 2
        payload = d
        paused = shouldOverridePins
        lockObj = certs

        val domains = HashSet<String>()
        for (domainConfig in d) {
            val domain = domainConfig.domain
            if (domains.contains(domain)) {
                throw InvalidUnitException("Policy contains the same domain defined twice: $domain")
            }
            domains.add(domain)
        }
    }

    /**
     * Kind 6 gets a set backed by a WeakHashMap, so requests held only there can be
     * garbage-collected, plus a strong HashSet. Every other number gets a fresh object used only
     * as a monitor, with payload left null until enqueue creates the deque.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            6 -> {
                lockObj = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                payload = HashSet<Any?>()
            }
            else -> lockObj = Any()
        }
    }

    /**
     * Builds the connectivity role: payload starts as an empty set, and the action wraps a caching
     * supplier over the application module together with a listener bound to this object.
     */
    constructor(context: Context) {
        kind = 0
        payload = HashSet<Any?>()
        val module = ApplicationModule(context)
        val supplier = CachingSupplier(module)
        val listener = NetworkChangeListener(this)
        lockObj = ReasonSelectAction(supplier, listener)
    }

    /**
     * Kind 4 keeps both declarations and the flag for areEqual, which casts them back.
     */
    constructor(c: MemberDeclaration, d: MemberDeclaration, b1: Boolean) {
        kind = 4
        paused = b1
        lockObj = c
        payload = d
    }

    /**
     * Kind 3 starts payload as an empty string rather than null.
     */
    constructor(c: Uri, b1: Boolean, z: Boolean) {
        kind = 3
        lockObj = c
        payload = ""
        paused = b1
    }

    /**
     * Kind 5 pairs the view with an empty Rect, which toString reads as the clip rectangle.
     */
    constructor(target: android.view.View) {
        kind = 5
        payload = target
        lockObj = Rect()
    }

    companion object {
        @Volatile
        @JvmField
        var singleton: NetworkPolicy? = null

        @JvmStatic
        fun getInstance(context: Context): NetworkPolicy {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside the lock stops two threads from both constructing. The
            // application context is what gets passed on.
            return singleton ?: synchronized(NetworkPolicy::class.java) {
                singleton ?: NetworkPolicy(context.applicationContext).also { singleton = it }
            }
        }

        @JvmStatic
        @Throws(IOException::class, CertificateException::class, XmlPullParserException::class)
        fun fromXml(context: Context, parser: XmlResourceParser): NetworkPolicy {
            // Collects builders from every domain-config element; they are resolved into
            // PinConfigs after the document is read.
            val domainEntries = ArrayList<PinConfigBuilder>()
            var debugOverrides: DebugOverrides? = null
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    if ("domain-config" == parser.name) {
                        domainEntries.addAll(ComposeModifierMerger.readDomainConfigs(parser, null))
                    } else if ("debug-overrides" == parser.name) {
                        parser.require(XmlPullParser.START_TAG, null, "debug-overrides")
                        // Starts from overridePins false and no certificates, which are replaced
                        // below only if the element supplies values.
                        val overrides = DebugOverrides(3)
                        debugOverrides = overrides
                        overrides.overridePins = false
                        overrides.certificates = null
                        var debugOverridePins: Boolean? = null
                        val debugCertificates = HashSet<Certificate?>()
                        var tag = parser.next()
                        // Scans until the closing trust-anchors tag, not debug-overrides; each
                        // certificates element met on the way contributes.
                        while (tag != XmlPullParser.END_TAG || "trust-anchors" != parser.name) {
                            if (tag == XmlPullParser.START_TAG && "certificates" == parser.name) {
                                val overridePins = java.lang.Boolean.parseBoolean(parser.getAttributeValue(null, "overridePins"))
                                // Conflicting values collapse to false and stay there: true then
                                // false gives false, and any later value, true or false, still
                                // leaves false.
                                if (debugOverridePins != null && debugOverridePins != overridePins) {
                                    debugOverridePins = false
                                    Log.i("TrustKit", "Warning: different values for overridePins are set in the policy but TrustKit only supports one value; using overridePins=false for all connections")
                                } else {
                                    debugOverridePins = overridePins
                                }

                                // A src given as a bare resource id, with or without @, is turned
                                // into its name: an id naming raw/cert becomes "@raw/cert" once
                                // the package prefix is stripped.
                                var debugCertificateSourceType = parser.getAttributeValue(null, "src").trim()
                                if (TextUtils.isDigitsOnly(debugCertificateSourceType.replace("@", ""))) {
                                    debugCertificateSourceType = "@" + context.resources.getResourceName(
                                        debugCertificateSourceType.replace("@", "").toInt(),
                                    ).replace(context.packageName + ":", "")
                                }
                                // Only @raw references load a certificate; user and system sources
                                // add nothing to the set.
                                if (!TextUtils.isEmpty(debugCertificateSourceType) &&
                                    "user" != debugCertificateSourceType &&
                                    "system" != debugCertificateSourceType &&
                                    debugCertificateSourceType.startsWith("@raw")
                                ) {
                                    // The part after the slash, e.g. cert from @raw/cert, is
                                    // looked up as a raw resource in this package.
                                    val resId = context.resources.getIdentifier(
                                        debugCertificateSourceType.split("/")[1],
                                        "raw",
                                        context.packageName,
                                    )
                                    // use closes the stream even if parsing throws; each file
                                    // yields one X.509 certificate, and equal certificates
                                    // collapse in the HashSet.
                                    context.resources.openRawResource(resId).use { certificateStream ->
                                        val cf = CertificateFactory.getInstance("X.509")
                                        debugCertificates.add(cf.generateCertificate(certificateStream))
                                    }
                                }
                            }
                            tag = parser.next()
                        }
                        // Only values actually seen replace the defaults, so an element without
                        // certificates children keeps false and null.
                        if (debugOverridePins != null) {
                            overrides.overridePins = debugOverridePins
                        }
                        if (debugCertificates.isNotEmpty()) {
                            overrides.certificates = debugCertificates
                        }
                    }
                }
                eventType = parser.next()
            }

            val retPinConfigs = HashSet<PinConfig>()
            for (curPinConfig in domainEntries) {
                // Values left unset are taken from the parent domain config.
                val parent = curPinConfig.parent
                if (parent != null) {
                    if (curPinConfig.includeSubdomains == null) {
                        curPinConfig.includeSubdomains = parent.includeSubdomains
                    }
                    if (curPinConfig.pins == null) {
                        curPinConfig.pins = parent.pins
                    }
                    if (curPinConfig.enforcePinning == null) {
                        curPinConfig.enforcePinning = parent.enforcePinning
                    }
                    if (curPinConfig.expiration == null) {
                        curPinConfig.expiration = parent.expiration
                    }
                    if (curPinConfig.reportUris == null) {
                        curPinConfig.reportUris = parent.reportUris
                    }
                    if (curPinConfig.disableDefaultReportUri == null) {
                        curPinConfig.disableDefaultReportUri = parent.disableDefaultReportUri
                    }
                }
                // A config that still has no pins after inheriting is dropped entirely instead of
                // being kept without pins.
                val retPinConfig = if (curPinConfig.pins == null) {
                    null
                } else {
                    PinConfig(
                        curPinConfig.domain,
                        curPinConfig.includeSubdomains,
                        curPinConfig.pins,
                        curPinConfig.expiration,
                        curPinConfig.enforcePinning,
                        curPinConfig.reportUris,
                        curPinConfig.disableDefaultReportUri,
                    )
                }
                if (retPinConfig != null) {
                    retPinConfigs.add(retPinConfig)
                }
            }
            // debugOverrides is non-null only if a debug-overrides element was seen, and a later
            // element replaces an earlier one. The constructor then rejects duplicate domains.
            return if (debugOverrides != null) {
                NetworkPolicy(retPinConfigs, debugOverrides.overridePins, debugOverrides.certificates as HashSet<*>?)
            } else {
                NetworkPolicy(retPinConfigs, false, null)
            }
        }
    }

    /**
     * Identical references are equal at once. Otherwise both declarations must be
     * CardDetailsSwitchMap, and the parameter check receives the paused flag and a callback built
     * from the two stored declarations with tag 17; any other pair is unequal.
     */
    override fun areEqual(c1: MakePaymentFragment, c2: MakePaymentFragment): Boolean {
        val c = lockObj as MemberDeclaration
        val d = payload as MemberDeclaration
        if (c1 == c2) {
            return true
        }
        val d1 = c1.declaration()
        val d2 = c2.declaration()
        if (d1 is CardDetailsSwitchMap) {
            if (d2 is CardDetailsSwitchMap) {
                return DeclarationEquivalence.INSTANCE.areParametersEquivalent(d1, d2, paused, CallbackLambda(c, 17, d))
            }
        }
        return false
    }

    /**
     * Null counts as removed. Both removals always run, because the weak-set result is stored
     * before the || and the strong-set removal is its left operand. clear runs once if the request
     * was in either set, and false is returned if it was in neither.
     */
    fun remove2(request: LoadRequest?): Boolean {
        if (request == null) {
            return true
        }
        val isLifecycleListenerRemoved = (lockObj as MutableSet<LoadRequest>).remove(request)
        val isRequestCancelled = (payload as HashSet<LoadRequest>).remove(request) || isLifecycleListenerRemoved
        if (isRequestCancelled) {
            request.clear()
        }
        return isRequestCancelled
    }

    override fun toString(): String {
        return when (kind) {
            // skipDraw is true when the rect is empty, starts at or below the view's height, or
            // ends at or above zero; for a view 100 high, a rect with top 120 gives true.
            5 -> {
                "ItemClipper(clipRect=${(lockObj as Rect).toString()}," +
                    "skipDraw=${(lockObj.isEmpty() || lockObj.top >= (payload as android.view.View).height || lockObj.bottom <= 0)})"
            }
            // The count covers only the weak set, not the strong one.
            6 -> super.toString() + "{numRequests=" + (lockObj as Set<*>).size + ", isPaused=" + paused + "}"
            else -> super.toString()
        }
    }

    fun registerNetworkCallback() {
        // Does nothing when the callback is already registered or no entries are in the payload
        // set.
        if (paused || (payload as HashSet<*>).isEmpty()) {
            return
        }
        val reasonSelectAction = lockObj as ReasonSelectAction
        val supplier = reasonSelectAction.supplier as CachingSupplier
        val connectivityManager = supplier.get() as ConnectivityManager
        // connected is set from whether an active network exists at registration time.
        reasonSelectAction.connected = connectivityManager.activeNetwork != null
        var isRequestMade = false
        try {
            (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback(reasonSelectAction.callback as DefaultNetworkCallback)
            isRequestMade = true
        } catch (e: RuntimeException) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e)
            }
        }
        // After a RuntimeException, which is only logged, paused stays false, so a later call
        // tries to register again.
        paused = isRequestMade
    }

    fun enqueue(listener: CompletionListener) {
        // Creates the deque lazily under the lock; listeners are kept in insertion order.
        synchronized(lockObj!!) {
            if (payload == null) {
                payload = ArrayDeque<CompletionListener>()
            }
            (payload as ArrayDeque<CompletionListener>).add(listener)
        }
    }

    /**
     * Only one drain runs at a time: paused marks it, so a concurrent flush returns at once, and
     * listeners added meanwhile receive the running drain's result. Each listener is polled under
     * the lock but called outside it, so it may enqueue more; each runs once, and paused clears
     * when the deque is empty.
     */
    fun flush(result: TaskResult?) {
        synchronized(lockObj!!) {
            if (payload == null || paused) {
                return
            }
            paused = true
        }
        while (true) {
            val listener = synchronized(lockObj) {
                val polled = (payload as ArrayDeque<CompletionListener>).poll()
                if (polled == null) {
                    paused = false
                    return
                }
                polled
            }
            listener.onComplete(result)
        }
    }

    /**
     * Each flag factory passes this object, the name, the default and a numeric tag that differs
     * per method: 0 here, 3 for strings, 1 for booleans.
     */
    fun longFlag(defaultValue: Long, name: String?): k1_2 {
        return k1_2(this, name, defaultValue, 0)
    }

    fun stringFlag(name: String?, defaultValue: String?): k1_2 {
        return k1_2(this, name, defaultValue, 3)
    }

    fun booleanFlag(name: String?, defaultValue: Boolean): k1_2 {
        return k1_2(this, name, defaultValue, 1)
    }
}

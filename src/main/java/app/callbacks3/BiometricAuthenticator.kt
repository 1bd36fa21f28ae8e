/*
 * Bundles several unrelated jobs into one class whose three untyped slots, first, second and
 * third, hold different objects depending on mode. Each constructor fixes mode and fills the slots
 * in its own order. Each method casts the slots to the types its mode stored, so calling a method
 * on an instance of another mode fails with a ClassCastException. Resource tracking uses activate
 * and release around a map and a reference queue. Biometric checks walk from canAuthenticate into
 * canAuthenticateWithFingerprint by API level. Image readers rewind their source before each
 * decode or header parse.
 */
package app.callbacks3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.i_2

import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

import app.auth.AuthenticatorUtils
import app.biometric.BiometricApi29
import app.biometric.BiometricApi30
import app.biometric.KeyGenApi23
import app.biometric.KeyguardCompat
import app.biometric.PackageManagerCompat
import app.biometric.PromptSession
import app.bitmap.BufferedImageStream
import app.bitmap.PooledBitmap
import app.context.ContextHolder
import app.crypto.CipherHolder
import app.engine.CachedResource
import app.engine.LoadedResource
import app.engine.ResourceJob
import app.engine.ResourceKey
import app.engine.ResourceListener
import app.engine.ResourceThreadFactory
import app.engine.WeakResourceRef
import app.fingerprint.FingerprintCompat
import app.gif.AnimatedDrawable
import app.util2.ByteBufferInputStream
import app.util2.ByteBufferUtils
import app.glideutil.Checks
import app.glideutil.SourceStream
import app.headers.HeaderParsing
import app.imaging.BitmapDrawableTranscoder
import app.load.HeaderParser
import app.load.LoadOptions
import app.pool.BitmapStore
import app.pool.ByteArrayPool
import app.ranges.ArgumentRange
import app.request.RequestCallback
import app.support.Bridge
import app.tasks.QueuedTask
import app.transcode.FallbackTranscoder
import app.transcode.Transcoder
import app.util2.ComponentHolder

/**
 * Shared implementation whose behaviour is selected by [mode]: active resource tracking,
 * biometric capability checks, image stream/buffer readers and drawable transcoding.
 */
class BiometricAuthenticator : ComponentHolder, Transcoder {
    /**
     * Set once per instance. Mode 7, used by decodeBitmap and getImageType, has no dedicated
     * constructor and only arises through the generic or mode-only constructors.
     */
    @JvmField
    val mode: Int

    /**
     * Its type depends on mode: a job, a ContextHolder, a resource map, a source wrapper, a byte
     * buffer or a pool; only the method matching the constructor may cast it.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Stores the slots exactly as given, with no null or type checks. Used for modes whose slot
     * layout, such as 7 or the transcoder's, has no constructor of its own.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Mode 3 leaves every slot null. Any other mode fills first with the weak-reference map and
     * second with the reference queue, then starts a single-thread executor running a QueuedTask
     * on this instance. third stays null, so it must hold a ResourceListener before release
     * reaches a cacheable reference.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            3 -> {
            }
            else -> {
                val executor = Executors.newSingleThreadExecutor(ResourceThreadFactory())
                first = HashMap<ResourceKey, WeakResourceRef>()
                second = ReferenceQueue<CachedResource>()
                executor.execute(QueuedTask(25, this))
            }
        }
    }

    constructor(argumentRange: ArgumentRange, lists: Array<List<*>?>, method: Method?) {
        mode = 11
        first = argumentRange
        second = lists
        third = method
    }

    constructor(session: PromptSession) {
        mode = 5
        third = session
    }

    /**
     * Mode 8 keeps the pool in second and the parsers in third. first wraps the source together
     * with the pool, and the readers take their BufferedImageStream from it.
     */
    constructor(source: SourceStream, parsers: ArrayList<HeaderParser>, pool: ByteArrayPool) {
        mode = 8
        Checks.notNull(pool, "Argument must not be null")
        second = pool
        Checks.notNull(parsers, "Argument must not be null")
        third = parsers
        first = i_2(source, pool)
    }

    /**
     * Mode 9 uses a different slot order from mode 8: the pool in first, the parsers in second and
     * the descriptor wrapper in third. The else branches of decodeBitmap and getImageType depend
     * on this order.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<HeaderParser>, pool: ByteArrayPool) {
        mode = 9
        Checks.notNull(pool, "Argument must not be null")
        first = pool
        Checks.notNull(parsers, "Argument must not be null")
        second = parsers
        third = i_2(descriptor)
    }

    /**
     * On API 29 and above, second holds the platform manager. On API 29 and below, third holds a
     * ContextHolder for the fingerprint path. Both are set only on exactly 29; on 30 and above
     * third is null.
     */
    constructor(holder: ContextHolder) {
        mode = 6
        first = holder
        val sdkInt = Build.VERSION.SDK_INT
        val context = holder.context
        second = if (sdkInt >= 29) BiometricApi29.create(context) else null
        third = if (sdkInt <= 29) ContextHolder(context, false) else null
    }

    /**
     * Mode 4 stores the job in first, the callback in second and the listener in third.
     */
    constructor(listener: ResourceListener, callback: RequestCallback, job: ResourceJob) {
        mode = 4
        third = listener
        second = callback
        first = job
    }

    /**
     * Runs under the instance lock, as release does. If the key already had an entry, the old
     * reference's resource field is dropped and its referent cleared, so only the newest reference
     * for a key stays live.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun activate(key: ResourceKey, resource: CachedResource) {
        val ref = WeakResourceRef(key, resource, second as ReferenceQueue<CachedResource>)
        val previous = (first as HashMap<ResourceKey, WeakResourceRef>).put(key, ref)
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Decides by API level. On 30 and above the platform manager answers alone. Below that,
     * authenticator validity, the keyguard and fingerprint state are combined. Example on API 28
     * with the fingerprint feature present and a secure keyguard: an enrolled finger gives 0,
     * while no enrolled finger makes canAuthenticateWithFingerprint return 11, which becomes -1.
     */
    fun canAuthenticate(authenticators: Int): Int {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            val manager = second as BiometricManager?
            if (manager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return 1
            }
            return BiometricApi30.canAuthenticate(manager, authenticators)
        }
        // An unsupported authenticator combination returns -2 before any device state is read.
        if (!AuthenticatorUtils.isSupportedCombination(authenticators)) {
            return -2
        }
        // An authenticators value of 0, or a missing keyguard manager, skips everything and ends
        // at the final return of 12.
        if (authenticators != 0) {
            val holder = first as ContextHolder
            val context: Context? = holder.context
            if (KeyguardCompat.getKeyguardManager(context) != null) {
                // Device-credential-only requests depend only on whether a secure keyguard exists,
                // giving 0 or 11; biometric hardware is not consulted.
                if (AuthenticatorUtils.isDeviceCredentialOnly(authenticators)) {
                    val keyguard = KeyguardCompat.getKeyguardManager(context)
                    if (keyguard == null || !KeyguardCompat.isDeviceSecure(keyguard)) {
                        return 11
                    }
                    return 0
                }
                if (sdkInt == 29) {
                    // When the low eight bits are all set, for example 255, the crypto-aware check
                    // is skipped and the plain platform check answers. For 15 the crypto attempt
                    // below runs instead.
                    if ((authenticators and 0xff) == 255) {
                        val manager = second as BiometricManager?
                        if (manager == null) {
                            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                            return 1
                        }
                        return BiometricApi29.canAuthenticate(manager)
                    }
                    // The crypto-aware method may be unavailable, in which case null skips
                    // straight to the plain status check.
                    val method = BiometricApi29.cryptoCheckMethod()
                    if (method != null) {
                        // A throwaway keystore-backed cipher lets the crypto-aware check run.
                        var cipherHolder: CipherHolder? = null
                        try {
                            val keyStore = KeyStore.getInstance("AndroidKeyStore")
                            keyStore.load(null)
                            val builder = KeyGenApi23.newSpecBuilder("androidxBiometric", 3)
                            KeyGenApi23.configureBlockMode(builder)
                            KeyGenApi23.configurePadding(builder)
                            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                            KeyGenApi23.initKeyGenerator(keyGenerator, KeyGenApi23.buildSpec(builder))
                            keyGenerator.generateKey()
                            val key = keyStore.getKey("androidxBiometric", null) as SecretKey?
                            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                            cipher.init(Cipher.ENCRYPT_MODE, key)
                            cipherHolder = CipherHolder(cipher)
                        } catch (e: Exception) {
                            // On the listed checked exceptions the failure is only logged and
                            // cipherHolder stays null; any other exception propagates to the
                            // caller.
                            when (e) {
                                is NoSuchPaddingException, is NoSuchAlgorithmException, is CertificateException,
                                is KeyStoreException, is InvalidKeyException, is InvalidAlgorithmParameterException,
                                is UnrecoverableKeyException, is IOException, is NoSuchProviderException ->
                                    Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                                else -> throw e
                            }
                        }
                        val cryptoObject = Bridge.toPlatformCryptoObject(cipherHolder)
                        // The reflective call is attempted only when a crypto object was produced.
                        // A non-Int result or a reflection failure is logged and falls through to
                        // the plain check.
                        if (cryptoObject != null) {
                            try {
                                val value = method.invoke(second as BiometricManager?, cryptoObject)
                                if (value is Int) {
                                    return value
                                }
                                Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).")
                            } catch (e: IllegalAccessException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                            } catch (e: IllegalArgumentException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                            } catch (e: InvocationTargetException) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                            }
                        }
                    }
                    val manager = second as BiometricManager?
                    val biometricStatus = if (manager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                        1
                    } else {
                        BiometricApi29.canAuthenticate(manager)
                    }
                    val model = Build.MODEL
                    var assumedStrong = false
                    // Here the API level is always 29, so the check depends on Build.MODEL. If the
                    // model appears in the string-array resource, the platform status is returned
                    // unchanged.
                    if (Build.VERSION.SDK_INT < 30 && model != null) {
                        val models = context!!.resources.getStringArray(2130903041)
                        for (candidate in models) {
                            if (model == candidate) {
                                assumedStrong = true
                                break
                            }
                        }
                    }
                    // A nonzero platform status is returned as is. A status of 0 is re-checked
                    // against fingerprint enrollment: with a secure keyguard the result becomes 0
                    // or -1, and without one the fingerprint result is returned directly.
                    if (assumedStrong || biometricStatus != 0) {
                        return biometricStatus
                    }
                    val keyguard = KeyguardCompat.getKeyguardManager(holder.context)
                    if (keyguard == null || !KeyguardCompat.isDeviceSecure(keyguard)) {
                        return canAuthenticateWithFingerprint()
                    }
                    return if (canAuthenticateWithFingerprint() == 0) 0 else -1
                }
                // Reached only below API 29; any level other than 28 relies on the fingerprint
                // check alone.
                if (sdkInt != 28) {
                    return canAuthenticateWithFingerprint()
                }
                // On API 28 the fingerprint path applies only if the package manager reports
                // fingerprint hardware; otherwise control falls to the final 12.
                if (context != null && context.packageManager != null &&
                    PackageManagerCompat.hasFingerprint(context.packageManager)
                ) {
                    val keyguard = KeyguardCompat.getKeyguardManager(holder.context)
                    if (keyguard == null || !KeyguardCompat.isDeviceSecure(keyguard)) {
                        return canAuthenticateWithFingerprint()
                    }
                    return if (canAuthenticateWithFingerprint() == 0) 0 else -1
                }
            }
        }
        // Also reached when the keyguard manager is missing, or on API 28 when the package manager
        // is unavailable or reports no fingerprint hardware.
        return 12
    }

    /**
     * Results: 1 when third is null, which is always the case above API 29 in mode 6. 12 when
     * there is no fingerprint manager or no hardware. 11 when hardware exists but no fingerprint
     * is enrolled. 0 when at least one is enrolled.
     */
    fun canAuthenticateWithFingerprint(): Int {
        val holder = third as ContextHolder?
        if (holder == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return 1
        }
        val context = holder.context
        val manager = FingerprintCompat.getFingerprintManager(context)
        if (manager != null && FingerprintCompat.isHardwareDetected(manager)) {
            val enrolledManager = FingerprintCompat.getFingerprintManager(context)
            if (enrolledManager != null && FingerprintCompat.hasEnrolledFingerprints(enrolledManager)) {
                return 0
            }
            return 11
        }
        return 12
    }

    /**
     * The map entry is removed under the lock. A non-cacheable reference, or one whose resource is
     * already null, returns without notifying anyone. Otherwise the resource is rewrapped in a new
     * CachedResource and the listener is called after the lock is released.
     */
    fun release(ref: WeakResourceRef) {
        val resource: LoadedResource = synchronized(this) {
            (first as HashMap<*, *>).remove(ref.key)
            if (!ref.isCacheable) {
                return
            }
            ref.resource ?: return
        }
        val cached = CachedResource(resource, true, false, ref.key, third as ResourceListener)
        (third as ResourceListener).onResourceReleased(ref.key, cached)
    }

    /**
     * Each source is rewound or reset first, so decoding always starts at the beginning. This
     * holds even after getImageType has already read it.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return when (mode) {
            7 -> {
                val buffer = ByteBufferUtils.rewind(first as ByteBuffer)
                BitmapFactory.decodeStream(ByteBufferInputStream(buffer), null, options)
            }
            8 -> {
                val stream = (first as i_2).D as BufferedImageStream
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }
            else -> BitmapFactory.decodeFileDescriptor((third as i_2).e().fileDescriptor, null, options)
        }
    }

    /**
     * Bitmap drawables are wrapped with the store in first and passed to the transcoder in second.
     * Animated drawables go to the transcoder in third, and any other drawable yields null.
     */
    override fun transcode(resource: LoadedResource, options: LoadOptions): LoadedResource? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val wrapped = PooledBitmap.obtain(drawable.bitmap, first as BitmapStore)
            return (second as BitmapDrawableTranscoder).transcode(wrapped, options)
        }
        if (drawable is AnimatedDrawable) {
            return (third as FallbackTranscoder).transcode(resource, options)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        // Mode 7 reads its parsers from second and mode 8 from third, matching their constructors'
        // slot layouts.
        when (mode) {
            7 -> {
                val buffer = ByteBufferUtils.rewind(first as ByteBuffer)
                return HeaderParsing.typeFromBuffer(second as ArrayList<HeaderParser>, buffer)
            }
            8 -> {
                val stream = (first as i_2).D as BufferedImageStream
                stream.reset()
                return HeaderParsing.typeFromStream(third as ArrayList<HeaderParser>, stream, second as ByteArrayPool)
            }
            else -> {
                val rewinder = third as i_2
                val pool = first as ByteArrayPool
                val parsers = second as ArrayList<*>
                val size = parsers.size
                var i = 0
                while (i < size) {
                    val parser = parsers[i] as HeaderParser
                    var stream: BufferedImageStream? = null
                    val type: ImageHeaderParser.ImageType
                    try {
                        stream = BufferedImageStream(FileInputStream(rewinder.e().fileDescriptor), pool)
                        type = parser.getType(stream)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.e()
                        throw e
                    }
                    // The stream is non-null here because the try block completed.
                    stream!!.release()
                    rewinder.e()
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                    i++
                }
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context): BiometricAuthenticator {
            val holder = ContextHolder()
            // The holder keeps the application context rather than the caller's context.
            holder.context = context.applicationContext
            return BiometricAuthenticator(holder)
        }
    }
}

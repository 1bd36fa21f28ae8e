package dynamicloader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Size
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.evravex.renlavex.R
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/** The activity that a context stands for (unwrapping wrappers), or null. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** The size of the activity's window, in pixels. */
fun Activity.screenSize(): Size {
    val metrics = resources.displayMetrics
    return Size(metrics.widthPixels, metrics.heightPixels)
}

/** The value of a field of the object, private ones included. */
fun Any.readField(name: String): Any? = reflection.readField<Any?>(this, name)

/** Helpers that reach objects by reflection and contexts by their activity. */
object BiometricChecker {

    /** A new instance of the class through its constructor without arguments, or null. */
    @JvmStatic
    fun createInstance(type: KClass<*>): Any? = try {
        type.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    } catch (e: Exception) {
        null
    }

    /** The default entry of the class: a new instance (see createInstance). */
    @JvmStatic
    fun createDefault(type: KClass<*>): Any? = createInstance(type)

    /** The Kotlin class of a Java class. */
    @JvmStatic
    fun createKotlinClass(type: Any): KClass<*> = (type as Class<*>).kotlin

    /** The value of a field of the object, or null when it has none (the last two arguments are not read). */
    @JvmStatic
    fun getFieldValue(target: Any, name: String, type: Any?, mask: Int): Any? = try {
        reflection.readField<Any?>(target, name)
    } catch (e: Exception) {
        null
    }

    /** Sets a field of the object (the mask is not read). */
    @JvmStatic
    fun updateField(target: Any, name: String, value: Any?, mask: Int) = reflection.writeField(target, name, value, true)

    /** The activity of a context that belongs to one (its callers hand it on as an Activity). */
    @JvmStatic
    fun findActivity(context: Context): Activity = requireNotNull(context.findActivity())

    @JvmStatic
    fun fromContext(context: Context): Activity? = context.findActivity()

    @JvmStatic
    fun getActivityContext(context: Context): Activity? = context.findActivity()

    /**
     * Asks the device whether it can authenticate the user with the given authenticators (0: its
     * default), and hands the status (0: it can) to callback.
     */
    @JvmStatic
    fun checkAvailability(context: Context, authenticators: Int, flag: Boolean, callback: (Any?) -> Unit) {
        callback(biometricStatus(context, authenticators))
    }

    /**
     * The device's biometric status with its default authenticators (0: it can authenticate the
     * user), in the form the web-login approval asks for it (the prompt and the mask are not read).
     */
    @JvmStatic
    fun checkBiometricStatus(context: Context, prompt: Any?, mask: Int): Int = biometricStatus(context, 0)

    /**
     * Shows the biometric prompt of the set-up screen and hands the result to callback: 0 when the
     * user is authenticated, else the device's status (when it can't authenticate) or the prompt's
     * error code (the mask is not read).
     */
    @JvmStatic
    fun authenticate(activity: FragmentActivity, callback: (Any?) -> Unit, mask: Int) {
        val status = biometricStatus(activity, 0)
        if (status != BiometricManager.BIOMETRIC_SUCCESS) {
            callback(status)
            return
        }
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = callback(0)

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = callback(errorCode)
        })
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.enable_biometrics))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .build()
        )
    }

    private fun biometricStatus(context: Context, authenticators: Int): Int {
        val manager = BiometricManager.from(context)
        return if (authenticators != 0) manager.canAuthenticate(authenticators) else @Suppress("DEPRECATION") manager.canAuthenticate()
    }

    /** Runs the release action once for what ref holds, and lets it go. */
    @JvmStatic
    fun release(ref: Ref.ObjectRef<*>, owner: LifecycleOwner, action: () -> Unit) {
        if (ref.element == null) return
        (ref as Ref.ObjectRef<Any?>).element = null
        action()
    }
}

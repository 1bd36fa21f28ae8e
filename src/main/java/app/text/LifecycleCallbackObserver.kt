/*
 * Calls BiometricChecker.release with the stored ref, owner and action on both onStop and
 * onDestroy, so one owner can trigger release twice. The owner passed to each callback is not
 * used.
 */
package app.text

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dynamicloader.BiometricChecker
import kotlin.jvm.internal.Ref

class LifecycleCallbackObserver(
    private val ref: Ref.ObjectRef<*>,
    private val lifecycleOwner: LifecycleOwner,
    private val action: () -> Unit
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        BiometricChecker.release(ref, lifecycleOwner, action)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        BiometricChecker.release(ref, lifecycleOwner, action)
    }
}

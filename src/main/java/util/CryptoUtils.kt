package util

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** Context helpers of the receipt rows. */
object CryptoUtils {
    /** The lifecycle owner (activity) behind [context]; throws when there is none. */
    fun lifecycleOwnerOf(context: Context): LifecycleOwner {
        var current: Context? = context
        while (current != null) {
            if (current is LifecycleOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        throw IllegalArgumentException("No lifecycle owner in $context")
    }
}

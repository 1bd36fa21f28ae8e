package contexts

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner behind this context: the first one found unwrapping its context wrappers
 * (a dialog's context wraps its activity).
 */
fun Context.lifecycleOwnerOf(): LifecycleOwner {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    throw IllegalStateException("No lifecycle owner behind $this")
}

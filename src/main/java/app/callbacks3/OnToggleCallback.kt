/*
 * One listener class serving several interfaces, with behavior that depends on kind for f only. It
 * applies system-bar insets as margins, returns a scheduled executor for kinds 10 to 12, and logs
 * SMS retriever start failures. The remaining overrides ignore their input.
 */
package app.callbacks3

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.firebase.concurrent.ExecutorsRegistrar

import java.util.concurrent.ScheduledExecutorService

class OnToggleCallback(
    val kind: Int,
) : OnApplyWindowInsetsListener,
    ResultCallback,
    L5.d,
    j4.a_2,
    j4.b_2,
    V6.a_2,
    x6.d {
    override fun c(value: Int) {
    }

    override fun f(container: I6.b_2): Any? {
        return when (kind) {
            // Each of the kinds 10, 11 and 12 reads a different ExecutorsRegistrar field and casts
            // it to ScheduledExecutorService; any other kind returns y6.j_2.INSTANCE.
            10 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            11 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            12 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            else -> y6.j_2.INSTANCE
        }
    }

    override fun d(exception: Exception) {
        println("Unable to start SmsRetriever: $exception")
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.apply {
            topMargin = systemBarInsets.top
            // The bottom margin is 16dp converted to pixels, plus the bar inset. For
            // example, density 2.75 gives 44 plus the inset.
            bottomMargin = (16 * view.context.resources.displayMetrics.density).toInt() + systemBarInsets.bottom
            // Reassigning the params makes the view request a new layout with the new margins.
            view.layoutParams = this
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onResult(value: Any?) {
    }

    override fun a(value: Int) {
    }

    override fun b(dataError: V6.b_2) {
    }
}

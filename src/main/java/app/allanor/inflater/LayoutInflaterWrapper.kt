package app.allanor.inflater

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.allanor.InflateRequest
import app.allanor.InterceptorChain
import app.allanor.ResourceLoader

/**
 * The layout inflater that InflaterContextWrapper hands out: each view that it makes by name goes
 * through InterceptorChain.instance, whose last link makes it here as the platform's inflater
 * does (android.widget and android.webkit names first).
 */
class LayoutInflaterWrapper @JvmOverloads constructor(
    original: LayoutInflater,
    newContext: Context,
    cloned: Boolean = false,
) : LayoutInflater(original, newContext), ResourceLoader {

    override fun cloneInContext(newContext: Context): LayoutInflater = LayoutInflaterWrapper(this, newContext, true)

    override fun onCreateView(parent: View?, name: String, attrs: AttributeSet?): View? =
        InterceptorChain.instance.proceed(InflateRequest(name, context, attrs, parent, this)).view

    override fun onCreateView(name: String, attrs: AttributeSet?): View? = onCreateView(null, name, attrs)

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        for (prefix in classPrefixes) {
            try {
                createView(name, prefix, attrs)?.let { return it }
            } catch (ignored: ClassNotFoundException) {
            }
        }
        return inflateFallback(this, name, attrs)
    }

    private fun superOnCreateView(name: String, attrs: AttributeSet?): View? = super.onCreateView(name, attrs)

    companion object {
        @JvmField
        val classPrefixes = listOf("android.widget.", "android.webkit.")

        /** The platform's own lookup of a name (android.view), past the chain. */
        @JvmStatic
        fun inflateFallback(inflater: LayoutInflaterWrapper, name: String, attrs: AttributeSet?): View? =
            inflater.superOnCreateView(name, attrs)
    }
}

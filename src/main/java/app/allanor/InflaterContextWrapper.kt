/*
 * Wraps a context so that asking it for the layout inflater service returns a
 * LayoutInflaterWrapper built on the base context's inflater; every other service name goes to the
 * normal lookup.
 */
package app.allanor

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import app.allanor.inflater.LayoutInflaterWrapper

class InflaterContextWrapper(context: Context?) : ContextWrapper(context) {
    /**
     * Built on the first inflater lookup and reused afterwards; LazyThreadSafetyMode.NONE does no
     * locking, so the first lookup is expected from a single thread.
     */
    private val inflater by lazy(LazyThreadSafetyMode.NONE){ LayoutInflaterWrapper(LayoutInflater.from(baseContext), baseContext) }

    override fun getSystemService(name: String): Any? {
        if (LAYOUT_INFLATER_SERVICE == name) {
            return inflater
        }
        return super.getSystemService(name)
    }
}

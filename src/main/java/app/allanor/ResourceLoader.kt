package app.allanor

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Makes a view by name when no interceptor of the chain made one; the chain's last link calls it.
 */
interface ResourceLoader {
    fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View?
}

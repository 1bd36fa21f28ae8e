package theme

import android.content.Context
import app.callbacks3.ResourceCache

/** The colours of the company's theme, read from ResourceCache (its action button colour). */
object ThemeColors {
    /** Fills the cache from [context] when the application could not. */
    @JvmStatic
    fun init(context: Context) = ResourceCache.initialize(context)

    /** The cached theme values. */
    @JvmStatic
    val colors get() = ResourceCache.getCache()

    @JvmStatic
    fun primaryColor(): Int = ResourceCache.getActionButtonColor()

    @JvmStatic
    fun accentColor(): Int = ResourceCache.getActionButtonColor()
}

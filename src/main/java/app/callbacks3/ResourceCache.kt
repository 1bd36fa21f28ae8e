/*
 * Keeps one process-wide map from resource id to the loaded string or color of each ResourceKey.
 * The map is filled on first use from the application context. Color getters read through
 * ResourceKey with magenta as the fallback. Changing the staging URL away from the cached base URL
 * turns on pinning and drops the shared request queue.
 */
package app.callbacks3

import android.app.Application
import android.content.Context
import android.graphics.Color
import app.errors.RequestManager
import com.evravex.renlavex.MyApplication
import com.evravex.renlavex.R
import java.lang.ref.WeakReference

object ResourceCache {
    init {
        WeakReference<Context>(null)
    }

    fun getActionButtonColor(): Int {

        return (ResourceKey.ActionButtonColor.get(fallbackColor) as Number).toInt()
    }

    fun getCache(): LinkedHashMap<Int, Any?> {
        // If no context is available the map stays empty, so the next call tries to fill it again.
        if (cache.isEmpty()) {

            populate(cache, (MyApplication.instance.get() as Application?)?.baseContext)
        }
        return cache
    }

    // Cached string resource, or an empty string when it is not loaded.
    fun getFallbackString(): String {
        return (getCache()[R.string.font_regular] ?: "") as String
    }

    fun getLinkColor(): Int {

        return (ResourceKey.LinkColor.get(fallbackColor) as Number).toInt()
    }

    fun initialize(context: Context) {
        if (getCache().isEmpty()) {

            populate(getCache(), context)
        }
        WeakReference<Context?>(context.applicationContext)
    }
    /**
     * When resources can't be reached the map is left unchanged.
     */
    fun populate(cache: MutableMap<Int, Any?>?, context: Context?) {
        val resources = context?.resources
        if (resources == null) {
            return
        }

        val contextRef = WeakReference<Context?>(context?.applicationContext)
        for (key in ResourceKey.values()) {
            try {
                val resId = key.resId
                val name = resources.getResourceName(resId)
                val nullable = null
                // The type is chosen from the resource name: "pkg:string/x" is loaded with
                // getString, "pkg:color/y" with getColor and a null theme, and anything else is
                // stored as null.
                val typed: Any? = when {
                    name.contains(":string/", false) -> resources.getString(resId, *arrayOf<Any?>(nullable))
                    name.contains(":color/", false) -> resources.getColor(resId, nullable)
                    else -> null
                }
                // A key that throws is skipped, and the remaining keys are still loaded.
                cache?.put(resId, typed)
            } catch (ignored: Exception) {

            }
        }
    }
    fun setStagingUrl(url: String) {
        val key = ResourceKey.StagingUrl
        // When no base_url entry exists, the fallback is an Any(), which never equals a String, so
        // the first call always resets.
        val prev = getCache()[R.string.base_url] ?: Any()
        if (url != prev) {
            RequestManager.pinningEnabled = true
            RequestManager.sharedQueue = null
        }
        key.set(url)
    }

    /* The members above under the other names and forms that their callers use. */
    val actionButtonColor: Int @JvmName("actionButtonColorValue") get() = getActionButtonColor()
    fun actionButtonColor(): Int = getActionButtonColor()
    fun getIndicatorColor(): Int = getActionButtonColor()
    val linkColor: Int @JvmName("linkColorValue") get() = getLinkColor()
    fun fontPath(): String = getFallbackString()
    fun load(context: Context) = initialize(context)
    val current: LinkedHashMap<Int, Any?> get() = getCache()
    fun setGenericUrlDetails(url: String) = setStagingUrl(url)
    var stagingUrl: String
        /**
         * Returns an empty string when the entry is absent or not a String.
         */
        @JvmName("stagingUrlValue") get() = getCache()[ResourceKey.StagingUrl.resId] as? String ?: ""
        @JvmName("stagingUrlValue") set(value) = setStagingUrl(value)

    @JvmField
    val cache: LinkedHashMap<Int, Any?> = LinkedHashMap()
    @JvmField
    val fallbackColor = Color.MAGENTA
}

package app.callbacks3

import android.content.Context
import com.evravex.renlavex.R

/**
 * The resources whose packaged value the app replaces at run time: the branding colours and the
 * server URL (base_url). Their current values live in ResourceCache, which OverrideResources reads
 * before the packaged ones.
 */
enum class ResourceKey(val resId: Int) {
    LinkColor(R.color.primaryTextColor),
    ActionButtonColor(R.color.ActionButtonColor),
    BottomNavBgColor(R.color.BottomNavBgColor),
    StagingUrl(R.string.base_url),
    /** The asset path of the app's font (ResourceCache.fontPath), which the breakdown chart's centre text uses. */
    FontPath(R.string.font_regular);

    /** The current value, or [fallback] when none is cached. */
    fun get(fallback: Any?): Any? = ResourceCache.getCache()[resId] ?: fallback

    fun set(value: Any?) {
        ResourceCache.getCache()[resId] = value
    }

    fun update(value: Any?) = set(value)

    /** The value in [values] (ResourceCache.current), or ResourceCache's fallback colour. */
    fun resolve(values: Map<Int, Any?>): Any? = values[resId] ?: ResourceCache.fallbackColor

    /** Drops the override: the packaged value of [context]'s resources is current again. */
    fun reset(context: Context) = clear(context)

    fun clear(context: Context) {
        ResourceCache.cache.remove(resId)
        ResourceCache.populate(ResourceCache.cache, context)
    }
}

/*
 * Wraps an existing Resources object, sharing its assets, display metrics and configuration.
 * Colour, colour-list and string lookups are answered from ResourceCache first, keyed by resource
 * id, and fall back to the packaged values. Attribute arrays are post-processed: each entry whose
 * resource id is cached with a non-null value is passed to an ActionLambda2 built with that
 * entry's index.
 */
package app.callbacks3

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import app.dashboard.callbacks.ActionLambda2

// Resources that prefer values from ResourceCache over the packaged ones
class OverrideResources(
    val baseResources: Resources,
) : Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    override fun getColor(resId: Int, theme: Theme?): Int {
        val cached = ResourceCache.cache[resId] as Int?
        return cached ?: super.getColor(resId, theme)
    }

    override fun getColorStateList(resId: Int, theme: Theme?): ColorStateList {
        // A cached colour becomes a single-colour list, so any state-specific colours in the
        // packaged list are ignored for that id.
        val cached = ResourceCache.cache[resId] as Int?
        var result: ColorStateList? = if (cached != null) ColorStateList.valueOf(cached) else null
        if (result == null) {
            result = super.getColorStateList(resId, theme)
        }
        return result
    }

    override fun getString(resId: Int): String {
        val cached = ResourceCache.cache[resId] as String?
        var result: String? = cached
        if (result == null) {
            // A lookup that throws, such as Resources.NotFoundException for an unknown id, yields
            // an empty string instead of propagating.
            result = try {
                super.getString(resId)
            } catch (ex: Exception) {
                null
            }
            if (result == null) {
                result = ""
            }
        }
        return result
    }

    override fun obtainAttributes(attrs: AttributeSet?, typedValue: IntArray?): TypedArray {
        val array = super.obtainAttributes(attrs, typedValue)
        for (i in 0 until array.length()) {
            // Entries without a resource id read as -1, and that value is looked up in the cache
            // like any other key.
            val resId = array.getResourceId(i, -1)
            val lambda = ActionLambda2(i, array, 7)
            val cache = ResourceCache.cache
            if (cache.containsKey(resId)) {
                val value = cache[resId]
                if (value != null) {
                    lambda.invoke(value)
                }
            }
        }
        return array
    }
}

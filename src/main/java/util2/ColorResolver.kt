package util2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Reads colour resources for the current theme.
 */
object ColorResolver {

    /** A TypedValue for each thread, to read resources into. */
    @JvmField
    val threadLocal = ThreadLocal<TypedValue>()

    /** The colour of a colour resource. */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /** The colour of a colour resource, for the given theme. */
    @JvmStatic
    fun getColor(resources: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, id, theme)

    /** The colour list of a colour resource. */
    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    /** The colour of a colour resource. */
    @JvmStatic
    fun resolve(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /** The colour of a colour resource. */
    @JvmStatic
    fun resolveColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

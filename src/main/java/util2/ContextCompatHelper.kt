package util2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Reads drawable resources for the current theme.
 */
object ContextCompatHelper {

    /** The drawable of a drawable or colour resource. */
    @JvmStatic
    fun getDrawable(context: Context?, id: Int): Drawable? = context?.let { ContextCompat.getDrawable(it, id) }
}

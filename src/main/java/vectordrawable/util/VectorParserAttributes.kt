package vectordrawable.util

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/** Whether the element under the parser sets the android: attribute [attrName]. */
fun XmlPullParser.hasAttribute(attrName: String): Boolean = TypedArrayUtils.hasAttribute(this, attrName)

/** Obtains [attrs] from the theme when there is one, else from the resources. */
fun Resources.loadAttributes(theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray =
    TypedArrayUtils.obtainAttributes(this, theme, set, attrs)

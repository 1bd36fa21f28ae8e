/*
 * Wraps an XmlResourceParser and ORs into configChanges the changing-configuration bits of every
 * TypedArray it obtains or reads. The float and int getters read the array only when the XML
 * element declares the named attribute; otherwise they return the default. The bits are still
 * merged either way.
 */
package vectordrawable.parser

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import vectordrawable.util.hasAttribute
import vectordrawable.util.loadAttributes

class AndroidVectorParser(val xmlParser: XmlResourceParser) {
    /**
     * Bit mask that starts at 0 and only gains bits.
     */
    var configChanges: Int = 0

    fun getFloatAttribute(array: TypedArray, attrName: String, index: Int, default: Float) =
        (if (xmlParser.hasAttribute(attrName)) array.getFloat(index, default) else default)
            .also { addConfigChanges(array.changingConfigurations) }

    fun getIntAttribute(array: TypedArray, attrName: String, index: Int, default: Int) =
        (if (xmlParser.hasAttribute(attrName)) array.getInt(index, default) else default)
            .also { addConfigChanges(array.changingConfigurations) }

    fun obtainAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray) =
        resources.loadAttributes(theme, set, attrs)
            .also { addConfigChanges(it.changingConfigurations) }

    fun addConfigChanges(changes: Int) {
        // OR keeps earlier bits, for example 0x1 then 0x4 gives 0x5. Nothing ever clears them.
        configChanges = changes or configChanges
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        // Equality and hashCode include the mutable configChanges, so a parser's hash changes as
        // reads add bits.
        if (xmlParser != other.xmlParser) return false
        if (configChanges != other.configChanges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + configChanges.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(" +
               "xmlParser=$xmlParser, " +
               "config=$configChanges)"
    }
}

/*
 * Identifies a JVM method by the internal name of its class, the method name, the parameter
 * descriptor and the return descriptor, and builds a combined signature string at construction.
 * Equality and hashing use these four fields only, never the derived string.
 */
package jvm.signature

import app.dashboard.actions2.UrlBuilder
import kotlin.reflect.jvm.internal.impl.name.Name

data class NameAndSignature internal constructor(
    val classInternalName: String,
    val name: Name,
    val parameters: String,
    val returnType: String
) {
    val fullSignature: String

    init {
        // For java/lang/String, length, empty parameters and I, this gives
        // java/lang/String.length()I.
        fullSignature = "$classInternalName.${"$name($parameters)$returnType"}"
    }

    override fun toString(): String {
        return "NameAndSignature(classInternalName=$classInternalName, name=$name, parameters=$parameters, returnType=$returnType)"
    }

    override fun hashCode(): Int {
        // The class and name hashes are mixed with factor 31, then passed together with 31 and
        // parameters to combineHash, and returnType's hash is added to the result.
        return returnType.hashCode() + UrlBuilder.combineHash(
            (classInternalName.hashCode() *
                    31 + name.hashCode()
                    ) * 31, 31, parameters)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is NameAndSignature) {
            false
        } else if (classInternalName != other.classInternalName) {
            false
        } else if (name != other.name) {
            false
        } else if (parameters != other.parameters) {
            false
        } else if (returnType != other.returnType) {
            false
        } else {
            true
        }
    }
}

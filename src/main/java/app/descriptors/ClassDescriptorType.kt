/*
 * Wraps classDescriptor as a d. Both c() and toString read its j(), while equality and hash code
 * depend only on the wrapped value.
 */
package app.descriptors

import E8.e
import app.descriptors.d
import app.typesystem.u_2

class ClassDescriptorType(val classDescriptor: e) : d {
    override fun c(): u_2 {
        return classDescriptor.j()
    }

    override fun equals(other: Any?): Boolean {
        return other is ClassDescriptorType && classDescriptor == other.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{" + classDescriptor.j() + "}"
    }
}

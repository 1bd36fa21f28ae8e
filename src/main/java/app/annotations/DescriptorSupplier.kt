/*
 * Supplies one of two values for a ClassMemberScope, chosen by kind on each call. Kind 0 collects
 * descriptors with the default filter and a MemberScope companion value. Any other kind returns
 * the scope's class supertypes.
 */
package app.annotations

import app.lookup.LookupLocation
import app.scopes.PredicateFactory
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class DescriptorSupplier(
    private val owner: ClassMemberScope,
    private val kind: Int // 0: contributed descriptors, otherwise: supertypes of the class
) :
    Function0<Any?> {

    override fun invoke(): Any? {
        val descriptor = owner
        when (kind) {
            0 -> {
                val filters = PredicateFactory.defaultFilter
                val scope = MemberScope.Companion.b
                val location = LookupLocation.FROM_BUILTINS
                return descriptor.collectDescriptors(filters, scope)
            }
            else -> {
                // Any kind other than 0 ends up here, so 1 and 5 both return the supertypes.
                val classDescriptor = descriptor.classDescriptor
                val supertypes = classDescriptor.typeConstructor.supertypes
                return supertypes
            }
        }
    }
}

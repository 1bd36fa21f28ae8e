/*
 * Packs five single-argument functions into one class, chosen by kind. The four companion
 * instances fix kinds 0 to 3, and any other kind runs the last branch, which needs a
 * FunctionSignatureBuilder receiver. Kinds 0 and 3 give Booleans; kinds 1 and 2 read from an
 * E8.c_2 receiver.
 */
package app.dashboard.actions2

import kotlin.jvm.internal.Lambda

/** One-argument lambda whose body is picked by [kind]. */
class LambdaSelector(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val nameMatcher: LambdaSelector = LambdaSelector(1, 0)
        @JvmField
        val classifierMapper: LambdaSelector = LambdaSelector(1, 1)
        @JvmField
        val returnTypeMapper: LambdaSelector = LambdaSelector(1, 2)
        @JvmField
        val flexibleTypeFilter: LambdaSelector = LambdaSelector(1, 3)
    }

    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val declaration = (receiver as t9.d0_2).S().c()
                    ?: return false
                val fqName = D8.d.f
                // Both the name taken from f() and the j9.d.c result must match D8.d.f for the
                // result to be true.
                declaration.getName() == fqName.f() &&
                    j9.d.c(declaration) == fqName
            }
            1 -> {
                val functionDescriptor = receiver as E8.c_2
                // The !! throws NullPointerException when J() returns null.
                functionDescriptor.J()!!.c()
            }
            2 -> {
                val functionDescriptor = receiver as E8.c_2
                functionDescriptor.returnType!!
            }
            3 -> {
                val unwrappedType = receiver as t9.d0_2
                // The result is a type test alone, so it is false for any other d0_2.
                unwrappedType is S8.f_2
            }
            else -> {
                val context = receiver as FunctionSignatureBuilder
                val qualifier = U8.l_2.b
                // Passing the qualifier twice stores it at index 0 and at index 1, and the
                // concatenation yields "java/util/Spliterator".
                context.setReturnType("java/util/" + "Spliterator", qualifier, qualifier)
            }
        }
    }
}

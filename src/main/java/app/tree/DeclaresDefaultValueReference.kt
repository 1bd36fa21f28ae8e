/*
 * Singleton reflective function reference for Parameter.declaresDefaultValue, reporting Parameter
 * as its owner and a no-argument, boolean-returning JVM signature.
 */
package app.tree

import declarations.Parameter
import implementations.ParameterImpl
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object DeclaresDefaultValueReference : FunctionReference(1), Function1<Parameter, Any?> {
    override val name: String
        get() = "declaresDefaultValue"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Parameter::class.java)
    override fun getSignature(): String = "declaresDefaultValue()Z"
    /**
     * The cast throws ClassCastException for any Parameter that is not a ParameterImpl.
     */
    override fun invoke(p0: Parameter): Any? = (p0 as ParameterImpl).declaresDefaultValue()
}

/*
 * Function of no arguments that always returns Unit, whatever arity it declares.
 */
package app.renlavex.ui

class UnitLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function0<Any?> {
  override fun invoke(): Any? = Unit

  companion object {
    val DEFAULT: UnitLambda = UnitLambda(0)
  }
}

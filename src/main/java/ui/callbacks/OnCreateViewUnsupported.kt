/*
 * A zero-argument function placeholder that throws NotImplementedError whenever invoked, shared
 * through NOT_IMPLEMENTED.
 */
package ui.callbacks

import kotlin.NotImplementedError
import kotlin.jvm.internal.Lambda

class OnCreateViewUnsupported(arity: Int) : Lambda<Any>(arity), Function0<Any> {
  public override fun invoke(): Any {
    throw NotImplementedError("An operation is not implemented: Set in onCreateView")
  }

  companion object {
    val NOT_IMPLEMENTED = OnCreateViewUnsupported(0)
  }
}

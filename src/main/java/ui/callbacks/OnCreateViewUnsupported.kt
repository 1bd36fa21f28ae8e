package ui.callbacks

import app.errors.OperationNotImplementedError
import kotlin.jvm.internal.k_2

/**
 * Invoking it always throws, marking a value that must be set in onCreateView first.
 */
class OnCreateViewUnsupported(arity: Int) : k_2(arity), Function0<Any?> {
  public override fun invoke(): Any {
    throw OperationNotImplementedError("An operation is not implemented: Set in onCreateView", 1)
  }

  companion object {
    val NOT_IMPLEMENTED = OnCreateViewUnsupported(0)
  }
}

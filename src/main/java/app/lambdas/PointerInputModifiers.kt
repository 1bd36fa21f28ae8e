/*
 * Holds a shared ConsentSettings built from an empty item list, plus a helper that appends a
 * SuspendPointerInputElement keyed by key1 and running block to a modifier chain.
 */
package app.lambdas

import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.collections.EmptyItemList
import app.ui.layout.Modifier2

public abstract class PointerInputModifiers {
  companion object {
    val emptyInstance =
      ConsentSettings(
        EmptyItemList.INSTANCE,
        null
      )

    fun pointerInput(
      modifier: Modifier2,
      key1: Any?,
      block: Function2<Any?, Any?, Any?>,
    ): Modifier2 =
      modifier.then(SuspendPointerInputElement(key1, block))
  }
}

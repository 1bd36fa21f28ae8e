/*
 * Waits timeoutMs in two delays, then fails the scope's pending resumeContinuation, if any, with a
 * timeout exception carrying timeoutMs.
 */
package app.lambdas

import kotlinx.coroutines.delay
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as TransactionFragmentAction

public class DelayTimeoutLambda(public val timeoutMs: Long, public val scope: LayoutDensityScope) {
  public suspend operator fun invoke() {
    delay(timeoutMs - 1)
    delay(1)
    scope.resumeContinuation?.resumeWith(
      Result.failure(
        TransactionFragmentAction(timeoutMs)
      )
    )
  }
}

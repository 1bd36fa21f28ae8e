/*
 * Acts as a density-aware continuation for one pointer handler. Every ScreenDensity conversion
 * goes to the PointerInputNode. When resumed, the scope removes itself from the node's
 * pointerHandlers and then passes the result to delegate. setPriorityAndAwait records a priority
 * and suspends, keeping its continuation in resumeContinuation so outside code can resume it.
 * withTimeoutSuspend runs a block while a launched DelayTimeoutLambda may fail that stored
 * continuation once the timeout elapses.
 */
package app.lambdas

import app.keys.AppUtils
import app.layout.ProviderNode
import app.semantics.Size2
import app.units.ScreenDensity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as TransactionFragmentAction

public class LayoutDensityScope(density: PointerInputNode, delegate: CancellableContinuation<Any?>) :
  ScreenDensity,
  Continuation<Any?> {
  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  public var priority: FilterBottomSheetRenderer = FilterBottomSheetRenderer.Main
  public var resumeContinuation: CancellableContinuation<Any?>? = null
  public val density: PointerInputNode = density
  public val delegate: CancellableContinuation<Any?> = delegate

  public suspend fun setPriorityAndAwait(priority: FilterBottomSheetRenderer): Any? {
    this.priority = priority
    // Publishing the continuation here is what lets DelayTimeoutLambda, or any other holder of
    // this scope, end the wait with a result or a failure.
    return suspendCancellableCoroutine<Any?> { resumeContinuation = it }
  }

  /**
   * Returns half of how far the node's size, converted by toDpSize, exceeds boundsSize on each
   * axis, clamped at zero and packed as two floats. Example: a size of 300 by 200 against bounds
   * of 200 by 200 gives (50, 0).
   */
  public fun calculateCenterOffset(): Long {
    val sourceCenter: Long = density.toDpSize(ProviderNode.requireNode(density).coordinator.size())
    val centerX: Long = density.boundsSize
    val width = Size2.width(sourceCenter)
    val height = Size2.height(sourceCenter)
    // Bounds are packed as two ints: width in the high half, height in the low half
    val screenWidth = (centerX shr 32).toInt()
    val screenHeight = (centerX and 0xFFFFFFFFL).toInt()
    val step_one = Math.max(0.0f, width - screenWidth)
    val step_two = Math.max(0.0f, height - screenHeight)
    return AppUtils.packTwoFloats(step_one / 2.0f, step_two / 2.0f)
  }

  public suspend fun withTimeoutSuspend(timeout: Long, block: suspend LayoutDensityScope.() -> Any?
  ): Any? {
    if (timeout <= 0) {
      resumeContinuation?.resumeWith(
        Result.failure(
          TransactionFragmentAction(timeout)
        )
      )
    }

    // The timer runs in the node's coroutine scope, not the caller's, so it outlives block unless
    // it is cancelled explicitly.
    val job = density.coroutineScope().launch {
      DelayTimeoutLambda(timeout, this@LayoutDensityScope)()
    }
    try {
      return block.invoke(this)
    } finally {
      // Cancelling in finally stops the timer whether block returns or throws, so the timer is not
      // left running after this call ends.
      job.cancel(CardControlType)
    }
  }
  override fun roundToPx(sp: Float): Int = density.roundToPx(sp)

  public override fun toDpSize(pxSize: Long): Long = density.toDpSize(pxSize)

  public override fun toDpFromSize(pxSize: Long): Float = density.toDpFromSize(pxSize)

  public override fun density(): Float = density.density()

  public override fun toSp(dp: Int): Float = density.toSp(dp)

  public override fun toDp(sp: Float): Float = density.toDp(sp)

  public override fun fontScale(): Float = density.fontScale()

  public override fun toPxFromSize(dpSize: Long): Long = density.toPxFromSize(dpSize)

  /**
   * Multiplies by density() directly instead of forwarding the call to the node like the other
   * conversions.
   */
  override fun toPxFromDp(dp: Float): Float = density.density() * dp

  override fun resumeWith(result: Result<Any?>) {
    // The removal runs under the list's own lock and finishes before the delegate resumes, so the
    // caller continues with this handler already unregistered.
    synchronized(density.pointerHandlers) { density.pointerHandlers.remove(this) }
    delegate.resumeWith(result)
  }
}

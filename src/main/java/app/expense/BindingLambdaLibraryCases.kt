// Outside the build: the parts of BindingLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in BindingLambda.kt).
package app.expense

// from line 58
import actors.MessageActor
// from line 61
import dragging.DragDelta
import dragging.PendingRequest
import dragging.ScrollLogic
import dragging.ScrollTarget
import geometry.PackedOffset
import handlers.UndeliveredMessageHandler
// from line 71
import nestedscroll.ScrollSource
// from line 74
import pointer.PointerChange
import pointer.PointerChanges
// from line 78
import scrolling.RequestQueue
// from line 83
import vectors.RequestVector
import velocity.VelocityTrackerHandle
// from line 91
import kotlinx.coroutines.channels.SendChannel
// from line 590
            26 -> {
                it as Throwable?
                ((context as RequestQueue).requests as RequestVector).remove(target as PendingRequest)
                Unit
            }
            27 -> {
                // Every event, a release included, goes to the velocity tracker. Only events that
                // are not releases are consumed and sent.
                val event = it as PointerChange
                com.bumptech.glide.d.i(context as VelocityTrackerHandle, event)

                if (!PointerChanges.isReleased(event)) {
                    val delta = PointerChanges.positionDelta(event, false)
                    event.consume()
                    (target as SendChannel<Any?>).trySend(DragDelta(delta))
                }

                Unit
            }
            28 -> {
                val originalOffset = (it as PackedOffset).packedValue
                val scrollLogic = context as ScrollLogic

                // Offsets are mirrored while the scroll direction is reversed.
                val requested = if (scrollLogic.reverseDirection) PackedOffset.scaled(-1.0f, originalOffset) else originalOffset
                val consumed = scrollLogic.dispatch(target as ScrollTarget, requested, ScrollSource.DRAG)
                val result = if (scrollLogic.reverseDirection) PackedOffset.scaled(-1.0f, consumed) else consumed

                PackedOffset(result)
            }
            else -> {
                (it as Number).toLong()
                val pendingState = context as androidx.compose.foundation.gestures.b_2

                // d is read and set to 0.0f before target runs. A second call before d changes
                // therefore passes 0.0f, not the same value again.
                val pendingDelta = pendingState.d
                pendingState.d = 0.0f

                (target as Function1<Any?, Any?>).invoke(pendingDelta)
                Unit
            }
// from line 535
            24 -> {
                val err = it as Throwable?
                (context as ActionLambda).invoke(err)

                val actor = target as MessageActor
                actor.messageQueue.close(err)

                // Hand every message still queued to the undelivered-message handler.
                do {
                    // A closed channel still yields its buffered messages through tryReceive. Once
                    // it is empty, the failed result gives null and the loop ends.
                    val message = actor.messageQueue.tryReceive().getOrNull()
                    val handled = if (message == null) {
                        null
                    } else {
                        UndeliveredMessageHandler.INSTANCE.invoke(message, err)
                        Unit
                    }
                } while (handled != null)
                Unit
            }

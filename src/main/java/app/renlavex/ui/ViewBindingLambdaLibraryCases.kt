// Outside the build: the parts of ViewBindingLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ViewBindingLambda.kt).
package app.renlavex.ui

// from line 17
import app.analytics.ReasonSelectAction
// from line 21
import app.cardflow.FilterBuilderHolder
import app.cardflow.PopupLayoutHolder
import app.cardflow.PositionProviderHolder
// from line 25
import app.collections.ObservedSet
// from line 28
import app.coroutines.Waiter
// from line 29 (kind 4: kotlinx-coroutines-android HandlerContext's cancel of a delayed resume, its handler private)
import app.dashboard.callbacks.ScreenActionLambdaHolder
// from line 39
import app.dispatch2.ActionDispatcher
import app.dispatch2.ActionDispatcherHolder
import app.dispatch2.Awaiter
// from line 43
import app.dispatch2.ServiceClientHolder
import app.dispatch2.SnapshotStateHolder
// from line 184
            5 ->
                    synchronized((target as ActionDispatcherHolder).lock) {
                        // A null element throws the same exception as reading an unset lateinit
                        // property. Only the first matching awaiter is removed, under the holder's
                        // lock.
                        val awaiter = (argument as Ref.ObjectRef<*>).element
                            ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                        ((target as ActionDispatcherHolder).list as ArrayList<Any?>).remove(awaiter as Awaiter)
                    }

            // Only the first occurrence of this waiter is removed, and this happens under the
            // action's lock.
            6 ->
                    synchronized((target as ReasonSelectAction).lock) {
                        ((target as ReasonSelectAction).waiters as ArrayList<Any?>).remove(argument as Waiter)
                    }

            7 ->
                    synchronized((target as SnapshotStateHolder).lock) {
                        // p1 is the completion throwable and may be null; argument is the close
                        // cause. When both exist and p1 is not a cancellation, p1 is attached to
                        // the cause as suppressed.
                        val throwable = p1 as Throwable?
                        val cause = argument as Throwable?
                        if (cause != null) {
                            // A cancellation is not recorded as a suppressed cause
                            val suppressed = if (throwable is CancellationException) null else throwable
                            if (suppressed != null) {
                                cause.addSuppressed(suppressed)
                            }
                        }
                        (target as SnapshotStateHolder).closeCause = cause
                        (target as SnapshotStateHolder).stateFlow.setState(null, ActionDispatcher.ShutDown)
                    }

            // Every read is recorded, and it is added to the observed set only when one is
            // supplied.
            8 -> {
                    (target as ServiceClientHolder).recordRead(p1)
                    (argument as ObservedSet?)?.add(p1)
                }

// from line 172
            // Only pending posts of this same runnable instance are removed.
            4 -> (target as ScreenActionLambdaHolder).handler.removeCallbacks(argument as ScreenActionLambda)

// from line 329
            14 -> {
                    (target as FilterBuilderHolder).let {
                        // The position provider is set before the position is updated, so the
                        // update uses the new provider.
                        it.setPositionProvider(argument as PositionProviderHolder)
                        it.updatePosition()
                    }
                    return PopupLayoutHolder()
                }


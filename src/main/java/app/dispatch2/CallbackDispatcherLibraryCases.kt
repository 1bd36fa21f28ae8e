// Outside the build: the parts of CallbackDispatcher that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in CallbackDispatcher.kt).
package app.dispatch2

// from line 10
import androidx.compose.runtime.snapshots.Snapshot
// from line 12
import androidx.compose.ui.ComposedModifier
// from line 22
import app.cache.SnapshotStateRecord
import app.cache.StateChangeObserver
import app.cache.SnapshotObserverHolder
import app.collection.IdentityArraySet
// from line 28
import app.coroutines.ChildHandle
import app.coroutines.CoroutineKey
import app.coroutines.Job
import app.coroutines.JobImpl
import app.coroutines.ResumableContinuation
import app.scopes.CoroutineScopeMarker
// from line 39
import app.modifiers.ModifierFactory
// from line 43
import app.tasks.ObserverTask
// from line 44 (kind 8: AlignmentState, a library-internal state holder under an invented name)
import app.ui.compose.AlignmentState
// from line 45
import app.state.CoroutineContextHolder
// from line 48
import app.selection.TextInputSession
import app.selection.TextInputResult
import app.selection.TextInputFactory
import app.selection.PlatformTextInput
import app.selection.TextInputSessionHandler
// from line 59
import app.semantics.MeasurePolicyContext
// from line 87
import kotlin.coroutines.CoroutineContext
// from line 26
import app.composables.ComposableContent
import app.content.ContentModel
// from line 110
            0 -> {
                val changed = p1 as Set<*>
                val snapshot = p2 as Snapshot
                val holder = receiver as SnapshotStateHolder
                var continuation: Any? = null

                // Every read of the holder's state and every add to pending happens under
                // holder.lock, so concurrent notifications queue their items one after another,
                // and resume() runs while the status is still the one that was checked.
                synchronized(holder.lock) {
                    val status = holder.state.value as CoroutineState
                    // Changes are queued only when the status compares at or above Idle; otherwise
                    // the whole set is dropped, continuation stays null and nothing is resumed.
                    if (status >= CoroutineState.Idle) {
                        // An IdentityArraySet is walked by index over its elements array, reading
                        // only the first size slots; any other set is walked with its iterator.
                        if (changed is IdentityArraySet<*>) {
                            val items = changed.elements
                            val count = changed.size
                            for (i in 0 until count) {
                                val item = items[i]
                                // Items that are not a SnapshotStateRecord are always queued; a
                                // record is queued only when check(1) returns true.
                                if (item !is SnapshotStateRecord || item.check(1)) {
                                    holder.pending.add(item)
                                }
                            }
                        } else {
                            for (item in changed) {
                                if (item !is SnapshotStateRecord || item.check(1)) {
                                    holder.pending.add(item)
                                }
                            }
                        }
                        // resume() runs after all items are queued and its result is kept; a null
                        // result means there is nothing to resume after the lock is released.
                        continuation = holder.resume()
                    }
                }
                // resumed outside the lock
                if (continuation != null) {
                    (continuation as ResumableContinuation).resumeWith(Result.success(Unit))
                }
                return Unit
            }

// from line 156
            1 -> {
                // Case 1 hands the whole set to the observer holder only if at least one item
                // counts: any item that is not a record, or a record whose check(4) is true. For
                // example, a set of two records that both fail check(4) produces no notify call.
                val changed = p1 as Set<*>
                val hasRelevantChange = changed.any { item ->
                    item !is SnapshotStateRecord || item.check(4)
                }
                if (hasRelevantChange) {
                    (receiver as SnapshotObserverHolder).notify(changed)
                }
                return Unit
            }

// from line 198
            3 -> {
                // Case 3 is one fold step over a coroutine context. p1 is the running count and p2
                // is one element. For the Job key, the loop climbs from the element's job through
                // PARENT_HANDLE parents. It passes over jobs that are CoroutineScopeMarker and
                // stops at the expected job or at the first job that is not a marker. If it
                // reaches the top, the result is null.
                val value = p1 as Int
                val collectContext = p2 as CoroutineContext.Element
                val key = collectContext.key
                val holderContext = (receiver as CoroutineContextHolder).context
                val contextElement = holderContext.get(key)
                if (key === CoroutineKey) {
                    val expectedJob = contextElement as Job?
                    var parentJob: Job? = null
                    var rootCheck: Job? = collectContext as Job?
                    while (rootCheck != null) {
                        if (rootCheck === expectedJob || rootCheck !is CoroutineScopeMarker) {
                            parentJob = rootCheck
                            break
                        }
                        val parentRef = JobImpl.PARENT_HANDLE.get(rootCheck as JobImpl) as ChildHandle?
                        rootCheck = if (parentRef != null) parentRef.parent else null
                    }
                    // If the job found is not the holder's job, the emission came from another
                    // coroutine and the exception is thrown.
                    if (parentJob !== expectedJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parentJob, expected child of $expectedJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching Job key adds one only when the holder has a job. When the holder
                    // has no job and the climb also ends at null, value passes through unchanged.
                    return if (expectedJob != null) value + 1 else value
                }
                // For any other key, an element identical to the holder's adds one, and any
                // mismatch returns Int.MIN_VALUE. For example, value 2 becomes 3 on a match and
                // Int.MIN_VALUE on a mismatch, so the count stays far below any real element
                // count.
                val newCount = if (collectContext === contextElement) value + 1 else Int.MIN_VALUE
                return newCount
            }

// from line 313
            7 -> {
                val composer = p1 as Composer
                val bits = p2 as Int
                // Content renders unless the masked bits equal 2 and the composer is skipping. For
                // example, bits 2 with a skipping composer skips to the group end, while bits 3
                // gives 3 and 11 = 3 and renders.
                if (bits and 11 != 2 || !(composer as ComposerImpl).skipping) {
                    ComposableContent.render(
                        Modifier,
                        receiver as ContentModel,
                        composer,
                        6
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }

// from line 329
            8 -> {
                val alignment = p1 as Alignment
                val status = (p2 as Boolean)
                val box = receiver as AlignmentState
                box.alignment.value = alignment
                // expanded always holds the opposite of p2, so p2 true sets expanded to false.
                box.expanded.value = !status
                return Unit
            }

// from line 388
            12 -> {
                val input = p1 as Set<*>
                while (true) {
                    val observer = receiver as StateChangeObserver
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    // The new pending value depends on the old one. Null becomes the input set
                    // itself, a single Set becomes a two-item list, and a List gets the input
                    // appended. Any other value fails.
                    val collection: Collection<*> = when (old) {
                        null -> input
                        is Set<*> -> listOf(old, input)
                        is List<*> -> (old as Collection<Any?>) + listOf(input)
                        else -> RuntimeErrors.fail("Unexpected notification")
                    }
                    // retry the swap while the pending value is unchanged
                    do {
                        // After a successful swap, drainChanges decides whether an ObserverTask is
                        // handed to onChangedExecutor, and the case returns either way. If the
                        // swap fails while pending still holds old, the same collection is tried
                        // again. Once another thread has changed pending, the outer loop rebuilds
                        // the collection from the new value, so the input is never dropped.
                        if (pending.compareAndSet(old, collection)) {
                            if (StateChangeObserver.drainChanges(observer)) {
                                val task = ObserverTask(10, observer)
                                (observer.onChangedExecutor as Function1<Any?, Any?>).invoke(task)
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }

// from line 422
            13 -> {
                // Case 13 is one fold step: acc is the chain built so far and element is the next
                // link. A ComposedModifier is replaced by its factory's result, built from the
                // plain Modifier, the composer and 0, and then passed through
                // ModifierFactory.materialize. Any other element is appended as it is.
                var acc = p1 as Modifier
                val element = p2 as Modifier.Element
                var elementVal: Modifier = element
                if (elementVal is ComposedModifier) {
                    val source = elementVal.factory as Function3<Any?, Any?, Any?, Any?>
                    val default = Modifier
                    val modifier = default
                    val composer = receiver as Composer
                    val result = source.invoke(modifier, composer, 0) as Modifier
                    elementVal = ModifierFactory.materialize(composer, result)
                }
                return acc.then(elementVal)
            }

// from line 617
            23 -> {
                val factory = p1 as TextInputFactory
                val input = p2 as PlatformTextInput
                val context = receiver as MeasurePolicyContext
                // One session is built from the receiver context and the platform input. The
                // result pairs that same session with a handler wrapped around it.
                val session = TextInputSession(context, input)
                val handler = TextInputSessionHandler(session)
                return TextInputResult(handler, session)
            }

/*
 * Runs an endless flush loop for a SnapshotStateHolder and provides helpers that empty or copy its
 * queued data under the owner's lock. Each pass suspends through waitUntilReady until the owner is
 * ready. When shouldFlush agrees, the pass hands the collector a FlushStep built from seven
 * scratch collections that live for the whole loop. It then drains queueEntries and queueValues
 * together. All reads and writes of the owner's queues hold owner.lock, so they do not interleave
 * with other code that uses the same lock.
 */
package app.dispatch2

import app.ui.cardflow.FlushStep
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CoroutineScope.queueFlushCoroutine(collector: CardDetailsSwitchMap, owner: SnapshotStateHolder) {
    val pendingItems = ArrayList<ReasonSelectAction>()
    val pendingEntries = ArrayList<Any?>()
    val pendingNames = ArrayList<Any?>()
    val pendingIds = LinkedHashSet<Any?>()
    val pendingTags = LinkedHashSet<Any?>()
    val pendingBufferA = IdentityArraySet()
    val pendingBufferB = IdentityArraySet()
    while (true) {
        synchronized(owner.lock) {}
        // Only suspends when the owner is not ready; otherwise the loop goes straight to the flush
        // check.
        if (!owner.isReady()) waitUntilReady(owner)
        if (SnapshotStateHolder.shouldFlush(owner)) {
            // The same scratch lists, sets and buffers are reused on every pass rather than
            // reallocated; the trailing 1 is passed through unchanged.
            collector.collect(FlushStep(owner, pendingBufferA, pendingBufferB, pendingItems,
                pendingEntries, pendingIds, pendingNames, pendingTags, 1))
            // Copying and clearing both maps in one locked block means an entry added by other
            // code under the lock lands either in this snapshot or in the next one, never halfway.
            val parsedItems = synchronized(owner.lock) {
                if (owner.queueEntries.isEmpty()) emptyList()
                else {
                    val obtain = ArrayList(owner.queueEntries.values); owner.queueEntries.clear()
                    // Values are looked up before queueValues is cleared on the next step; an
                    // entry with no value pairs with null.
                    obtain.map { entry -> entry to owner.queueValues[entry] }
                        .also { owner.queueValues.clear() }
                }
            }
            // The drained entries are not handled any further.
            for (drained in parsedItems) {
            }
        }
    }
}

/**
 * Resets every scratch collection the flush loop reuses, so that the next FlushStep starts empty.
 */
fun clearPending(
    items: MutableList<*>,
    entries: MutableList<*>,
    names: MutableList<*>,
    ids: MutableSet<*>,
    tags: MutableSet<*>,
    bufferA: IdentityArraySet,
    bufferB: IdentityArraySet
) {
    items.clear()
    entries.clear()
    names.clear()
    ids.clear()
    tags.clear()
    bufferA.clear()
    bufferB.clear()
}

/** Moves the owner's queued items into [target] and empties the owner's queue. */
fun takeQueued(target: MutableList<Any?>, owner: SnapshotStateHolder) {
    // Whatever target held before is discarded, so target ends up holding only the items copied
    // here.
    target.clear()
    synchronized(owner.lock) {
        val queued = owner.queuedItems
        // Copies by index in queue order; copying and clearing both happen under the lock, so no
        // item is lost between them.
        for (i in 0 until queued.size) {
            target.add(queued[i])
        }
        owner.queuedItems.clear()
    }
}

private suspend fun waitUntilReady(owner: SnapshotStateHolder) = suspendCancellableCoroutine<Unit> { continuation ->
    // Resume outside the lock when the owner is already ready; otherwise park the continuation.
    val readyNow = synchronized(owner.lock) {
        if (owner.isReady()) true else {
            // The continuation stays suspended until some code resumes the resumeWaiter stored on
            // the owner; cancellation also ends the wait.
            owner.resumeWaiter = continuation
            false
        }
    }
    if (readyNow) continuation.resume(Unit)
}

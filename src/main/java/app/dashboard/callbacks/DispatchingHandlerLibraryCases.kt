// Outside the build: the parts of DispatchingHandler that copy library internals (Firebase components,
// deferred providers and the request deduplicator, the datatransport event store and uploader) which no
// served library exposes, moved here as they stood (README; each block starts with the line it stood at
// in DispatchingHandler.kt).
package app.dashboard.callbacks

// from line 4
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
// from line 15
import app.common.IntentTaskService
import app.common.RequestDeduplicator
// from line 18
import app.delivery.Priority
// from line 20
import app.listeners.VersionExtractor
import app.metrics.DropReason
// from line 23
import app.persistence.DatabaseFunction
import app.persistence.EventDatabase
import app.persistence.EventMetadata
import app.persistence.StoredEvent
import app.platforminfo.LibraryVersion
// from line 29
import app.transport.EventContext
import app.upload.UploadScheduler
// from line 35
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
// from line 41
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
// from line 67
    SynchronizationGuard.CriticalSection<Any?>,
    DatabaseFunction<SQLiteDatabase, Any?>,
// from line 70
    Continuation<Any?, Task<Any?>>,
    OnCompleteListener<Any?>,
    ComponentFactory<Any?>,
// from line 74
    Deferred.DeferredHandler<Any?> {
// from line 83
    /**
     * Removes the key from the pending map under the deduplicator's lock and returns the task
     * unchanged, so a later request with the same key is no longer treated as in flight.
     */
    override fun then(task: Task<Any?>): Task<Any?> {
        val deduplicator = first as RequestDeduplicator
        val key = second as String
        synchronized(deduplicator) {
            deduplicator.pendingRequests.remove(key)
            return task
        }
    }

    /**
     * Loads up to batchSize events for the context's own priority, then tops up from the other
     * priorities in enum order. With batchSize 100 and 70 own events, the next priority adds at
     * most 30.
     */
    override fun apply(database: SQLiteDatabase): Any? {
        val store = first as EventDatabase
        val config = store.config
        val batchSize = config.batchSize
        val context = second as EventContext
        val events = store.loadEvents(database, context, batchSize)
        for (priority in Priority.values()) {
            if (priority != context.priority) {
                val size = events.size
                val remaining = config.batchSize - size
                // Stop once the batch is full. Later priorities are then not queried.
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        val metadata = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds the filter from the batch, e.g. ids 4, 7, 9 give "event_id IN (4,7,9)".
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append(events[i].id)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        val closedSelection = selection.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), closedSelection.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups metadata rows by event id so each event gets all its name/value pairs.
                var entries = metadata[eventId]
                if (entries == null) {
                    entries = HashSet()
                    metadata[eventId] = entries
                }
                entries.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close()
        }
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            // Events with no metadata rows stay as loaded.
            if (!metadata.containsKey(event.id)) {
                continue
            }
            val builder = event.payload.toBuilder()
            val eventId = event.id
            for (entry in metadata[eventId]!!) {
                builder.addMetadata(entry.key, entry.value)
            }
            val payload = builder.build()
            // Replaced through the list iterator, so the batch keeps its order.
            iterator.set(StoredEvent(eventId, event.context, payload))
        }
        return events
    }

    /**
     * Passes the same provider to both handlers, first before second.
     */
    override fun handle(provider: Provider<Any?>) {
        (first as Deferred.DeferredHandler<Any?>).handle(provider)
        (second as Deferred.DeferredHandler<Any?>).handle(provider)
    }

// from line 184
    override fun execute(): Any? {
        when (kind) {
            3 -> {
                val eventStore = (first as UploadScheduler).eventStore as EventDatabase
                val ids = second as Iterable<*>
                // An empty id set compiles no statement.
                if (ids.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(ids)
                    eventStore.database().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val scheduler = first as UploadScheduler
                for (entry in (second as HashMap<*, *>).entries) {
                    // Each value must be an Int. The count is recorded as dropped under its key
                    // with reason INVALID_PAYLOD.
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (scheduler.metricsStore as EventDatabase).recordDropped(count, reason, key)
                }
                return null
            }
        }
    }

    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            11 -> {
                val context = container.get(Context::class.java)
                // The extractor's kind picks the value: 2 target SDK, 3 min SDK, 4 device type,
                // anything else installer package. Each gives "" when unavailable.
                val version: String = when ((second as VersionExtractor).kind) {
                    2 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    3 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    // The first matching feature wins, so a device reporting both television and
                    // watch gives "tv".
                    4 -> when {
                        context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                        context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                        context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                        context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                        else -> ""
                    }
                    else -> {
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return LibraryVersion(first as String, version)
            }
            else -> {
                val sectionName = first as String
                val component = second as Component<*>
                try {
                    // endSection runs in finally, so the trace section closes even when the
                    // factory throws.
                    Trace.beginSection(sectionName)
                    return component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

// from line 331
    /**
     * OnCompleteListener fires on success and failure, so the task is always finished.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as IntentTaskService).finishTask(second as Intent)
    }


package app.dashboard.callbacks

import androidx.core.view.children
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.setSendValue
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.fido2.NavigationTarget as BiometricSetupHost
import app.common.IntentTaskService
import app.common.RequestDeduplicator
import adapters.AdapterConfig as TabAdapterConfig
import app.delivery.Priority
import app.callbacks3.ResultCallback as ResultObserver
import app.listeners.VersionExtractor
import app.metrics.DropReason
import app.renlavex.ui.StatefulTabAdapter as TabbedPagerHelper
import app.persistence.DatabaseFunction
import app.persistence.EventDatabase
import app.persistence.EventMetadata
import app.persistence.StoredEvent
import app.platforminfo.LibraryVersion
import app.security.BiometricLimits
import app.transport.EventContext
import app.upload.UploadScheduler
import com.renlavex.data.enums.ResponseErrorCodes
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import com.renlavex.util.firebase.FirebaseLogEvents
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.biometric.BioMetricSetUpActivity
import com.evravex.renlavex.biometric.BiometricLoginViewModel
import com.evravex.renlavex.biometric.BiometricScreenViewModel
import com.evravex.renlavex.databinding.FragmentNotificationNewBinding
import io.soldedor.fidouafclient.asm.AsmActivity
import io.soldedor.fidouafclient.client.msg.client.ErrorCode
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Callback shared by several listener types; [kind] selects the behaviour and
 * [first] and [second] hold the captured values.
 */
class DispatchingHandler(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : ActivityResultCallback<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    SynchronizationGuard.CriticalSection<Any?>,
    DatabaseFunction<SQLiteDatabase, Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    Continuation<Any?, Task<Any?>>,
    OnCompleteListener<Any?>,
    ComponentFactory<Any?>,
    ResultObserver,
    Deferred.DeferredHandler<Any?> {

    /**
     * Stores the handler as first with kind 1 and the unregister reference as second, matching the
     * else branch of onActivityResult.
     */
    constructor(unregisterCallback: Ref.ObjectRef<*>, handleResult: (Any?) -> Any?) :
        this(handleResult, 1, unregisterCallback)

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

    override fun onRefresh() {
        val binding = first as FragmentNotificationNewBinding
        val fragment = second as NotificationFragment_New
        val firstPage = 0
        // Stops the spinner at once, then reloads page 0 of both notifications and alerts.
        binding.swipeRefreshLayout.isRefreshing = false
        fragment.notificationsViewModel.fetch(firstPage)
        fragment.alertsViewModel.fetch(firstPage)
    }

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

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            2 -> {
                val pager = first as TabbedPagerHelper
                val config = second as TabAdapterConfig
                // item is null when position is past the end of the items.
                val item = pager.items().elementAtOrNull(position)
                val adapterConfig = pager.adapterConfig
                tab.setId((adapterConfig.tabId(item) as Number).toInt())
                try {
                    val tabView = tab.view
                    val label = tabView.children.filter { it is TextView }.firstOrNull() as TextView?
                    if (label != null) {
                        label.inputType = 8192
                        label.textSize = 1.0f
                    }
                    config.bindTab(tab, position, item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val fragment = first as NotificationFragment_New
                val pager = second as ViewPager2
                val tabList = fragment.tabList
                // The tab matching this string becomes primaryTab. Every other tab overwrites
                // secondaryTab, so with more than two tabs the last one is kept.
                if (tabList[position] == fragment.getString(2131952978)) {
                    fragment.primaryTab = tab
                } else {
                    fragment.secondaryTab = tab
                }
                tab.setText(fragment.tabList[position])
                val text = tab.text
                // The id comes from the tab text's hash, and is 0 when there is no text.
                tab.setId(text?.hashCode() ?: 0)
                val tabView = tab.view
                val label = tabView.children.filter { it is TextView }.firstOrNull() as TextView?
                if (label != null) {
                    label.inputType = 8192
                    label.textSize = 12.0f
                }
                val badge = tab.orCreateBadge
                badge.setBackgroundColor(pager.resources.getColor(2131099678, null))
                badge.setBadgeTextColor(pager.resources.getColor(2131100406, null))
                // The badge is created hidden and shown elsewhere.
                badge.setVisible(false)
            }
        }
    }

    /**
     * The handler runs before the unregister function. The reference's element must already hold a
     * function, or the cast fails. Kind 0 also requires an ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                val handleResult = first as (ActivityResult) -> Any?
                val unregisterCallback = second as Ref.ObjectRef<*>
                handleResult(activityResult)
                (unregisterCallback.element as () -> Any?).invoke()
            }
            else -> {
                val handleResult = first as (Any?) -> Any?
                val unregisterCallback = second as Ref.ObjectRef<*>
                handleResult(result)
                (unregisterCallback.element as () -> Any?).invoke()
            }
        }
    }

    /**
     * OnCompleteListener fires on success and failure, so the task is always finished.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as IntentTaskService).finishTask(second as Intent)
    }

    override fun onResult(result: Any?) {
        when (kind) {
            13 -> {
                val model = first as BiometricLoginViewModel
                val activity = second as BaseActivity
                // Cleared on every result, errors included.
                model.isRequestInProgress = false
                if (result != ResponseResults.ERROR) {
                    val fidoLoginAssertionOptionsResponse = activity.fidoLoginAssertionOptionsResponse
                    if (fidoLoginAssertionOptionsResponse != null) {
                        val userAuthId = fidoLoginAssertionOptionsResponse.userAuthId
                        if (userAuthId != null) {
                            // requestId is null unless the result is a JSONObject.
                            val json = if (result is JSONObject) result else null
                            activity.getJWTToken(false, null, false, json?.optString("requestId"), userAuthId)
                        }
                    }
                }
            }
            else -> {
                val model = first as BiometricScreenViewModel
                val activity = second as BaseActivity
                val error = ResponseResults.ERROR
                val statusMessage = model.statusMessage
                if (result === error) {
                    val response = result as ResponseResults
                    // MaxDeviceLimit gets no handling here. Lockout or reaching maxAttempts shows
                    // the limit message. Not enrolled opens device settings.
                    if (response.responseErrorCode != ResponseErrorCodes.MaxDeviceLimit) {
                        if (response.fidoErrorCode != ErrorCode.USER_LOCKOUT &&
                            AsmActivity.numberOfFailedAttempted < BiometricLimits.maxAttempts
                        ) {
                            if (response.fidoErrorCode == ErrorCode.USER_NOT_ENROLLED) {
                                model.openDeviceSettings.setSendValue(true)
                                activity.navigateToDeviceSettings()
                            }
                        } else {
                            statusMessage.value = "Biometrics limit reached"
                        }
                    }
                } else {
                    // On success, saves credentials. If the host is the setup activity, it also
                    // marks biometrics enabled and starts the card program request.
                    FirebaseLogEvents.Feature.Misc.Biometrics.invoke("Enabled")
                    val session = model.sessionContext
                    val email = session.email
                    val userName = session.userName
                    model.databaseService.saveUserCredentials(email, userName)
                    val hostActivity = model.hostActivity
                    val setupHost = if (hostActivity is BiometricSetupHost) hostActivity else null
                    if (setupHost != null) {
                        val setupActivity: BaseActivity = setupHost as BioMetricSetUpActivity
                        setupActivity.databaseService.setBiometricEnabled(true)
                        setupActivity.startingRequest("BiometricSetupAtvy.navToDash")
                        setupActivity.getCardProgramInfo()
                    }
                    model.isBiometricEnabled = true
                    model.buttonLabel.value = activity.getString(2131952234)
                    statusMessage.value = "Biometrics enabled successfully"
                }
            }
        }
    }
}

package app.renlavex.ui

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.text.Html
import android.widget.Toast
import androidx.lifecycle.DispatchQueue
import app.binding.BindingOwner
import app.interop.ContentBridge
import app.callbacks3.ActivityTracker
import app.callbacks3.LifecycleEvent
import app.cardholder.actions.VirtualCardFragment
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import com.evravex.renlavex.services.firebase.SpendfitFirebaseMessagingService
import components.LazyProviderSet
import components.PendingProvider
import concurrent.TaskFuture
import concurrent.ThreadSettings
import fonts.FontRetrievalCallback
import futures.ResultFuture
import inject.ValueProvider
import priority.UploadPriority
import profile.DelayedProfileTask
import profile.HandlerFactory
import results.ResultSource
import runtime.UploadContext
import runtime.UploadRuntime
import upload.UploadWorker
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runnable whose action is chosen by kind. target and payload are cast to the types that kind
 * expects.
 */
class TaskRunnable(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as AddReceiptView
                val uri = payload as Uri
                // The image view is made visible even when the check below skips the load.
                view.binding.placeholder.setVisibility(8)
                view.binding.receiptImage.setVisibility(0)
                val context = view.context
                if (com.bumptech.glide.d.B(context, uri)) {
                    AddReceiptView.glideOf(view).r(uri).I(view.binding.receiptImage)
                }
            }
            1 -> {
                val i = JobInfoSchedulerService.A
                (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
            2 -> {
                val worker = target as UploadWorker
                try {
                    val holder = worker.contextHolder
                    val priority = UploadPriority.HIGHEST
                    val uploadContext = (holder.context as UploadContext).withPriority(priority)
                    UploadRuntime.getInstance().uploader.upload(uploadContext, 1)
                } catch (e: SQLException) {
                    // the latch below is released even when the upload fails
                }
                (payload as CountDownLatch).countDown()
            }
            3 -> {
                // On API 28 and later the handler is created through the async factory; earlier
                // versions use a plain main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) HandlerFactory.createAsync(Looper.getMainLooper())
                else Handler(Looper.getMainLooper())
                val nextInt = Random().nextInt(Math.max(1000, 1))
                // The delay is 5000 ms plus 0 to 999 ms, for example 5000 + 437 = 5437 ms.
                handler.postDelayed(DelayedProfileTask(payload as Context, 0), (nextInt + 5000).toLong())
            }
            4 -> {
                val o = target
                val action = payload as Function1<*, *>
                (o as BindingOwner).withViewBinding(action)
            }
            5 -> {
                val activity = target as DashboardActivity_New
                val s1 = payload as String
                // The named request is ended before the search query is published.
                activity.endingRequest("ExpenseVM.takeActionOnExpense")
                ExpenseMgmtFragment.searchQuery.setValue(s1)
            }
            6 -> {
                DispatchQueue.a(target as DispatchQueue, payload as Runnable)
            }
            7 -> {
                val completion = payload as L5.i_2<Any?>
                val messaging = target as FirebaseMessaging
                try {
                    // Exceptions from the call go to the completion instead of escaping run().
                    completion.b(messaging.a())
                } catch (e: Exception) {
                    completion.a(e)
                }
            }
            8 -> {
                val completion = payload as L5.i_2<Any?>
                val source = target as ResultSource
                try {
                    completion.b(source.fetch())
                } catch (e: Exception) {
                    completion.a(e)
                }
            }
            9 -> {
                (target as FontRetrievalCallback).onFontRetrieved(payload as Typeface)
            }
            10 -> {
                val fragment = target as VirtualCardFragment
                fragment.loadCards(0, payload as String)
            }
            11 -> {
                val tracker = target as ActivityTracker
                val activity = payload as Activity
                tracker.dispatchEvent(activity, LifecycleEvent.Stop, null)
            }
            12 -> {
                val slot = target as PendingProvider
                val provider = payload as ValueProvider
                // A second call fails before the lock is taken, leaving the stored delegate
                // unchanged.
                if (slot.delegate !== PendingProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is detached and the delegate stored in one locked step. The handler
                // is then called outside the lock.
                val handler = synchronized(slot) {
                    val old = slot.handler
                    slot.handler = null
                    slot.delegate = provider
                    old
                }
                handler.handle(provider)
            }
            13 -> {
                val set = target as LazyProviderSet
                val provider = payload as ValueProvider
                synchronized(set) {
                    // Until values exists, providers are queued unresolved in pending. After that,
                    // each provider is resolved at once with get().
                    if (set.values == null) {
                        set.pending.add(provider)
                    } else {
                        set.values.add(provider.get())
                    }
                }
            }
            14 -> {
                val settings = target as ThreadSettings
                // Priority and StrictMode policy are applied to the current thread before the
                // payload runs, so the payload runs under them. A null policy keeps the thread's
                // existing one.
                android.os.Process.setThreadPriority(settings.threadPriority)
                val policy = settings.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run()
            }
            15 -> {
                val callable = target as Callable<*>
                val bridge = payload as ContentBridge
                try {
                    val result = callable.call()
                    val future = bridge.value as TaskFuture
                    // A null result is stored as NULL_VALUE so it differs from the unset null. The
                    // compare-and-set completes the future only if nothing set it first.
                    val value = result ?: ResultFuture.NULL_VALUE
                    if (ResultFuture.atomicHelper.compareAndSetValue(future, null, value)) {
                        ResultFuture.complete(future)
                    }
                } catch (e: Exception) {
                    bridge.setException(e)
                }
            }
            else -> {
                val integer = SpendfitFirebaseMessagingService.notificationIdCounter
                val service = target as SpendfitFirebaseMessagingService
                val s1 = payload as String
                // The message is parsed as legacy HTML and shown as a short toast.
                Toast.makeText(service, Html.fromHtml(s1, 0), 0).show()
            }
        }
    }
}

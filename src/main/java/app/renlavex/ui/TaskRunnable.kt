/*
 * Packs several unrelated one-shot jobs into a single Runnable. kind selects the job, target is
 * the object acted on, and payload is its one argument, both cast when run executes. No instance
 * keeps state, so running the same instance again repeats the same job. Any kind not listed falls
 * through to showing payload as an HTML toast from the messaging service.
 */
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
import androidx.core.content.res.ResourcesCompat.FontCallback
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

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
                // The message is hidden and the upload icon shown before the readability check, so
                // an unreadable URI still leaves the icon visible with whatever it held before.
                view.binding.messageText.setVisibility(8)
                view.binding.uploadIcon.setVisibility(0)
                val context = view.context
                if (com.bumptech.glide.d.isUriReadable(context, uri)) {
                    AddReceiptView.glideOf(view).load(uri).into(view.binding.uploadIcon)
                }
            }
            1 -> {
                (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
            4 -> {
                val o = target
                val action = payload as Function1<*, *>
                (o as BindingOwner<*, androidx.viewbinding.ViewBinding>).withViewBinding(action as (androidx.viewbinding.ViewBinding) -> Any)
            }
            5 -> {
                val activity = target as DashboardActivity_New
                val s1 = payload as String
                // The named request is ended before the search query is published.
                activity.endingRequest("ExpenseVM.takeActionOnExpense")
                ExpenseMgmtFragment.searchQuery.setValue(s1)
            }
            8 -> {
                val completion = payload as TaskCompletionSource<Any?>
                val source = target as Callable<*>
                try {
                    // The callable's result completes the task. Any Exception it throws completes
                    // the task with that exception instead, so waiters are always released.
                    completion.setResult(source.call())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            9 -> {
                (target as FontCallback).onFontRetrieved(payload as Typeface)
            }
            10 -> {
                val fragment = target as VirtualCardFragment
                fragment.loadCards(0, payload as String)
            }
            11 -> {
                val tracker = target as ActivityTracker
                val activity = payload as Activity
                // Reports a Stop lifecycle event for the given activity to the tracker, with no
                // extra data.
                tracker.dispatchEvent(activity, LifecycleEvent.Stop, null)
            }
            else -> {
                val service = target as SpendfitFirebaseMessagingService
                val s1 = payload as String
                // The payload is parsed as HTML in legacy mode and shown as a short toast.
                Toast.makeText(service, Html.fromHtml(s1, 0), 0).show()
            }
        }
    }
}

/*
 * A view model base that keeps a weak link back to its screen and publishes (Boolean, message)
 * pairs to CreditLimitEvents.events. BaseViewModelActivity fills activityRef and activity during
 * onCreate; until then, getStringOrThrow throws and reading activity throws. The companion's many
 * aliases all reduce to two calls, one posting true and one posting false.
 */
package com.renlavex.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.setSendValue
import app.dashboard.callbacks.CreditLimitEvents
import com.evravex.renlavex.BaseActivity
import java.lang.ref.WeakReference

open class BindingViewModel : ViewModel() {
    /**
     * It starts empty, so get() returns null until an activity is stored.
     */
    var activityRef: WeakReference<Any> = WeakReference(null)
    // The screen as a Context, for the view models that read their texts through it.
    @Suppress("UNCHECKED_CAST")
    val activityReference: WeakReference<android.content.Context> get() = activityRef as WeakReference<android.content.Context>
    lateinit var activity: BaseViewModelActivity<*,*>

    fun getStringOrThrow(resId: Int): String {
        // Throws IllegalStateException when the reference is empty or already cleared; a stored
        // object that is not a BaseActivity makes the cast fail.
        return activityRef.get()?.let { (it as BaseActivity).getString(resId) } ?: throw IllegalStateException("activity is not set")
    }


    companion object {

        //                    Success or failure as a Boolean
        fun postSuccess(message :  String) {
            // Publishes Pair(true, message) through setSendValue on CreditLimitEvents.events;
            // postError below sends Pair(false, message) the same way.
            CreditLimitEvents.events.setSendValue(Pair(true,message))
        }
        @JvmStatic
        fun postError(message: String){
            CreditLimitEvents.events.setSendValue(Pair(false,message))
        }

        /*
         * The callers name the start and the end of a request's loader in several ways: these
         * post true (loading) or false (done) with the request's tag, as postSuccess and
         * postError do.
         */
        fun trace(message: String) = postSuccess(message)
        fun logCall(message: String) = postSuccess(message)
        fun startingRequest(message: String) = postSuccess(message)
        @JvmStatic fun logRequest(message: String) = postSuccess(message)
        fun logAction(message: String) = postSuccess(message)
        fun startTrace(message: String) = postSuccess(message)
        fun logMethodCall(message: String) = postSuccess(message)
        fun trackApiCall(message: String) = postSuccess(message)
        fun trackRequest(message: String) = postSuccess(message)
        fun startRequest(message: String) = postSuccess(message)
        fun logRequestStart(message: String) = postSuccess(message)
        fun logEvent(message: String) = postSuccess(message)
        fun showLoading(message: String) = postSuccess(message)
        fun logApiCall(message: String) = postSuccess(message)
        fun logMethod(message: String) = postSuccess(message)
        fun getLoggingId(message: String) = postSuccess(message)
        fun updateLoadingState(message: String) = postSuccess(message)
        fun setModelSuccess(message: String) = postSuccess(message)
        fun postLoading(message: String) = postSuccess(message)
        /**
         * Every alias from here down posts false, ten in all; the nineteen above post true.
         */
        fun endTrace(message: String) = postError(message)
        fun finishRequest(message: String) = postError(message)
        fun hideLoading(message: String) = postError(message)
        fun stopTrace(message: String) = postError(message)
        fun endRequest(message: String) = postError(message)
        fun endingRequest(message: String) = postError(message)
        fun post(message: String) = postError(message)
        fun logError(message: String) = postError(message)
        fun log(message: String) = postError(message)
        fun logUnexpectedState(message: String) = postError(message)

    }

}

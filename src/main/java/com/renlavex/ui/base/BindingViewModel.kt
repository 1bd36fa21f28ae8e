package com.renlavex.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.setSendValue
import app.dashboard.callbacks.CreditLimitEvents
import com.evravex.renlavex.BaseActivity
import java.lang.ref.WeakReference

open class BindingViewModel : ViewModel() {
    var activityRef: WeakReference<Any> = WeakReference(null)
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseViewModelActivity<*,*>

    fun getStringOrThrow(resId: Int): String {
        // Throws IllegalStateException when the reference is empty or cleared. ClassCastException
        // if it isn't a BaseActivity.
        return activityRef.get()?.let { (it as BaseActivity).getString(resId) } ?: throw IllegalStateException("activity is not set")
    }


    companion object {

        //                    Success or failure as a Boolean
        fun postSuccess(message :  String) {
            // Success and error share one stream, and listeners tell them apart by first.
            CreditLimitEvents.events.setSendValue(Pair(true,message))
        }
        fun postError(message: String){
            CreditLimitEvents.events.setSendValue(Pair(false,message))
        }

    }

}

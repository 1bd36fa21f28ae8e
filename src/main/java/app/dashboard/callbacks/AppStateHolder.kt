package app.dashboard.callbacks

import androidx.lifecycle.MutableLiveData

/**
 * App-wide state that screens post to and observe.
 */
object AppStateHolder {
    val currentState = MutableLiveData<Any?>()
    val messageEvent = MutableLiveData<String>()
    val appResumed = MutableLiveData<Any?>()

    /**
     * Indices of the activity states, by the state's name.
     */
    val stateKeys = mutableMapOf<String, List<Int>>()

    /**
     * The query and path of an app-to-app sign-in request that waits for the login screen.
     */
    var pendingAppToAppQuery: String? = null
    var pendingPath: String? = null

    /** The loader state (CreditLimitEvents.loadingState), as the sign-in screens observe it. */
    val globalEvents get() = CreditLimitEvents.loadingState
    val appEvents get() = CreditLimitEvents.loadingState
    val isAppInBackground get() = CreditLimitEvents.loadingState

    /** The screen to open next, which every activity observes (SharedResources.payloadEvent). */
    val actionEvents get() = com.evravex.renlavex.utils.SharedResources.payloadEvent
}

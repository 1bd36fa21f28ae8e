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

    /** Whether a request is running, with the tag of the request; screens show their loader. */
    @JvmField
    val loadingState = MutableLiveData<Pair<Boolean, String>>()

    /** The request state of loadingState, for the screens that observe it as events. */
    @JvmStatic
    val events get() = loadingState

    /** The request state of loadingState. */
    @JvmStatic
    val eventLiveData get() = loadingState

    /** The request state of loadingState. */
    @JvmStatic
    val creditLimitLiveData get() = loadingState

    /** The request state of loadingState. */
    @JvmStatic
    val liveData get() = loadingState

    /** The request state of loadingState. */
    @JvmStatic
    val loaderLiveData get() = loadingState

    /** The request state of loadingState (BaseFragment's and SharedResources' name for it). */
    @JvmStatic
    val loaderState get() = loadingState

    /** The request state of loadingState (the card screens' names for it: reset PIN, credit limit, travel). */
    @JvmStatic
    val isLoading get() = loadingState
    @JvmStatic
    val requestState get() = loadingState
    @JvmStatic
    val requestStatus get() = loadingState
    @JvmStatic
    val stateLiveData get() = loadingState
    @JvmStatic
    val appState get() = loadingState
    @JvmStatic
    val state get() = loadingState

    /** A status text to show. */
    @JvmField
    val statusMessage = MutableLiveData<String>()

    /** Set when the server refused the user's credentials. */
    @JvmField
    val invalidCredentials = MutableLiveData<Boolean>()

    /** The dialog to show when the session expired or the user is locked out. */
    @JvmField
    val sessionExpired = MutableLiveData<Any?>()

    /** The error message to show: the message dialog that every activity shows (SharedResources.messageEvent). */
    val errorMessage get() = com.evravex.renlavex.utils.SharedResources.messageEvent

    /** A request to open another screen. */
    @JvmField
    val navigationRequest = MutableLiveData<Any?>()

    /** Set when the company data has been fetched again after a company change (BaseActivity's isCompanyDataFetched). */
    @JvmField
    val companyDataFetched = MutableLiveData<Boolean>()

    /** Whether the freeze-card prompt shows; the drawer's menu items turn it off. */
    @JvmField
    val showFreezeCard = MutableLiveData<Boolean>()

    /** Set when the user picked another account. */
    @JvmField
    val accountChanged = MutableLiveData<Boolean>()

    /** Set when a report finished. */
    @JvmField
    val resultEvent = MutableLiveData<Boolean>()

    /** Set when the user comes back from the terms screen with the back button. */
    @JvmField
    val isBackPressFromTermsActivity = MutableLiveData<Boolean?>()

    /** Set when the statements of all accounts are to be shown. */
    @JvmField
    val showAllAccountsStatements = MutableLiveData<Boolean>()

    /** The email that the user last entered, for the change-password screen. */
    @JvmStatic
    var savedEmail: String? = null

    /** Whether a single-trip sign-in is still to be started when the app comes to the front. */
    @JvmStatic
    var singleTripInitiationStatus: Boolean = false

    /** A message to show on the dashboard when it opens; empty when there is none. */
    @JvmStatic
    var pendingMessage: String? = null

    /** The loader state (loadingState), as the sign-in screens observe it. */
    val globalEvents get() = loadingState
    val appEvents get() = loadingState
    val isAppInBackground get() = loadingState

    /** The screen to open next, which every activity observes (SharedResources.payloadEvent). */
    val actionEvents get() = com.evravex.renlavex.utils.SharedResources.payloadEvent

    /** The loader state (loadingState) under the names the biometric checks post it by. */
    val biometricCheckState get() = loadingState
    val credentialEvent get() = loadingState

    /** The state of a card screen's request (an AppState: loading, failure ...). */
    private val appStates = MutableLiveData<Any>()

    @JvmName("appStates")
    fun getStateLiveData(): MutableLiveData<Any> = appStates

    /**
     * The logout flag that every activity observes (SharedResources.flagEvent: true logs out),
     * which the logout broadcast of a 401 sets (ConnectivityReceiver).
     */
    val isConnected get() = com.evravex.renlavex.utils.SharedResources.flagEvent

    /** Flags that screens set for each other. */
    @JvmField
    val isMessageSharing = MutableLiveData<Boolean>()
    @JvmField
    val maxLimitReached = MutableLiveData<Boolean>()
    @JvmField
    val statusFlag = MutableLiveData<Boolean>()

    /** Events that screens post for the screens that show the same data. */
    @JvmField
    val accountRefresh = MutableLiveData<Any?>()
    @JvmField
    val cardRefresh = MutableLiveData<Any?>()
    @JvmField
    val creditLimitEvents = MutableLiveData<Any?>()
    @JvmField
    val payersData = MutableLiveData<Any?>()
    @JvmField
    val stateEvents = MutableLiveData<Any?>()
    @JvmField
    val stateChanges = MutableLiveData<Any?>()
    @JvmField
    val usingIssue = MutableLiveData<Any?>()
    @JvmField
    val selectedAccount = MutableLiveData<Any?>()

    /** The lifecycle listeners that wait for a screen flag, by flag. */
    @JvmField
    val awaitingListeners = LinkedHashMap<Int, Any?>()

    /** The callbacks of each screen flag. */
    @JvmField
    val screenFlagCallbacks = LinkedHashMap<Int, LinkedHashSet<Function1<Any?, Any>>>()

    /** The loader state (shown or not) that the screen flags were last set for. */
    @JvmField
    var screenFlagState = false

    /** The indices of the states that last changed the loader. */
    @JvmField
    val recentContributors = ArrayList<Int>()

    /** Where the screen-flag bookkeeping is logged. */
    object Logger {
        fun log(message: String) {
            android.util.Log.i("AppStateHolder", message)
        }
    }

    @JvmField
    val logger = Logger
}

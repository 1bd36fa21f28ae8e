/*
 * Hosts the dashboard and routes bottom-navigation and menu ids to navigation destinations, with
 * the arguments each one needs. It also holds the expense and report bottom sheets and a
 * notification strip in a section adapter. onCreate clears some stored keys and rows and derives
 * the session's user type from the launch extras. It then wires LiveData observers, seeds the
 * back-action stack and sets up the binding. The companion object holds the back-action stack, a
 * weak reference to the current activity and LiveData flags that static helpers read and write;
 * this state outlives any single activity instance. loadDashboardData queues a batch of network
 * requests whose responses land in view-model handlers.
 */
package com.renlavex.ui.dashboard

import app.dashboard.actions3.DashboardInitializer as BindingSetup
import app.dashboard.actions3.ConnectivityReceiver
import app.dashboard.actions3.DashboardActions
import app.dashboard.actions3.DashboardDeferredProvider as DashboardInfoSheet
import app.dashboard.callbacks3.DashboardLoadObserver
import app.dashboard.actions3.PhotoPickerResultCallback as MediaPickerCallback
import app.dashboard.actions3.DashboardActionHandler as TransactionFragmentAction
import app.dashboard.adapters.DashboardSectionAdapter
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.lifecycle.MutableLiveData
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseSummary
import androidx.lifecycle.resetFull
import androidx.navigation.NavController
import app.backbutton.BackAction
import app.backbutton.BackButtonManager as BackActionStack
import app.backbutton.BackMode
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dashboard.callbacks3.ActionCallback as BankConfigHandler
import app.dashboard.callbacks3.TransactionQueryBuilder as FilterClauses
import app.dashboard.callbacks3.DashboardResponseHandler as ViewModelAction
import app.dashboard.callbacks3.DashboardLoadObserver as ViewModelErrorHandler
import app.dashboard.callbacks3.DashboardResultConsumer as ViewModelResponseHandler
import app.renlavex.ui.ActionClickListener as ClickDispatcher
import com.bumptech.glide.c_2
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AccountStatement
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.bottomnavigation.BottomNavigation
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.utils.SharedResources
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.ExpenseActionFunction as ExpenseSheetContent
import app.dashboard.callbacks.DispatchLambda as ReportSheetContent
import payments.accounts.ErrorResponseCallback as ErrorForwarder
import app.phone.DashboardCallback as FeatureAction
import features.NotificationFlags
import app.phone.PolicyFeature
import app.expense.ExpenseSheetType
import app.creditlimit.update.EmptyResponseListener
import app.creditlimit.update.ErrorLogCallback
import android.widget.FrameLayout.LayoutParams
import listeners.ViewClickListener
import app.data.GsonResponseCallback as ConfigResponseAdapter
import app.data.ResponseCallbackRouter as JsonResponseAdapter
import app.data.ApiResponseCallback as MetaMapAdapter
import app.data.ResponseHandler as MetaResponseAdapter
import app.data.JsonResponseParser as StringResponseAdapter
import app.dashboard.items.NotificationItem
import notifications.NotificationMessageView
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.errors.RequestManager as RequestQueueHelper
import filters.FilterBuilder as TransactionQueryBuilder
import dynamicloader.BiometricChecker as InstanceFactory
import app.network2.JsonRequest2 as JsonRequest
import app.network2.StringRequest
import app.fido2.JsonResponseCallback as ResponseForwarder
import app.limits.SheetButtonLambda as SheetCallback
import app.text.StringUtils
import app.dashboard.actions2.ConfigurableLambda as TitleProvider
import app.ui.ViewToggler
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference

class DashboardActivity_New : Hilt_DashboardActivity_New<DashboardViewModel, ActivityDashboardNewBinding>() {
    var pendingCount = 0
    /**
     * Each branch of navigateToMenuItem that opens a main page sets this back to 0.
     */
    var currentPage = 0
    var hasPendingSelection = false
    /** Whether the MFA opt-in status was looked up in this activity (it is looked up once). */
    var mfaStatusChecked = false
    /**
     * Property-reference delegation: reading or writing this reads or writes mfaStatusChecked, so
     * the two names always hold the same value.
     */
    var isMfaOptInHandled by this::mfaStatusChecked
    /** Set when the user picked another company; the company data it reloads then refreshes the dashboard. */
    @set:JvmName("setCompanyChangedValue") var companyChanged by this::isCompanyChanged
    /**
     * Replaced by each showExpenseSheet call; an earlier sheet is no longer referenced from here.
     */
    var bottomSheet: ContentBottomSheet? = null
    var submitExpensesFragment: SubmitMultipleExpensesFragment? = null
    var expenseSheet: ContentBottomSheet? = null
    var expenseDataManager: ExpenseReceiptManager? = null
    var reportSheet: ContentBottomSheet? = null

    /**
     * Each lazy runs its provider on the first read of value and caches the result; the providers
     * differ only in the integer passed with the activity.
     */
    val infoSheetLazy = lazy(DashboardInfoSheet(this, 3))
    /**
     * getNavController casts this lazy's value to NavController, so the provider must produce one
     * or that cast throws.
     */
    val navControllerLazy = lazy(DashboardInfoSheet(this, 2))           // navController

    lateinit var bottomNavigation: BottomNavigation
    /**
     * Holds a destination id, not a menu item id; it stays -1 until navigateToMenuItem first
     * navigates.
     */
    var selectedMenuId = -1

    val notificationCountLiveData = MutableLiveData<Int>()
    /** The expense summary that the pending expenses tab shows in its header. */
    val expenseSummary = MutableLiveData<ExpenseSummary>()
    val notificationLazy = lazy(DashboardInfoSheet(this, 5))
    /**
     * Raw notification texts. showNotifications skips empty entries, and dismissNotification
     * removes entries by position from this list.
     */
    var notificationList: MutableList<String> = ArrayList<String>()
    /**
     * While this is null, showNotifications and dismissNotification leave the adapter alone;
     * dismissNotification still edits notificationList and the flags.
     */
    var notificationAdapter: DashboardSectionAdapter? = null
    /**
     * One instance for the activity's life, so onStop unregisters the same object that onStart
     * registered.
     */
    val logoutReceiver = ConnectivityReceiver()
    /**
     * Its value is cast to ContentBottomSheet when navigateToMenuItem receives id 2.
     */
    val moreMenuLazy = lazy(DashboardInfoSheet(this, 1))
    /**
     * bottomSheetDialog casts this value to BottomSheetDialog, so reading that property builds the
     * sheet if it has not been built yet.
     */
    val headerLazy = lazy(DashboardInfoSheet(this, 0))
    /** The expense options sheet (headerLazy's dialog); the report flow shows it again after a save. */
    val bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog?
        get() = headerLazy.value as com.google.android.material.bottomsheet.BottomSheetDialog
    /** The saved expense id of an add-expense run that no report takes. */
    val dashboardResult = MutableLiveData<String?>()

    /**
     * The first call runs navControllerLazy's provider; later calls return the cached value.
     */
    fun getNavController(): NavController = navControllerLazy.value as NavController
    /** Ends the loader that a fragment's data change left open (BaseFragment.hideDataChangedLoader). */
    fun hideDataChangedLoader() = endingRequest("BaseFrag.hideDataChangedLoader")
    /**
     * These three instance methods forward to the companion functions of the same name, passing
     * this activity.
     */
    fun loadDashboardData() = loadDashboardData(this)
    fun fetchEmployeeList() = fetchEmployeeList(this)
    fun dismissNotification(position: Int) = dismissNotification(this, position)

    /**
     * Picks a destination id and fills args for the given item, then navigates there. It returns
     * true only when a destination was chosen and navigate ran. For example, nav_transactions with
     * isCompanySelected true puts isCompanySelected=true in args, navigates and returns true. Id 2
     * only shows the more-menu sheet and returns false, as does any id that no branch matches.
     */
    fun navigateToMenuItem(itemId: Int?, isCompanySelected: Boolean): Boolean {
        var handled = false
        // Runs before the branch is chosen, so it happens for every item id, including ones that
        // end up unmatched.
        withViewBinding(ViewToggler(6, false))
        // One bundle shared by all branches; branches that put nothing in it navigate with an
        // empty bundle.
        val args = Bundle()
        var destinationId: Int? = null
        val stack = backActionStack
        // A null itemId throws NullPointerException here, after the binding call above but before
        // any navigation.
        when (itemId!!) {
            R.id.nav_home_manager_spender, R.id.nav_home -> {
                currentPage = 0
                // Clears the cardholder account held in the session context before a home page
                // opens.
                sessionContext.setCardholderAccountInContext(null)
                // The home, my-card, card-grid and expenses branches reset the back stack this
                // way; the transactions and statements branches do not.
                stack.resumeToInitial(0)
                // Identity comparison against the enum value; onCreate assigns PA_or_DH to both
                // admins and managers of the selected company.
                destinationId = if (sessionContext.userType === UserTypes.PA_or_DH) {
                    R.id.nav_home_manager_spender
                } else {
                    R.id.nav_home
                }
            }

            R.id.nav_transactions -> {
                currentPage = 0
                announceMessage(this, getString(R.string.home_opened))
                args.putBoolean("isCompanySelected", isCompanySelected)
                destinationId = R.id.nav_transactions
            }

            // Same destinations as the R.id.navmenu_card branch. This one also resets the back stack and
            // opens the settings action.
            R.id.nav_my_card -> {
                currentPage = 0
                stack.resumeToInitial(0)
                stack.addStackAction(DashboardActions.settingsAction, TransactionFragmentAction(this, 25))
                // Both card branches clear this shared flag before the card page opens.
                AppStateHolder.showFreezeCard.value = false
                announceMessage(this, getString(R.string.card_opened))
                // Passes an AccountResponse built with its no-argument constructor.
                args.putSerializable("account", AccountResponse())
                // The virtual-cards page is chosen only when the session's policy allows
                // VIEW_CONSTANTS_VIRTUAL_CARDS; otherwise the plain cards page opens.
                destinationId =
                    if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_VIRTUAL_CARDS)) R.id.dest_cards_virtual else R.id.dest_cards
            }

            // The more menu's cards entry opens the same page.
            R.id.nav_card_grid, com.evravex.renlavex.R.id.navmenuMoreCards -> {
                currentPage = 0
                stack.resumeToInitial(0)
                stack.addStackAction(DashboardActions.virtualCardAction, TransactionFragmentAction(this, 26))
                announceMessage(this, getString(R.string.virtual_cards_opened))
                // Admins and managers get the cardholder cards list, and every other user type
                // gets their own cards.
                destinationId =
                    if (sessionContext.userType === UserTypes.PA_or_DH) R.id.dest_cardholder_cards else R.id.dest_user_cards
            }

            R.id.statementsFragment -> {
                currentPage = 0
                // Cardholders always send false. For example, a cardholder with isCompanySelected
                // true still puts isCompanySelected=false in args.
                args.putBoolean(
                    "isCompanySelected",
                    isCompanySelected && !sessionContext.isCardholder
                )

                // USER_ID comes from one of three sources. A cardholder sends the logged-in user's
                // id, which may be null because of the safe call. An account chosen in the view-by
                // selector sends that account's userId together with SHOW_ACCOUNT_DATA. Any other
                // case sends "-1".
                if (sessionContext.isCardholder) {
                    val loggedInUser = sessionContext.loggedInUser
                    args.putString("USER_ID", loggedInUser?.id)
                    args.putSerializable("SELECTED_ACCOUNT", sessionContext.currentSelectedAccount)
                } else if (sessionContext.dashboardSelectedViewBy.value is AccountResponse) {
                    val account = sessionContext.dashboardSelectedViewBy.value as AccountResponse
                    args.putString("USER_ID", account.userId)
                    // The account itself is passed only when the view is not company-wide.
                    if (!isCompanySelected) {
                        args.putSerializable("SELECTED_ACCOUNT", account)
                    }
                    args.putBoolean("SHOW_ACCOUNT_DATA", true)
                } else {
                    args.putString("USER_ID", "-1")
                }

                announceMessage(this, getString(R.string.statements_and_documents))
                destinationId = R.id.statementsFragment
            }

            R.id.nav_expenses -> {
                currentPage = 0
                stack.resumeToInitial(0)
                stack.addStackAction(DashboardActions.expenseAction, TransactionFragmentAction(this, 27))
                announceMessage(this, getString(R.string.expenses_opened))
                destinationId = R.id.dest_expenses
            }

            // Unlike nav_expenses, this branch neither resets the back stack nor adds the expense
            // stack action.
            R.id.navmenu_expenses -> {
                withViewBinding(DashboardActions.expenseBinding)
                announceMessage(this, getString(R.string.expenses_opened))
                destinationId = R.id.dest_expenses
            }

            // The destination choice matches nav_my_card, but this branch does not reset the stack
            // and puts no account in args.
            R.id.navmenu_card -> {
                withViewBinding(DashboardActions.settingsBinding)
                AppStateHolder.showFreezeCard.value = false
                announceMessage(this, getString(R.string.card_opened))
                destinationId =
                    if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_VIRTUAL_CARDS)) R.id.dest_cards_virtual else R.id.dest_cards
            }

            // Sets no destinationId, so the method returns false after the sheet is shown under
            // the tag moreMenuWindow.
            2 -> {
                (moreMenuLazy.value as ContentBottomSheet).showIn(this, "moreMenuWindow")
            }

            R.id.menuLabel6 -> destinationId = R.id.dest_settings
            R.id.menuLabel7 -> destinationId = R.id.dest_help_faq
            R.id.menuLabel4, com.evravex.renlavex.R.id.dashboardNavMoreNotification -> {
                // Pushes a back button with BackMode.Back, whereas announceMessage pushes
                // title-only entries with BackMode.None.
                stack.addBackButton(TransactionFragmentAction(this, 24), backIconTypes = BackMode.Back)
                destinationId = R.id.dest_notifications
            }

            R.id.menuLabel1 -> destinationId = R.id.dest_company_settings
            R.id.menuLabel5 -> {
                val title = getString(R.string.manage_my_card)
                // The back button's title is the manage-my-card string resource.
                stack.addBackButton(TitleProvider(title, 4), backIconTypes = BackMode.Back)
                destinationId = R.id.dest_profile
            }

            else -> {
                // Unmatched ids leave destinationId null: a toast and a stdout line appear, and
                // the method returns false.
                Toast.makeText(this, "Selected $itemId", Toast.LENGTH_SHORT).show()
                println("selected $itemId")
            }
        }

        // Runs only when a branch set destinationId.
        destinationId?.let { id ->
            if (id != selectedMenuId) {
                selectedMenuId = id
            }
            // Navigation runs even when id equals selectedMenuId, so choosing the current item
            // navigates to it again.
            getNavController().navigate(id, args)
            handled = true
        }

        return handled
    }

    /**
     * Builds one NotificationMessageView for each non-empty message and wraps them all in a single
     * NotificationItem appended to the end of the adapter's items. Each call appends another item.
     * Without an adapter nothing happens.
     */
    fun showNotifications() {
        notificationAdapter?.also { adapter ->
            val items = notificationList.filter { it.isNotEmpty() }.map { msg ->
                NotificationMessageView(this, null, 0).apply {
                    message = ""
                    // Inflates the bubble layout into this view as its parent, so the findViewById
                    // calls below search the view's own children.
                    View.inflate(context, R.layout.virtual_card_bubble_item, this)
                    container = findViewById(R.id.contentLeft)
                    textView = findViewById(R.id.contentRight)
                    infoIcon = findViewById<ImageView>(R.id.clusterRightiv2)
                    closeIcon = findViewById<ImageView>(R.id.clusterLeftiv)
                    // The info and close icons are optional; a missing view leaves its listener
                    // unset, because of the safe calls.
                    infoIcon?.setOnClickListener(ClickDispatcher(7))
                    closeIcon?.setOnClickListener(ViewClickListener(5, this))
                    // Gives each message view its own generated id.
                    id = ViewCompat.generateViewId()
                    // Full parent width and wrapped height (MATCH_PARENT, WRAP_CONTENT).
                    layoutParams = LayoutParams(-1, -2)
                    setText(msg)
                }
            }

            (adapter.items as MutableList<Any>).add(NotificationItem(items))
            // Notifies the last index because the item was just added to the end of the list.
            adapter.notifyItemInserted((adapter.items as List<*>).lastIndex)
        }
    }

    /**
     * Builds the sheet and stores it in bottomSheet; showIn is not called here. A report response
     * is optional and defaults to null.
     */
    fun showExpenseSheet(type: ExpenseSheetType?, response: ExpenseReportResponse? = null) {
        bottomSheet = ContentBottomSheet(1, ExpenseSheetContent(this, type, response, false, 3))
    }

    /**
     * Creates the report details fragment with the report id and flag as arguments and wraps it in
     * a content sheet. It shows the sheet and keeps it in reportSheet. Both observers use this
     * activity as lifecycle owner, so they are removed when it is destroyed.
     */
    fun showCreateExpenseReportSheet(reportId: String?, reportTitle: String?, isExpenseFromReport: Boolean) {
        val fragment = CreateExpenseReportDetailsFragment()
        fragment.arguments = c_2.bundleOf(
            "report_id" to reportId,
            "isExpenseFromReportFragment" to isExpenseFromReport
        )
        val sheet = ContentBottomSheet(1, ReportSheetContent(fragment, this, reportTitle, reportId, 6))
        // A report-created value goes to a sheet callback built from this sheet.
        fragment.reportCreated.observe(this, LiveDataObserver(28, SheetCallback(sheet, 5)))
        sheet.showIn(this, null)
        // The sheet's dismiss state is observed only after showIn has been called.
        sheet.dismissState.observe(this, LiveDataObserver(28, FeatureAction(fragment, 13, this)))
        reportSheet = sheet
    }

    /**
     * This activity opts out of the edge-to-edge changes.
     */
    override fun needToMakeChangesForEdgeToEdge(): Boolean = false

    /**
     * Closes an open drawer first and consumes the press. Otherwise the shared back-action stack
     * tries to pop an entry, and the default back behaviour runs only when popBackAction returns
     * false.
     */
    override fun onBackPressed() {
        with (viewBinding.drawerLayout) {
            if (isDrawerOpen(8388613)) {
                closeDrawers()
                return
            }
        }

        if (!backActionStack.popBackAction()) {
            super.onBackPressed()
        }
    }

    /**
     * The order of steps matters. The picker launcher is registered before the activity starts,
     * which the Activity Result API requires. weakRefActivity is set before refreshCompanyData,
     * which reads it to re-attach its observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaPickerLauncher = registerForActivityResult(PickVisualMedia(), MediaPickerCallback(this))
        weakRefActivity = WeakReference(this)

        // Drop stored preference entries whose keys hold at least four '~'-separated parts.
        val syncService = dataSyncService
        // Matches keys with at least three '~' separators followed by text. For example, "a~b~c~d"
        // matches and "a~b~c" does not. Because .+ may itself contain '~', keys with more parts
        // match too.
        val keyPattern = Regex(".+(~.+){3}")
        val preferences = syncService.preferences
        // The matching keys are collected first and then removed through a single editor.
        val staleKeys = preferences.all.keys.filter { keyPattern.matches(it) }
        val editor = preferences.edit()
        for (key in staleKeys) {
            editor.remove(key)
        }
        // commit writes synchronously, so the removals are stored before the database cleanup
        // below runs.
        editor.commit()
        // Deletes every CategorySummary row whose statementDtm is null; no where arguments are
        // needed.
        syncService.localStore.database.delete("CategorySummary", "statementDtm is null", null)

        val extras = intent.extras
        // Without extras, the user type and groupAccountStatementList keep whatever values they
        // already had.
        if (extras != null) {
            // The order of these checks decides the type. Admin and manager are tested first, so a
            // user who is also a cardholder still gets PA_or_DH.
            sessionContext.userType = when {
                sessionContext.isAdminInSelectedComp -> UserTypes.PA_or_DH
                sessionContext.isManagerInSelectedComp -> UserTypes.PA_or_DH
                sessionContext.isCardholder -> UserTypes.Cardholder
                sessionContext.isNoCardUser -> UserTypes.NoCardUser
                else -> UserTypes.Unknown
            }
            val serializable = extras.getSerializable("GROUP_ACCOUNT_STATEMENT")
            // When the extra is a list, filterIsInstance drops elements that are not
            // AccountStatement. For example, 3 elements with one foreign object give a list of 2.
            // Otherwise the session's own list is copied.
            val statements = if (serializable is List<*>) {
                serializable.filterIsInstance<AccountStatement>().toMutableList()
            } else {
                sessionContext.groupAccountStatementsList.toMutableList()
            }
            groupAccountStatementList = statements
            // Only the presence of the key is checked; its value is never read.
            if (extras.containsKey("TXN_NOTIFICATION")) {
                NotificationFlags.fromTransactionNotification = true
            }
        }

        // Every observer here uses the activity as owner, so each one receives values only while
        // the activity is started.
        viewModel.userEvents.observe(this, LiveDataObserver(28, TransactionFragmentAction(this, 17)))
        viewModel.notificationEvents.observe(this, LiveDataObserver(28, TransactionFragmentAction(this, 19)))
        val model = viewModel
        model.accountEvents.observe(this, LiveDataObserver(28, FeatureAction(this, 7, model)))
        // ready starts as true, so this observer gets that value once the activity starts.
        ready.observe(this, LiveDataObserver(28, TransactionFragmentAction(this, 20)))
        isCompanyDataFetched.observe(this, LiveDataObserver(28, TransactionFragmentAction(this, 21)))
        viewOverlay.observe(this, LiveDataObserver(28, TransactionFragmentAction(this, 22)))
        viewModel.loadState.observe(this, LiveDataObserver(28, ProgressVisibilityHandler(this)))
        // Resets the shared company-fetched state and re-attaches this activity's observer through
        // weakRefActivity, which was set above.
        refreshCompanyData()

        // Seed the back stack with the dashboard's root action.
        val stack = backActionStack
        // When createInstance returns null, the stack is neither seeded nor given a current
        // button.
        val action = InstanceFactory.createInstance(BackAction_Dashboard::class) as BackAction?
        if (action != null) {
            val dashboardAction = action as BackAction_Dashboard
            dashboardAction.setTitle(null)
            dashboardAction.setUserIcon(true)
            dashboardAction.setDownloadIcon(false)
            dashboardAction.setHelpFaqIcon(true)
            action.setAsSolid(listOf(action))
            // Set whenever an action was created, even when the stack already holds entries.
            stack.currentButton = action
            val actions = stack.stack.value
            // backActionStack lives in the companion object and outlives this instance. The root
            // action is pushed only when the stack is empty or has no value, so an existing stack
            // keeps its entries.
            if ((actions ?: emptyList()).isEmpty()) {
                stack.setValue(action)
            }
        }

        withViewBinding(DashboardBindingInitializer(this))
        customSegmentsLoaded.observe(this, LiveDataObserver(28, TransactionFragmentAction(this, 28)))
        withViewBinding(BindingSetup(this, 2))
    }

    /**
     * The flag is cleared before the expenses item is selected, so it takes effect for only one
     * new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (NotificationFlags.openExpenseTab) {
            NotificationFlags.openExpenseTab = false
            viewBinding.bottomNavigationView.selectedItemId = R.id.nav_expenses
        }
    }

    override fun onStart() {
        super.onStart()
        // Register the logout receiver with the in-process broadcast registry. Registration lasts
        // from onStart to onStop.
        val broadcasts = LocalBroadcastManager.getInstance(this)
        val receiver = logoutReceiver
        // Only broadcasts sent through LocalBroadcastManager with this action reach the receiver.
        val filter = IntentFilter("com.evravex.renlavex.action.logout")
        broadcasts.registerReceiver(receiver, filter)
    }

    override fun onStop() {
        super.onStop()
        // Unregister the logout receiver from the in-process broadcast registry, with every
        // registration it made.
        val broadcasts = LocalBroadcastManager.getInstance(this)
        broadcasts.unregisterReceiver(logoutReceiver)
    }

    /**
     * State held here is shared by every instance in the process and survives the activity's
     * destruction.
     */
    companion object {
        @JvmStatic
        val backActionStack = BackActionStack(BackAction_Dashboard::class)
        /**
         * A weak reference, so this companion does not keep a destroyed activity alive; get()
         * returns null once that activity has been collected.
         */
        var weakRefActivity = WeakReference<DashboardActivity_New>(null)
        /**
         * Starts as true, so observers of ready get a value as soon as they become active.
         */
        @JvmField val readyLiveData = MutableLiveData(true)
        @JvmField val overlayVisibleLiveData = MutableLiveData<Int>()
        val viewProgress = MutableLiveData<Boolean>()
        val emptyViewVisible = MutableLiveData<Boolean>()
        val isStackVisible = MutableLiveData<Boolean>()
        val ready get() = readyLiveData
        val viewOverlay get() = overlayVisibleLiveData
        val stackVisibleLiveData get() = isStackVisible
        val progressVisibleLiveData get() = viewProgress
        /**
         * backPressAction and activeInstance both return the same backActionStack object.
         */
        val backPressAction get() = backActionStack
        val activeInstance get() = backActionStack
        val hasNonCorporateAccounts = MutableLiveData<Boolean>()
        val isManageCardVisible = MutableLiveData<Boolean>()

        @JvmStatic
        fun fetchEmployeeList(activity: DashboardActivity_New) {
            activity.viewModel.fetchSegmentDefaults(
                "EMPLOYEE",
                activity.sessionContext.currentSelectedUserRoleMapping.userId,
                TransactionFragmentAction(activity, 10),
                TransactionFragmentAction(activity, 11)
            )
        }

        @JvmStatic
        fun loadDashboardData(activity: DashboardActivity_New) {
            if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EXPENSE_MANAGEMENT_STANDARD)) {
                activity.getCustomSegments()
                if (activity.sessionContext.isAdminInSelectedComp && activity.sessionContext.isWritePermissionAllowed) {
                    val adminViewModel = activity.viewModel
                    // The filter for a client id c1 reads "organisation__=c1" followed by the
                    // encoded key and "=PROGRAM_ADMIN&includeDeleted=false&pageSize=1000". A
                    // missing client id is concatenated as the text "null".
                    val memberClassKey = StringUtils.encode("|memberClass__")
                    val clientId = adminViewModel.sessionContext.currentSelectedClient.value?.client?.id
                    val filter = "organisation__=" + clientId + memberClassKey + "=PROGRAM_ADMIN&includeDeleted=false&pageSize=1000"
                    val url = adminViewModel.apiUrls.getBaseUrl() + "/directory/user?filter=" + filter
                    val responseHandler = ViewModelResponseHandler(adminViewModel, 1)
                    val errorHandler = ViewModelErrorHandler(adminViewModel, 1)
                    val requestManager = adminViewModel.requestManager
                    val listener = JsonResponseAdapter(responseHandler, errorHandler, 4)
                    val request = JsonRequest(0, url, null, listener, errorHandler)
                    RequestQueueHelper.add(requestManager.queue, request)
                }
            }
            activity.getManagerId()

            val teamViewModel = activity.viewModel
            val firstUserId = teamViewModel.getCurrentUserId()
            // The same current user id is passed twice to getTeamUrl.
            val secondUserId = teamViewModel.getCurrentUserId()
            val teamUrl = teamViewModel.apiUrls.getTeamUrl(firstUserId, secondUserId)
            val teamResponseHandler = ViewModelResponseHandler(teamViewModel, 2)
            val teamErrorHandler = ViewModelErrorHandler(teamViewModel, 2)
            val teamRequestManager = teamViewModel.requestManager
            val teamListener = StringResponseAdapter(teamResponseHandler, teamErrorHandler, 5)
            RequestQueueHelper.add(teamRequestManager.queue, StringRequest(0, teamUrl, teamListener, teamErrorHandler))

            val notificationsViewModel = activity.viewModel
            // Joins the view model's own clause with _AND_ and one inbox clause: the company-flag
            // inbox filter for admins, and the plain inbox filter for everyone else.
            val notificationsFilter = TransactionQueryBuilder.build(ViewModelAction(notificationsViewModel, 1)) +
                if (notificationsViewModel.sessionContext.isAdminInSelectedComp) {
                    "_AND_" + TransactionQueryBuilder.build(FilterClauses.INBOX_WITH_COMPANY_FLAG)
                } else {
                    "_AND_" + TransactionQueryBuilder.build(FilterClauses.INBOX_FILTER)
                }
            val notificationsUrl = notificationsViewModel.apiUrls.getNotificationsBaseUrl() +
                "/notifications?pageNum=0&filter=" + notificationsFilter
            // Handler 3 reads a NotificationsList: the notification-list parser, not a JSON request.
            notificationsViewModel.requestManager.fetchJsonStrict(
                notificationsUrl,
                ViewModelResponseHandler(notificationsViewModel, 3),
                ErrorLogCallback(4)
            )

            //Fetch transaction meta
            val enrichmentViewModel = activity.viewModel
            // A missing user id becomes an empty user_id parameter in the URL.
            val enrichmentUserId = enrichmentViewModel.sessionContext.currentSelectedUserRoleMapping.userId ?: ""
            val enrichmentUrl = enrichmentViewModel.apiUrls.getBaseUrl() + "/meta?user_id=" + enrichmentUserId +
                "&kstore=meta&kpath=transaction-enrichment-meta&type=json"
            val enrichmentHandler = ViewModelResponseHandler(enrichmentViewModel, 0)
            val enrichmentErrorHandler = ViewModelErrorHandler(enrichmentViewModel, 4)
            val enrichmentRequestManager = enrichmentViewModel.requestManager
            RequestQueueHelper.add(
                enrichmentRequestManager.queue,
                StringRequest(0, enrichmentUrl, MetaResponseAdapter(enrichmentRequestManager, 0, enrichmentHandler), enrichmentErrorHandler)
            )

            val mapViewModel = activity.viewModel
            val mapUserId = mapViewModel.sessionContext.currentSelectedUserRoleMapping.userId ?: ""
            val mapUrl = mapViewModel.apiUrls.getBaseUrl() + "/meta?user_id=" + mapUserId +
                "&kstore=meta&kpath=map-config&type=json"
            val mapHandler = ViewModelResponseHandler(mapViewModel, 8)
            val mapErrorHandler = ViewModelErrorHandler(mapViewModel, 8)
            val mapRequestManager = mapViewModel.requestManager
            RequestQueueHelper.add(
                mapRequestManager.queue,
                StringRequest(0, mapUrl, MetaResponseAdapter(mapRequestManager, 4, mapHandler), mapErrorHandler)
            )

            val cardViewModel = activity.viewModel
            // Unlike the two requests above, this user id has no empty-text fallback.
            val cardUserId = cardViewModel.loggedInUser.userId
            val cardMetaUrl = cardViewModel.apiUrls.getBaseUrl() + "/meta?user_id=" + cardUserId +
                "&kstore=meta&kpath=create-virtual-card-meta-mobile&type=json"
            val cardHandler = ViewModelResponseHandler(cardViewModel, 7)
            // One callback serves both as the adapter's error callback and as the request's error
            // listener.
            val cardErrorCallback = ErrorLogCallback(3)
            val cardRequestManager = cardViewModel.requestManager
            RequestQueueHelper.add(
                cardRequestManager.queue,
                StringRequest(cardMetaUrl, MetaMapAdapter(cardRequestManager, cardHandler, cardErrorCallback, 1), cardErrorCallback)
            )

            val accountViewModel = activity.viewModel
            val accountAction = ViewModelAction(accountViewModel, 0)
            val expenseManager = accountViewModel.expenseManager
            // This request goes through the expense manager's URL provider and API client queue,
            // not through the view model's request manager.
            val accountMetaUrl = expenseManager.urlProvider.getBaseUrl() + "/account/meta"
            val accountListener = ResponseForwarder(12, accountAction)
            val accountErrorListener = ErrorForwarder(10, accountAction)
            RequestQueueHelper.add(
                expenseManager.apiClient.queue,
                JsonRequest(0, accountMetaUrl, null, accountListener, accountErrorListener)
            )

            // Get the mobile meta file having Virtual Card Filters Config
            val filterViewModel = activity.viewModel
            val filterUserId = filterViewModel.loggedInUser.userId
            val filterMetaUrl = filterViewModel.apiUrls.getBaseUrl() + "/meta?user_id=" + filterUserId +
                "&kstore=meta&kpath=virtual-cards-filter-meta&type=json"
            val filterHandler = ViewModelResponseHandler(filterViewModel, 6)
            val filterErrorCallback = ErrorLogCallback(2)
            val filterRequestManager = filterViewModel.requestManager
            RequestQueueHelper.add(
                filterRequestManager.queue,
                StringRequest(filterMetaUrl, MetaMapAdapter(filterRequestManager, filterHandler, filterErrorCallback, 5), filterErrorCallback)
            )

            if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ENABLE_PAYMENTS)) {
                val paymentsViewModel = activity.viewModel
                val session = paymentsViewModel.sessionContext
                // A missing tenant symbol or bank name falls back to empty text before the
                // bank-config URL is built.
                val tenantSymbol = session.loggedInUser?.tenantSymbol ?: ""
                val bankName = session.currentSelectedClient.value?.client?.bank?.dsBankName ?: ""
                val bankConfigUrl = paymentsViewModel.apiUrls.getBankConfigUrl(tenantSymbol, bankName)
                val emptyListener = EmptyResponseListener(1)
                // The same handler receives the parsed config and the request's errors.
                val bankConfigHandler = BankConfigHandler(activity, 0, paymentsViewModel)
                val paymentsRequestManager = paymentsViewModel.requestManager
                RequestQueueHelper.add(
                    paymentsRequestManager.queue,
                    StringRequest(bankConfigUrl, ConfigResponseAdapter(paymentsRequestManager, emptyListener, bankConfigHandler, 3), bankConfigHandler)
                )
            }
        }

        @JvmStatic
        fun dismissNotification(activity: DashboardActivity_New, position: Int) {
            activity.withViewBinding(TransactionFragmentAction(activity, 29))
            activity.notificationList.removeAt(position)
            activity.notificationAdapter?.let { adapter ->
                (adapter.items as MutableList<*>).removeAt(0)
                adapter.notifyItemRemoved(0)
            }
            if (activity.notificationList.isNotEmpty()) {
                activity.showNotifications()
                activity.notificationAdapter?.expandedView?.setExpanded(true)
                activity.notificationAdapter?.expandClicked()
            }
            // These setValue calls must run on the main thread, as LiveData requires.
            isStackVisible.value = false
            viewProgress.value = false
            emptyViewVisible.value = false
        }

        @JvmStatic
        fun announceMessage(activity: DashboardActivity_New, message: String) {
            val mode = BackMode.None
            backActionStack.addBackButton(TitleProvider(message, 4), backIconTypes = mode)
        }

        /**
         * resetFull on companyDataFetched is followed by a reset of SharedResources. The
         * activity's observer is then re-attached, but only while weakRefActivity still holds a
         * live activity; otherwise nothing observes the reset state.
         */
        fun refreshCompanyData() {
            val companyDataFetched = AppStateHolder.companyDataFetched
            companyDataFetched.resetFull()

            SharedResources.reset()

            // resetFull drops every observer, the activity's own of onCreate too: it is registered
            // again (DashboardActionHandler 21, the dashboard loaded for the fetched company).
            weakRefActivity.get()?.also { activity ->
                companyDataFetched.observe(activity, LiveDataObserver(28, TransactionFragmentAction(activity, 21)))
            }
        }
    }
}

/*
 * Hands an activity the app's services, building most of them anew on each call from the
 * application component's providers and builders. The provide* and other alias methods only
 * forward to those builders. Fragments and views get a FragmentComponentImpl tied to this
 * component. The view model factory gets the view model names together with a builder over the
 * same two parent components.
 */
package app.callbacks3

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.dashboard.callbacks.AccountRewardsRepository
import app.phone.AppInitializer
import autopay.MakePaymentActivity_GeneratedInjector
import autopay.PaymentMethodActivity_GeneratedInjector
import cardactivation.ActivateCardActivity_GeneratedInjector
import cardholders.CreateCardHolderActivity_GeneratedInjector
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dashboard.DashboardActivity_New_GeneratedInjector
import di.SettingsStore
import injectors.BioMetricSetUpActivity_GeneratedInjector
import viewmodel.ActionClickListener
import viewmodel.DatabaseFunction
import creditlimit.EditCreditLimitComponent
import expenses.NewTravelPlanComponent
import expenses.SavedTravelComponent
import replacecard.LostOrStolenCardComponent
import replacecard.LostOrStolenCardReportingComponent
import replacecard.ReplaceCardActivityNewComponent
import resetpin.ResetPinComponent

import app.checks.checkAvailable
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.dashboard.callbacks.Utils

/**
 * The component of one activity; the Hilt bases of the activities read their fields from it.
 */
class ActivityComponentImpl(
    @JvmField val appComponent: AppComponentImpl,
    @JvmField val retainedComponent: ActivityRetainedComponentImpl,
    @JvmField val activity: Activity,
) : ActivityComponent, GeneratedComponent, SettingsStore, ActionClickListener,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    DashboardActivity_New_GeneratedInjector, MakePaymentActivity_GeneratedInjector,
    PaymentMethodActivity_GeneratedInjector, ActivateCardActivity_GeneratedInjector,
    CreateCardHolderActivity_GeneratedInjector, BioMetricSetUpActivity_GeneratedInjector,
    app.component.ComponentProvider, app.changepassword.ui.ComponentManager,
    EditCreditLimitComponent, LostOrStolenCardComponent, LostOrStolenCardReportingComponent,
    ReplaceCardActivityNewComponent, ResetPinComponent, NewTravelPlanComponent, SavedTravelComponent {

    /**
     * A second name for appComponent; both fields point to the same object.
     */
    @JvmField val appComponentImpl = appComponent

    /**
     * Each call returns a new AppInitializer made from the application context, the network
     * provider and the session context provider.
     */
    fun databaseUtil(): AppInitializer = AppInitializer(
        appComponent.applicationModule.context.checkAvailable(),
        appComponent.networkProvider.get(),
        appComponent.sessionContextProvider.get(),
    )

    /**
     * This and the next three methods return whatever the application component's matching method
     * gives back; nothing is kept here.
     */
    fun sfUtils(): ApiUrls = appComponent.buildRouter()

    fun utils(): Utils = appComponent.buildSessionManager()

    fun uiUtils(): UiUtils = AppComponentImpl.provideNavigationState(appComponent)

    fun errorUtils(): ErrorHandler = AppComponentImpl.buildAuthRepository(appComponent)

    fun currentClient() = AppComponentImpl.provideCurrentClientInfo(appComponent)

    /**
     * Makes a new repository on each call. Its router, database service, auth repository and
     * client info come from the same application component calls that the methods above use.
     */
    fun accountNetworkUtils(): AccountRewardsRepository = AccountRewardsRepository(
        appComponent.applicationModule.context.checkAvailable(),
        appComponent.sessionContextProvider.get(),
        appComponent.buildRouter(),
        appComponent.buildDatabaseService(),
        AppComponentImpl.buildAuthRepository(appComponent),
        AppComponentImpl.provideCurrentClientInfo(appComponent),
        appComponent.databaseServiceProvider.get(),
    )

    /**
     * Also built anew on each call, so two callers never get the same manager from here.
     */
    fun expenseUtils(): ExpenseReceiptManager = ExpenseReceiptManager(
        appComponent.applicationModule.context.checkAvailable(),
        appComponent.networkProvider.get(),
        appComponent.buildDatabaseService(),
        appComponent.buildRouter(),
        appComponent.sessionContextProvider.get(),
        AppComponentImpl.provideCurrentClientInfo(appComponent),
    )

    /**
     * These aliases only forward to the methods above, so each still builds or fetches anew on
     * every call. currentClientInfo and provideCurrentClient both end up at currentClient.
     */
    fun currentClientInfo() = currentClient()
    fun expenseHelper() = expenseUtils()
    fun provideSfUtils() = sfUtils()
    fun provideUtils() = utils()
    fun provideUiUtils() = uiUtils()
    fun provideErrorUtils() = errorUtils()
    fun provideCurrentClient() = currentClient()
    fun provideAccountNetworkUtils() = accountNetworkUtils()

    /**
     * The view models the graph builds and the builder of their component, for the activity's
     * view model factory.
     */
    fun createViewModelFactory() = DatabaseFunction(
        ViewModelComponentImpl.VIEW_MODEL_NAMES.toSet(),
        ViewModelComponentBuilder(appComponent, retainedComponent),
    )

    /**
     * The fragment passed in is not kept, so each fragment of this activity gets a component built
     * only from the application component and this one.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

        // Each build() makes a new FragmentComponentImpl.
        override fun build() = FragmentComponentImpl(appComponent, this@ActivityComponentImpl)
    }

    /**
     * Views get the same FragmentComponentImpl type as fragments, and the view passed in is not
     * kept either.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder = object : ViewComponentBuilder {
        override fun view(view: View): ViewComponentBuilder = this

        override fun build() = FragmentComponentImpl(appComponent, this@ActivityComponentImpl)
    }
}

package app.callbacks3

import com.renlavex.data.model.CurrentClientInfo
import com.google.android.gms.internal.measurement.g1_2
import com.evravex.renlavex.data.SessionContext

import java.util.concurrent.atomic.AtomicBoolean

import android.app.Activity
import android.app.Application
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.dashboard.callbacks.AccountRewardsRepository
import app.interop.ContentBridge
import app.phone.AppInitializer
import autopay.MakePaymentActivity_GeneratedInjector
import autopay.PaymentMethodActivity_GeneratedInjector
import cardactivation.ActivateCardActivity_GeneratedInjector
import cardholders.CreateCardHolderActivity_GeneratedInjector
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dashboard.DashboardActivity_New_GeneratedInjector
import di.SettingsStore
import injectors.BioMetricSetUpActivity_GeneratedInjector
import viewmodel.ActionClickListener
import viewmodel.DatabaseFunction

import dagger.internal.DoubleCheck
import javax.inject.Provider

import app.checks.checkAvailable
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.dashboard.callbacks.Utils
import app.pager.ApplicationModule
import app.testing.EspressoDetector
import app.util2.NetworkModule
import app.fido.FidoCredentialManager
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder as RetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import app.errors.RequestManager
import app.data.LocalDataStore
import app.data.ApiService
import app.data.StubApiClient
import app.data.SyncStore
import app.data.DataFetcher
import app.fido2.FidoRepository
import app.phone.PhoneNumberFormatter
import app.dashboard.callbacks.AccountDataLoader

/**
 * Each singleton is built at most once through DoubleCheck. The index passed to SingletonProvider
 * picks what it builds.
 */
class AppComponentImpl(
    @JvmField val applicationModule: ApplicationModule,
    @JvmField val networkModule: NetworkModule,
) : AppComponent() {

    @JvmField val componentImpl = this

    @JvmField val networkProvider: Provider<RequestManager> =
        DoubleCheck.provider(SingletonProvider<RequestManager>(componentImpl, 0))

    @JvmField val sessionContextProvider: Provider<SessionContext> =
        DoubleCheck.provider(SingletonProvider<SessionContext>(componentImpl, 1))

    @JvmField val databaseServiceProvider: Provider<LocalDataStore> =
        DoubleCheck.provider(SingletonProvider<LocalDataStore>(componentImpl, 2))

    @JvmField val workerProvider: Provider<SyncStore> =
        DoubleCheck.provider(SingletonProvider<SyncStore>(componentImpl, 3))

    @JvmField val analyticsProvider: Provider<FidoCredentialManager> =
        DoubleCheck.provider(SingletonProvider<FidoCredentialManager>(componentImpl, 4))

    @JvmField val stateStoreProvider: Provider<PhoneNumberFormatter> =
        DoubleCheck.provider(SingletonProvider<PhoneNumberFormatter>(componentImpl, 5))

    @JvmField val routerProvider: Provider<AccountDataLoader> =
        DoubleCheck.provider(SingletonProvider<AccountDataLoader>(componentImpl, 6))

    /**
     * Unlike the others, this provider is not wrapped in DoubleCheck.provider.
     * provideAuthRepository wraps it in DoubleCheck.lazy, so it is built only when first
     * requested.
     */
    @JvmField val clientFactory: SingletonProvider<FidoRepository> =
        SingletonProvider<FidoRepository>(componentImpl, 7)

    @JvmField val deviceProvider: Provider<DataFetcher> =
        DoubleCheck.provider(SingletonProvider<DataFetcher>(componentImpl, 8))

    /**
     * The names under which the view models, fragments and activities read the same objects.
     */
    @JvmField val appContextModule = applicationModule
    @JvmField val applicationContextModule = applicationModule
    @JvmField val networkUtilsProvider = networkProvider
    @JvmField val provideNetworkProviderProvider = networkProvider
    @JvmField val provideSessionContextProvider = sessionContextProvider
    @JvmField val provideLocalDataStoreProvider = databaseServiceProvider
    @JvmField val localDataStoreProvider = databaseServiceProvider
    @JvmField val dataSyncServiceProvider = workerProvider
    @JvmField val syncStoreProvider = workerProvider
    @JvmField val fidoActionsProvider = analyticsProvider
    @JvmField val provideFidoCredentialManagerProvider = analyticsProvider
    @JvmField val phoneUtilsProvider = stateStoreProvider
    @JvmField val phoneFormatterProvider = stateStoreProvider
    @JvmField val provideStateStoreProviderProvider = stateStoreProvider
    @JvmField val groupNetworkUtilsProvider = routerProvider
    @JvmField val accountDataLoaderProvider = routerProvider
    @JvmField val provideAccountDataLoaderProvider = routerProvider
    @JvmField val provideFidoRepositoryProvider = clientFactory
    @JvmField val provideDataFetcherProvider = deviceProvider

    fun networkService(): ApiService = buildDatabaseService()

    fun providePaymentService(): ApiService = buildDatabaseService()

    fun provideRouter(): ApiUrls = buildRouter()

    companion object {
        @JvmStatic
        fun provideSessionContextProvider(g: AppComponentImpl): Provider<SessionContext> =
            g.sessionContextProvider

        @JvmStatic
        fun provideCurrentClientInfo(g: AppComponentImpl): CurrentClientInfo =
            CurrentClientInfo(g.sessionContextProvider.get())

        @JvmStatic
        fun accessSessionContextProvider(g: AppComponentImpl): Provider<SessionContext> =
            g.sessionContextProvider

        @JvmStatic
        fun accessRouter(g: AppComponentImpl): ApiUrls = g.buildRouter()

        @JvmStatic
        fun accessPaymentService(g: AppComponentImpl): ApiService = g.buildDatabaseService()

        @JvmStatic
        fun buildAuthRepository(g: AppComponentImpl): ErrorHandler {
            val context = g.applicationModule.context
            context.checkAvailable()
            return ErrorHandler(
                context,
                g.analyticsProvider.get(),
                DoubleCheck.lazy(g.clientFactory),
                g.sessionContextProvider.get(),
                g.databaseServiceProvider.get(),
            )
        }

        @JvmStatic
        fun providePaymentService(g: AppComponentImpl): ApiService = g.buildDatabaseService()

        @JvmStatic
        fun provideRouter(g: AppComponentImpl): ApiUrls = g.buildRouter()

        // The session context singleton is obtained before the session manager is built. The
        // returned value itself is discarded.
        @JvmStatic
        fun provideNavigationState(g: AppComponentImpl): UiUtils {
            g.sessionContextProvider.get()
            return UiUtils().also {
                it.utils = g.buildSessionManager()
            }
        }
    }

    fun buildDatabaseService(): ApiService {
        val context = applicationModule.context
        context.checkAvailable()
        val sessionContext = sessionContextProvider.get()
        val network = networkProvider.get()
        val databaseService = databaseServiceProvider.get()
        val router = buildRouter()
        // Every call writes the session context into this static field.
        g1_2.b = sessionContext
        // The stub client is used when the Espresso test framework is on the classpath.
        val isEspresso = synchronized(EspressoDetector::class.java) {
            // The class lookup runs at most once per process. Later calls read the cached flag
            // under the same class lock.
            if (EspressoDetector.espressoPresent == null) {
                val found = try {
                    Class.forName("androidx.test.espresso.Espresso")
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }
                EspressoDetector.espressoPresent = AtomicBoolean(found)
            }
            EspressoDetector.espressoPresent!!.get()
        }
        return if (isEspresso) {
            StubApiClient(context, sessionContext, network, databaseService, router)
        } else {
            ApiService(context, sessionContext, network, databaseService, router)
        }
    }

    fun buildRouter(): ApiUrls {
        val context = applicationModule.context
        context.checkAvailable()
        return ApiUrls(context)
    }

    /**
     * Each call builds a new ApiService rather than reusing one.
     */
    fun buildSessionManager(): Utils {
        applicationModule.context.checkAvailable()
        return Utils(
            sessionContextProvider.get(),
            networkProvider.get(),
            buildDatabaseService(),
        )
    }

    override fun retainedComponentBuilder(): RetainedComponentBuilder =
        ActivityRetainedBuilder(29, componentImpl)

    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        ServiceComponentBuilderImpl(6, componentImpl)
}

/**
 * The application's component: what the activities, services and view models of the app get
 * through their own components.
 */
abstract class AppComponent : SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint

/**
 * The application that holds the graph: its component is built from the application itself on
 * first use, which onCreate makes before anything else starts.
 */
abstract class InjectableApplication : Application(), GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager(ContentBridge(this))

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        generatedComponent()
        super.onCreate()
    }
}

/**
 * Builds the component of an activity's retained state.
 */
class ActivityRetainedBuilder(val kind: Int, val appComponent: AppComponentImpl) : RetainedComponentBuilder {
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): RetainedComponentBuilder = this

    override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl(appComponent)
}

class ServiceComponentBuilderImpl(val kind: Int, val appComponent: AppComponentImpl) : ServiceComponentBuilder {
    override fun service(service: Service): ServiceComponentBuilder = this

    override fun build(): dagger.hilt.android.components.ServiceComponent = ServiceComponentImpl(appComponent)
}

/**
 * Base of ActivityRetainedComponentImpl: the entry points that the activity managers look up.
 */
abstract class ActivityRetainedEntryPoints : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint

class ActivityComponentBuilderImpl(
    val appComponent: AppComponentImpl,
    val retainedComponent: ActivityRetainedComponentImpl,
) : ActivityComponentBuilder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder = also { this.activity = activity }

    override fun build(): ActivityComponent = ActivityComponentImpl(appComponent, retainedComponent, activity!!)
}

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
    CreateCardHolderActivity_GeneratedInjector, BioMetricSetUpActivity_GeneratedInjector {

    @JvmField val appComponentImpl = appComponent

    fun databaseUtil(): AppInitializer = AppInitializer(
        appComponent.applicationModule.context.checkAvailable(),
        appComponent.networkProvider.get(),
        appComponent.sessionContextProvider.get(),
    )

    fun sfUtils(): ApiUrls = appComponent.buildRouter()

    fun utils(): Utils = appComponent.buildSessionManager()

    fun uiUtils(): UiUtils = AppComponentImpl.provideNavigationState(appComponent)

    fun errorUtils(): ErrorHandler = AppComponentImpl.buildAuthRepository(appComponent)

    fun currentClient() = AppComponentImpl.provideCurrentClientInfo(appComponent)

    fun accountNetworkUtils(): AccountRewardsRepository = AccountRewardsRepository(
        appComponent.applicationModule.context.checkAvailable(),
        appComponent.sessionContextProvider.get(),
        appComponent.buildRouter(),
        appComponent.buildDatabaseService(),
        AppComponentImpl.buildAuthRepository(appComponent),
        AppComponentImpl.provideCurrentClientInfo(appComponent),
        appComponent.databaseServiceProvider.get(),
    )

    fun expenseUtils(): ExpenseReceiptManager = ExpenseReceiptManager(
        appComponent.applicationModule.context.checkAvailable(),
        appComponent.networkProvider.get(),
        appComponent.buildDatabaseService(),
        appComponent.buildRouter(),
        appComponent.sessionContextProvider.get(),
        AppComponentImpl.provideCurrentClientInfo(appComponent),
    )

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

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

        override fun build() = FragmentComponentImpl(appComponent, this@ActivityComponentImpl)
    }

    override fun viewComponentBuilder(): ViewComponentBuilder = object : ViewComponentBuilder {
        override fun view(view: View): ViewComponentBuilder = this

        override fun build() = ViewComponentImpl(appComponent, retainedComponent, this@ActivityComponentImpl)
    }
}

/**
 * Builds the component of one view model.
 */
class ViewModelComponentBuilder(
    val appComponent: AppComponentImpl,
    val retainedComponent: ActivityRetainedComponentImpl,
) : dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    override fun savedStateHandle(handle: SavedStateHandle) = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

    override fun build(): ViewModelComponent = ViewModelComponentImpl(appComponent, retainedComponent)
}

/**
 * Base of ViewComponentImpl.
 */
abstract class ViewEntryPoints : ViewComponent, GeneratedComponent,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint

/*
 * Builds the application's singleton object graph in Dagger style. Each shared dependency has a
 * SingletonProvider that receives this component. All but one of them are wrapped in
 * DoubleCheck.provider, so the first get creates the object and later gets return that same
 * instance. Alias fields expose the same provider objects under the names other components read.
 * The build methods create a new ApiService, ApiUrls or Utils on every call. Each first checks
 * that the application context is available, then pulls its dependencies from the cached
 * providers.
 */
package app.callbacks3

import com.renlavex.data.model.CurrentClientInfo
import com.evravex.renlavex.data.SessionContext

import java.util.concurrent.atomic.AtomicBoolean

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
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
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

class AppComponentImpl(
    @JvmField val applicationModule: ApplicationModule,
    @JvmField val networkModule: NetworkModule,
) : AppComponent() {

    /**
     * Self-reference handed to every SingletonProvider and child builder, so they all reach this
     * same component's providers.
     */
    @JvmField val componentImpl = this

    /**
     * The integer passed to SingletonProvider tells these providers apart; values 0 through 8 are
     * each used once in this class.
     */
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
     * Not wrapped in DoubleCheck.provider. buildAuthRepository wraps it in DoubleCheck.lazy
     * instead, so the ErrorHandler creates it only when it first asks for it.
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

    /**
     * Returns a fresh ApiService on each call, so each call also overwrites CurrentSession.context
     * and repeats the Espresso check.
     */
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

        // Builds a new ErrorHandler on each call from the shared FidoCredentialManager,
        // SessionContext and LocalDataStore, plus a lazy handle to the FidoRepository provider.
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

        @JvmStatic
        fun provideNavigationState(g: AppComponentImpl): UiUtils {
            // Fetching the session context first creates it if needed; buildSessionManager then
            // reads the same cached instance.
            g.sessionContextProvider.get()
            return UiUtils().also {
                it.utils = g.buildSessionManager()
            }
        }
    }

    /**
     * The order matters: the context is checked before any provider is touched, and the session is
     * published to CurrentSession.context before the client type is chosen. Both client types
     * receive the same five arguments.
     */
    fun buildDatabaseService(): ApiService {
        val context = applicationModule.context
        context.checkAvailable()
        val sessionContext = sessionContextProvider.get()
        val network = networkProvider.get()
        val databaseService = databaseServiceProvider.get()
        val router = buildRouter()
        CurrentSession.context = sessionContext
        // The stub client is used when the Espresso test framework is on the classpath.
        val isEspresso = synchronized(EspressoDetector::class.java) {
            if (EspressoDetector.espressoPresent == null) {
                val found = try {
                    Class.forName("androidx.test.espresso.Espresso")
                    true
                } catch (e: ClassNotFoundException) {
                    // A missing Espresso class is the normal production outcome and selects the
                    // real ApiService below.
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

    /**
     * A new ApiUrls is built on each call; the context check throws or stops before construction
     * if checkAvailable rejects the context.
     */
    fun buildRouter(): ApiUrls {
        val context = applicationModule.context
        context.checkAvailable()
        return ApiUrls(context)
    }

    /**
     * Builds a nested ApiService through buildDatabaseService, so creating a Utils also updates
     * CurrentSession.context.
     */
    fun buildSessionManager(): Utils {
        applicationModule.context.checkAvailable()
        return Utils(
            sessionContextProvider.get(),
            networkProvider.get(),
            buildDatabaseService(),
        )
    }

    /**
     * Child component builders get this component, so activity-retained and service components
     * share its singleton providers.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedBuilder(29, componentImpl)

    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        ServiceComponentBuilderImpl(6, componentImpl)
}

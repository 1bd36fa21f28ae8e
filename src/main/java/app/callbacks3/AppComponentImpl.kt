package app.callbacks3

import com.renlavex.data.model.CurrentClientInfo
import com.google.android.gms.internal.measurement.g1_2
import com.evravex.renlavex.data.SessionContext

import java.util.concurrent.atomic.AtomicBoolean

import dagger.internal.DoubleCheck
import javax.inject.Provider

import app.checks.checkAvailable
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.AuthRepository
import app.dashboard.callbacks.UiUtils
import app.dashboard.callbacks.Utils
import app.pager.ApplicationModule
import app.testing.EspressoDetector
import app.util2.NetworkModule
import app.fido.FidoCredentialManager
import app.util2.RetainedComponentBuilder
import app.util2.ServiceComponentBuilder
import app.util2.ActivityRetainedBuilder
import app.interop.ServiceComponentBuilderImpl
import app.errors.RequestManager
import app.data.LocalDataStore
import app.data.ApiService
import app.data.StubApiClient

/**
 * Each singleton is built at most once through DoubleCheck. The index passed to SingletonProvider
 * picks what it builds.
 */
class AppComponentImpl(
    val applicationModule: ApplicationModule,
    val networkModule: NetworkModule,
) : AppComponent() {

    val componentImpl = this

    val networkProvider: Provider<RequestManager> =
        DoubleCheck.provider(SingletonProvider<RequestManager>(componentImpl, 0))

    val sessionContextProvider: Provider<SessionContext> =
        DoubleCheck.provider(SingletonProvider<SessionContext>(componentImpl, 1))

    val databaseServiceProvider: Provider<LocalDataStore> =
        DoubleCheck.provider(SingletonProvider<LocalDataStore>(componentImpl, 2))

    val workerProvider: Provider<Any> =
        DoubleCheck.provider(SingletonProvider<Any>(componentImpl, 3))

    val analyticsProvider: Provider<FidoCredentialManager> =
        DoubleCheck.provider(SingletonProvider<FidoCredentialManager>(componentImpl, 4))

    val stateStoreProvider: Provider<Any> =
        DoubleCheck.provider(SingletonProvider<Any>(componentImpl, 5))

    val routerProvider: Provider<Any> =
        DoubleCheck.provider(SingletonProvider<Any>(componentImpl, 6))

    /**
     * Unlike the others, this provider is not wrapped in DoubleCheck.provider.
     * provideAuthRepository wraps it in DoubleCheck.lazy, so it is built only when first
     * requested.
     */
    val clientFactory: SingletonProvider<Any> =
        SingletonProvider<Any>(componentImpl, 7)

    val deviceProvider: Provider<Any> =
        DoubleCheck.provider(SingletonProvider<Any>(componentImpl, 8))

    companion object {
        @JvmStatic
        fun provideSessionContextProvider(g: AppComponentImpl): Provider<SessionContext> =
            g.sessionContextProvider

        @JvmStatic
        fun provideCurrentClientInfo(g: AppComponentImpl): CurrentClientInfo =
            CurrentClientInfo(g.sessionContextProvider.get())

        @JvmStatic
        fun provideAuthRepository(g: AppComponentImpl): AuthRepository {
            val context = g.applicationModule.context
            context.checkAvailable()
            return AuthRepository(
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

/*
 * Provider that builds one of nine app-wide objects chosen by providerId, wiring each from the
 * application context and the other providers and builders of AppComponentImpl. Ids 0 to 8 yield,
 * in order: a RequestManager over a started Volley queue with a TrustKit socket factory, a
 * SessionContext, a LocalDataStore, a SyncStore, a FidoCredentialManager, a PhoneNumberFormatter,
 * an AccountDataLoader, a FidoRepository and a DataFetcher. get keeps no state, so every call
 * constructs a new object; any sharing must come from how the component wraps these providers.
 */
package app.callbacks3;

import android.content.Context;

import com.evravex.renlavex.R;
import com.evravex.renlavex.data.SessionContext;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.SSLSocketFactory;

import app.dashboard.callbacks.AccountDataLoader;
import app.dashboard.callbacks.ApiUrls;
import app.dashboard.callbacks.ErrorHandler;
import app.data.ApiService;
import app.data.DataFetcher;
import app.data.LocalDataStore;
import app.data.SyncStore;
import app.errors.RequestManager;
import app.fido.FidoCredentialManager;
import app.fido2.FidoRepository;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.datatheorem.android.trustkit.TrustKit;
import app.phone.PhoneNumberFormatter;

public final class SingletonProvider<T> implements dagger.internal.Provider<T> {
    public final AppComponentImpl appComponent;
    /**
     * Selects the case in get; only ids 0 to 8 are handled.
     */
    public final int providerId;

    public SingletonProvider(AppComponentImpl appComponent, int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
    }

    @Override
    public final T get() {
        AppComponentImpl component = this.appComponent;
        int id = this.providerId;

        // The result is cast unchecked to T, so a provider typed wrongly for its id fails with
        // ClassCastException at the caller, not here.
        return (T) switch (id) {
            case 0 -> {
                Context context = component.applicationModule.context;
                // Throws NullPointerException when the application module's context is null,
                // before anything is built.
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                SessionContext sessionContext = (SessionContext) component.sessionContextProvider.get();
                Context context2 = component.applicationModule.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(context2);
                // getClass serves only as a null check here: it throws NullPointerException if
                // networkModule is null.
                component.networkModule.getClass();
                String host = "";
                try {
                    // Exceptions from initialization are swallowed and the setup below continues
                    // regardless.
                    TrustKit.initializeWithNetworkSecurityConfiguration(context2);
                } catch (Exception e) {}
                try {
                    // Only the host part of the base_url resource is kept, for the socket factory
                    // lookup; a malformed URL leaves host at its initial value.
                    host = new URL(context2.getString(R.string.base_url)).getHost();
                } catch (MalformedURLException e) {
                    e.getMessage();
                }
                // Requires TrustKit to be initialized before the first RequestManager is
                // requested, otherwise getInstance throws for this id every time.
                {
                    // Socket factory pinned for the configured API host
                    SSLSocketFactory socketFactory = TrustKit.getInstance().getSSLSocketFactory(host);
                    // Volley's HTTP stack with no URL rewriter and the TrustKit socket factory, so
                    // every request from this queue goes through that factory.
                    HurlStack httpStack = new HurlStack(null, socketFactory);
                    BasicNetwork network = new BasicNetwork(httpStack);
                    File cacheDir = context2.getCacheDir();
                    // Responses are cached on disk under the app's cache directory.
                    DiskBasedCache cache = new DiskBasedCache(cacheDir);
                    RequestQueue requestQueue = new RequestQueue(cache, network);
                    // start launches the queue's dispatcher threads; requests added before this
                    // would wait unprocessed.
                    requestQueue.start();
                    // A new queue and disk cache are built on every get for id 0.
                    yield new RequestManager(context, sessionContext, requestQueue);
                }
            }

            // Built with no dependencies; each call yields a distinct instance.
            case 1 -> new SessionContext();

            case 2 -> {
                Context context = component.applicationModule.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                SessionContext sessionContext = (SessionContext) component.sessionContextProvider.get();
                LocalDataStore localDataStore = new LocalDataStore(context);
                yield localDataStore;
            }

            case 3 -> {
                Context context = component.applicationModule.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                LocalDataStore localDataStore = (LocalDataStore) component.databaseServiceProvider.get();
                // Takes the LocalDataStore from the component's databaseServiceProvider instead of
                // building one, so it shares whatever that provider returns.
                SyncStore syncStore = new SyncStore(context, localDataStore);
                yield syncStore;
            }

            case 4 -> {
                FidoCredentialManager fidoCredentialManager = new FidoCredentialManager();
                // Dependencies are set as fields after construction, so they stay null until these
                // four assignments run.
                fidoCredentialManager.networkService = component.buildDatabaseService();
                fidoCredentialManager.sessionContext = (SessionContext) component.sessionContextProvider.get();
                fidoCredentialManager.databaseService = (LocalDataStore) component.databaseServiceProvider.get();
                fidoCredentialManager.sfUtils = component.buildRouter();
                yield fidoCredentialManager;
            }

            case 5 -> {
                Object obj = PhoneNumberFormatter.Companion;
                Context context = component.applicationModule.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                LocalDataStore localDataStore = (LocalDataStore) component.databaseServiceProvider.get();
                // Built from the checked context and the component's LocalDataStore.
                PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter(context, localDataStore);
                yield phoneNumberFormatter;
            }

            case 6 -> {
                Context context = component.applicationModule.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                SessionContext sessionContext = (SessionContext) component.sessionContextProvider.get();
                // Combines the session, router and service with three values from
                // AppComponentImpl's static helpers.
                AccountDataLoader accountDataLoader = new AccountDataLoader(context, sessionContext, component.buildRouter(), component.buildDatabaseService(), AppComponentImpl.buildAuthRepository(component), AppComponentImpl.provideCurrentClientInfo(component), AppComponentImpl.provideNavigationState(component));
                yield accountDataLoader;
            }

            case 7 -> {
                ApiService apiService = component.buildDatabaseService();
                ApiUrls endpointConfig = component.buildRouter();
                SessionContext sessionContext = (SessionContext) component.sessionContextProvider.get();
                ErrorHandler errorHandler = AppComponentImpl.buildAuthRepository(component);
                // analyticsProvider supplies the FidoCredentialManager handed to the repository.
                FidoCredentialManager fidoCredentialManager = (FidoCredentialManager) component.analyticsProvider.get();
                FidoRepository fidoRepository = new FidoRepository(apiService, endpointConfig, sessionContext, errorHandler, fidoCredentialManager);
                yield fidoRepository;
            }

            case 8 -> {
                RequestManager requestManager = (RequestManager) component.networkProvider.get();
                // Wraps the RequestManager from networkProvider.
                DataFetcher fetcher = new DataFetcher(requestManager);
                yield fetcher;
            }

            // Any other id, such as 9, throws AssertionError carrying that id.
            default -> throw new AssertionError(id);
        };
    }
}

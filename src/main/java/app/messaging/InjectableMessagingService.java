/*
 * Lazily creates a dependency-injection component for this messaging service and, on creation,
 * fills the concrete service's fields from the application component before the platform's own
 * startup runs. generatedComponent builds the component manager at most once, guarded by
 * double-checked locking on lock. onCreate casts that component to reach the application component
 * and its providers, and casts this to SpendfitFirebaseMessagingService, so any subclass must be
 * that type.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.evravex.renlavex.data.SessionContext;
import com.evravex.renlavex.services.firebase.SpendfitFirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.callbacks3.AppComponentImpl;
import app.callbacks3.ServiceComponentImpl;

import app.data.LocalDataStore;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that injects the dependencies of SpendfitFirebaseMessagingService.
 */
public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first check see a manager
        // published by another thread, and the second check under lock stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Inject only once, before the service starts.
        if (!injected) {
            // The flag is set before injection starts, so any later onCreate call skips the casts
            // and provider lookups.
            injected = true;
            MessagingServiceInjector injector = (MessagingServiceInjector) generatedComponent();
            SpendfitFirebaseMessagingService service = (SpendfitFirebaseMessagingService) this;
            AppComponentImpl appComponent = ((ServiceComponentImpl) injector).appComponent;
            service.databaseService = (LocalDataStore) appComponent.localDataStoreProvider.get();
            service.sessionContext = (SessionContext) appComponent.sessionContextProvider.get();
            service.userRepository = appComponent.buildDatabaseService();
            service.errorHandler = AppComponentImpl.buildAuthRepository(appComponent);
        }
        // Runs after the fields are assigned, so they are already set by the time the superclass
        // startup executes.
        super.onCreate();
    }
}

/*
 * Gives an activity lazily created dependency-injection components and fills its dependency
 * fields. The constructor registers a saved-state provider and two context-available listeners,
 * and generatedComponent and componentManager both go through componentManagerInternal, which
 * builds one ActivityComponentManager per instance on first use. inject reads that component and
 * copies activity-level and app-level objects into the BaseActivity fields.
 * getDefaultViewModelProviderFactory wraps the platform's default factory with keys and a builder
 * from the same component graph.
 */
package com.evravex.renlavex;

import viewmodel.ActionClickListener;
import viewmodel.DatabaseFunction;
import viewmodel.ViewModelFactory;

import dagger.hilt.internal.GeneratedComponentManager;

import app.phone.PhoneNumberFormatter;

import androidx.lifecycle.ViewModelProvider;

import com.evravex.renlavex.data.SessionContext;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.errors.RequestManager;

import app.fido.FidoCredentialManager;

import activity.TransactionFragmentAction;
import activity.ServiceClient;

import java.util.Objects;
import java.util.Set;

import app.callbacks3.AppComponentImpl;
import di.SettingsStore;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import app.callbacks3.ActivityComponentImpl;

import state.SavedStateCallback;

import app.data.LocalDataStore;
import app.data.SyncStore;

import utils.BiometricUtils;

public abstract class Hilt_BaseActivity extends ServiceClient implements GeneratedComponentManager {
    /**
     * Volatile so that a thread which sees a non-null value in the unlocked check of
     * componentManagerInternal also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject so that a second call leaves the fields it already assigned alone.
     */
    private boolean injected;

    public Hilt_BaseActivity() {
        // The provider is registered under the fixed key "androidx:appcompat", and the two
        // listeners get this activity with the values 0 and 1.
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new SavedStateCallback(1, this));
        addOnContextAvailableListener(new TransactionFragmentAction(this, 0));
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new TransactionFragmentAction(this, 1));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Public and non-final, so a subclass can supply a different manager; componentManagerInternal
     * is the only shown caller, and it stores the result.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking: the first null check skips the lock once the manager exists, and the
     * second check inside the lock stops two threads that both saw null from each creating a
     * manager.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // factoryParams carries the view-model keys and the builder for view-model components,
        // taken from the activity component that BiometricUtils.getEntryPoint returns for this
        // activity.
        DatabaseFunction factoryParams = ((ActivityComponentImpl) ((ActionClickListener) BiometricUtils.getEntryPoint(ActionClickListener.class, this))).createViewModelFactory();
        // Throws NullPointerException if the superclass gave no default factory, before any
        // ViewModelFactory is built around it.
        Objects.requireNonNull(defaultViewModelProviderFactory);
        ViewModelComponentBuilder componentBuilder = factoryParams.componentBuilder;
        Set keys = factoryParams.keys;
        return new ViewModelFactory(keys, defaultViewModelProviderFactory, componentBuilder);
    }

    /**
     * Casting this to BaseActivity throws ClassCastException for any subclass that is not a
     * BaseActivity.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) ((SettingsStore) generatedComponent());
            BaseActivity baseActivity = (BaseActivity) this;
            // These first four, errorUtils and accountNetworkUtils come from activity-component
            // methods, and the rest come from app-component providers, except networkService,
            // which a buildDatabaseService call makes on each injection.
            baseActivity.databaseUtil = activityComponentImpl.databaseUtil();
            baseActivity.sfUtils = activityComponentImpl.sfUtils();
            baseActivity.utils = activityComponentImpl.utils();
            baseActivity.uiUtils = activityComponentImpl.uiUtils();
            AppComponentImpl appComponentImpl = activityComponentImpl.appComponent;
            baseActivity.sessionContext = (SessionContext) appComponentImpl.sessionContextProvider.get();
            baseActivity.networkService = appComponentImpl.buildDatabaseService();
            baseActivity.networkUtils = (RequestManager) appComponentImpl.networkProvider.get();
            baseActivity.databaseService = (LocalDataStore) appComponentImpl.databaseServiceProvider.get();
            baseActivity.dataSyncService = (SyncStore) appComponentImpl.workerProvider.get();
            baseActivity.fidoActions = (FidoCredentialManager) appComponentImpl.analyticsProvider.get();
            baseActivity.errorUtils = activityComponentImpl.errorUtils();
            baseActivity.accountNetworkUtils = activityComponentImpl.accountNetworkUtils();
            baseActivity.phoneUtils = (PhoneNumberFormatter) appComponentImpl.stateStoreProvider.get();
        }
    }
}

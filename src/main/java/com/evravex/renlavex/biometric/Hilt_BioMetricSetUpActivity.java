/*
 * Injects dependencies into a biometric setup activity built on a generic view-model activity
 * base. The constructor registers an ActivityInjector listener, and inject, guarded by the
 * injected flag, casts the generated component to the activity component. It then assigns the same
 * set of activity-level and app-level objects into the BaseActivity fields.
 */
package com.evravex.renlavex.biometric;

import app.creditlimit.edit.ActivityInjector;

import app.errors.RequestManager;

import app.phone.PhoneNumberFormatter;

import androidx.viewbinding.ViewBinding;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;
import com.evravex.renlavex.BaseActivity;
import com.evravex.renlavex.data.SessionContext;

import app.fido.FidoCredentialManager;

import app.callbacks3.AppComponentImpl;
import app.callbacks3.ActivityComponentImpl;

import injectors.BioMetricSetUpActivity_GeneratedInjector;

import app.data.LocalDataStore;
import app.data.SyncStore;

public abstract class Hilt_BioMetricSetUpActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T, V> {
    /**
     * Public, so other code can read or set it, and once it is true inject does nothing.
     */
    public boolean injected = false;

    public Hilt_BioMetricSetUpActivity() {
        // The listener receives this activity and the fixed value 14, and it is added in the
        // constructor so it is in place before the activity gets its context.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement both BioMetricSetUpActivity_GeneratedInjector and
            // ActivityComponentImpl, or one of the two casts throws ClassCastException.
            BioMetricSetUpActivity_GeneratedInjector generatedInjector = (BioMetricSetUpActivity_GeneratedInjector) generatedComponent();
            // Typed as BaseActivity because every field set below belongs to it, while the cast
            // needs this instance to be a BioMetricSetUpActivity.
            BaseActivity baseActivity = (BioMetricSetUpActivity) this;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedInjector;
            baseActivity.databaseUtil = activityComponentImpl.databaseUtil();
            baseActivity.sfUtils = activityComponentImpl.sfUtils();
            baseActivity.utils = activityComponentImpl.utils();
            baseActivity.uiUtils = activityComponentImpl.uiUtils();
            AppComponentImpl appComponentImpl = activityComponentImpl.appComponent;
            baseActivity.sessionContext = (SessionContext) appComponentImpl.sessionContextProvider.get();
            // networkService is made by a fresh buildDatabaseService call, not taken from a
            // provider like the objects around it.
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

/*
 * Abstract base that fills the injected fields of ReviewTransactionsActivity. Its constructor
 * registers an ActivityInjector with kind 9, which runs when the activity gets a context. inject
 * copies each dependency from the activity component, either directly or through the app
 * component's providers.
 */
package com.renlavex.ui.dashboard.transactions;

import app.creditlimit.edit.ActivityInjector;

import app.phone.PhoneNumberFormatter;

import app.errors.RequestManager;

import androidx.viewbinding.ViewBinding;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;
import com.evravex.renlavex.data.SessionContext;

import app.fido.FidoCredentialManager;

import app.callbacks3.ActivityComponentImpl;

import app.data.LocalDataStore;

import app.data.SyncStore;

/**
 * Base of ReviewTransactionsActivity: the shared ActivityInjector (value 9) fills the fields of
 * BaseActivity from the activity component once a context is available.
 */
public abstract class Hilt_ReviewTransactionsActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T,V> {
  /**
   * This flag is set on the first call to inject, so later calls change no fields.
   */
  public boolean injected = false;

  public Hilt_ReviewTransactionsActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjector(this, 9));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // This cast throws ClassCastException for any subclass other than
      // ReviewTransactionsActivity.
      ReviewTransactionsActivity activity = (ReviewTransactionsActivity) this;
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
      activity.databaseUtil = activityComponent.databaseUtil();
      activity.sfUtils = activityComponent.sfUtils();
      activity.utils = activityComponent.utils();
      activity.uiUtils = activityComponent.uiUtils();
      // The fields typed here through casts come from the app component's providers, and the
      // others come from methods on the activity component.
      activity.sessionContext = (SessionContext) activityComponent.appComponent.sessionContextProvider.get();
      activity.networkService = activityComponent.appComponent.networkService();
      activity.networkUtils = (RequestManager) activityComponent.appComponent.networkUtilsProvider.get();
      activity.databaseService = (LocalDataStore) activityComponent.appComponent.databaseServiceProvider.get();
      activity.dataSyncService = (SyncStore) activityComponent.appComponent.dataSyncServiceProvider.get();
      activity.fidoActions = (FidoCredentialManager) activityComponent.appComponent.fidoActionsProvider.get();
      activity.errorUtils = activityComponent.errorUtils();
      activity.accountNetworkUtils = activityComponent.accountNetworkUtils();
      activity.phoneUtils = (PhoneNumberFormatter) activityComponent.appComponent.phoneUtilsProvider.get();
    }
  }
}

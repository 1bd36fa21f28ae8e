/*
 * Gives SavedTravelActivity its thirteen dependencies. The constructor attaches an
 * ActivityInjector as a context-available listener. inject() narrows the generated component to
 * SavedTravelComponent and ActivityComponentImpl, then assigns each field from that component's
 * methods or its appComponent, doing so at most once per instance.
 */
package com.renlavex.ui.dashboard.management.travelPlan;

import app.creditlimit.edit.ActivityInjector;

import expenses.SavedTravelComponent;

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

public abstract class Hilt_SavedTravelActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T,V> {
  /**
   * Once-only flag for inject(); public, so it can be read or set from outside.
   */
  public boolean injected = false;

  public Hilt_SavedTravelActivity() {
    super();
    // Registered in the constructor, before any context is available; 8 is passed to
    // ActivityInjector unchanged.
    addOnContextAvailableListener(new ActivityInjector(this, 8));
  }

  @Override
  public final void inject() {
    // Once the flag is set, even by a run that threw, later calls skip every assignment.
    if (!injected) {
      injected = true;
      SavedTravelComponent savedTravelComponent = ((SavedTravelComponent)generatedComponent());
      // Throws ClassCastException unless the instance is a SavedTravelActivity or a subclass of
      // it.
      SavedTravelActivity savedTravelActivity = (SavedTravelActivity) this;
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) savedTravelComponent;
      savedTravelActivity.databaseUtil = activityComponent.databaseUtil();
      savedTravelActivity.sfUtils = activityComponent.sfUtils();
      savedTravelActivity.utils = activityComponent.utils();
      savedTravelActivity.uiUtils = activityComponent.uiUtils();
      savedTravelActivity.sessionContext = (SessionContext) activityComponent.appComponent.sessionContextProvider.get();
      // Taken from a direct appComponent method, unlike its neighbours that go through provider
      // get() calls and casts.
      savedTravelActivity.networkService = activityComponent.appComponent.networkService();
      savedTravelActivity.networkUtils = (RequestManager) activityComponent.appComponent.networkUtilsProvider.get();
      savedTravelActivity.databaseService = (LocalDataStore) activityComponent.appComponent.databaseServiceProvider.get();
      savedTravelActivity.dataSyncService = (SyncStore) activityComponent.appComponent.dataSyncServiceProvider.get();
      savedTravelActivity.fidoActions = (FidoCredentialManager) activityComponent.appComponent.fidoActionsProvider.get();
      savedTravelActivity.errorUtils = activityComponent.errorUtils();
      savedTravelActivity.accountNetworkUtils = activityComponent.accountNetworkUtils();
      // Last of the independent assignments; a new field can be added anywhere in this block.
      savedTravelActivity.phoneUtils = (PhoneNumberFormatter) activityComponent.appComponent.phoneUtilsProvider.get();
    }
  }
}

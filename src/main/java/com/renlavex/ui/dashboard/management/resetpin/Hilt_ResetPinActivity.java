/*
 * Populates the thirteen dependency fields of ResetPinActivity. The constructor registers an
 * ActivityInjector as a context-available listener for this activity. inject() casts the generated
 * component to ResetPinComponent and then to ActivityComponentImpl, and copies values from its
 * methods and from its appComponent's providers, once per instance.
 */
package com.renlavex.ui.dashboard.management.resetpin;

import app.creditlimit.edit.ActivityInjector;

import resetpin.ResetPinComponent;

import app.errors.RequestManager;

import app.phone.PhoneNumberFormatter;

import androidx.viewbinding.ViewBinding;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;
import com.evravex.renlavex.data.SessionContext;

import app.fido.FidoCredentialManager;

import app.callbacks3.ActivityComponentImpl;

import app.data.LocalDataStore;

import app.data.SyncStore;

public abstract class Hilt_ResetPinActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T,V> {
  /**
   * Guards inject(); flipped to true on the first call and never cleared in this class.
   */
  public boolean injected = false;

  public Hilt_ResetPinActivity() {
    super();
    // Constructor-time registration means the listener is ready before any context arrives; 6 is
    // passed along unchanged.
    addOnContextAvailableListener(new ActivityInjector(this, 6));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the work, so a throw later in the block leaves fields partly assigned and
      // prevents a retry.
      injected = true;
      ResetPinComponent resetPinComponent = ((ResetPinComponent)generatedComponent());
      // Fails with ClassCastException unless this object is a ResetPinActivity or one of its
      // subclasses.
      ResetPinActivity resetPinActivity = (ResetPinActivity) this;
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) resetPinComponent;
      resetPinActivity.databaseUtil = activityComponent.databaseUtil();
      resetPinActivity.sfUtils = activityComponent.sfUtils();
      resetPinActivity.utils = activityComponent.utils();
      resetPinActivity.uiUtils = activityComponent.uiUtils();
      // Values from appComponent providers are fetched with get() and cast; the fields do not read
      // each other, so order is free.
      resetPinActivity.sessionContext = (SessionContext) activityComponent.appComponent.sessionContextProvider.get();
      resetPinActivity.networkService = activityComponent.appComponent.networkService();
      resetPinActivity.networkUtils = (RequestManager) activityComponent.appComponent.networkUtilsProvider.get();
      resetPinActivity.databaseService = (LocalDataStore) activityComponent.appComponent.databaseServiceProvider.get();
      resetPinActivity.dataSyncService = (SyncStore) activityComponent.appComponent.dataSyncServiceProvider.get();
      resetPinActivity.fidoActions = (FidoCredentialManager) activityComponent.appComponent.fidoActionsProvider.get();
      resetPinActivity.errorUtils = activityComponent.errorUtils();
      resetPinActivity.accountNetworkUtils = activityComponent.accountNetworkUtils();
      resetPinActivity.phoneUtils = (PhoneNumberFormatter) activityComponent.appComponent.phoneUtilsProvider.get();
    }
  }
}

/*
 * Injects thirteen dependencies into LostOrStolenCardReportingActivity. The constructor attaches
 * an ActivityInjector as a context-available listener. inject() then casts the generated component
 * twice, to LostOrStolenCardReportingComponent and to ActivityComponentImpl, and assigns each
 * field from that component or from the providers of its appComponent, guarded by a once-only
 * flag.
 */
package com.renlavex.ui.dashboard.management.replacecard;

import app.creditlimit.edit.ActivityInjector;

import replacecard.LostOrStolenCardReportingComponent;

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

public abstract class Hilt_LostOrStolenCardReportingActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T,V> {
  /**
   * Starts false; only inject() sets it, and any code may set it early because it is public.
   */
  public boolean injected = false;

  public Hilt_LostOrStolenCardReportingActivity() {
    super();
    // Listener added at construction time, before any context exists; it receives this activity
    // and the number 4.
    addOnContextAvailableListener(new ActivityInjector(this, 4));
  }

  /**
   * Final, so subclasses cannot change how fields are filled; the body runs only while injected is
   * false.
   */
  @Override
  public final void inject() {
    if (!injected) {
      // Marked done first; if a later cast or provider call throws, the method will not run its
      // body again.
      injected = true;
      LostOrStolenCardReportingComponent lostOrStolenCardReportingComponent = ((LostOrStolenCardReportingComponent)generatedComponent());
      LostOrStolenCardReportingActivity lostOrStolenCardReportingActivity = (LostOrStolenCardReportingActivity) this;
      // Two casts of the same object: the component interface is narrowed to ActivityComponentImpl
      // to reach its methods and appComponent.
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) lostOrStolenCardReportingComponent;
      lostOrStolenCardReportingActivity.databaseUtil = activityComponent.databaseUtil();
      lostOrStolenCardReportingActivity.sfUtils = activityComponent.sfUtils();
      lostOrStolenCardReportingActivity.utils = activityComponent.utils();
      lostOrStolenCardReportingActivity.uiUtils = activityComponent.uiUtils();
      // Each provider-backed value is obtained with get() and cast; a provider returning another
      // type throws ClassCastException.
      lostOrStolenCardReportingActivity.sessionContext = (SessionContext) activityComponent.appComponent.sessionContextProvider.get();
      lostOrStolenCardReportingActivity.networkService = activityComponent.appComponent.networkService();
      lostOrStolenCardReportingActivity.networkUtils = (RequestManager) activityComponent.appComponent.networkUtilsProvider.get();
      lostOrStolenCardReportingActivity.databaseService = (LocalDataStore) activityComponent.appComponent.databaseServiceProvider.get();
      lostOrStolenCardReportingActivity.dataSyncService = (SyncStore) activityComponent.appComponent.dataSyncServiceProvider.get();
      lostOrStolenCardReportingActivity.fidoActions = (FidoCredentialManager) activityComponent.appComponent.fidoActionsProvider.get();
      lostOrStolenCardReportingActivity.errorUtils = activityComponent.errorUtils();
      lostOrStolenCardReportingActivity.accountNetworkUtils = activityComponent.accountNetworkUtils();
      // The block ends here; no assignment reads a field set by another, so their order is free.
      lostOrStolenCardReportingActivity.phoneUtils = (PhoneNumberFormatter) activityComponent.appComponent.phoneUtilsProvider.get();
    }
  }
}

/*
 * Fills the dependency fields of LostOrStolenCardActivity. A listener added in the constructor is
 * tied to this activity, and inject() pulls thirteen objects from the generated component. Four
 * come from ActivityComponentImpl methods, two more from its own methods, and the rest through
 * appComponent.
 */
package com.renlavex.ui.dashboard.management.replacecard;

import app.creditlimit.edit.ActivityInjector;

import replacecard.LostOrStolenCardComponent;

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

public abstract class Hilt_LostOrStolenCardActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T,V> {
  /**
   * Becomes true on the first inject() call and is never reset here, so injection happens once per
   * instance.
   */
  public boolean injected = false;

  public Hilt_LostOrStolenCardActivity() {
    super();
    // The second argument, 3, is passed through unchanged; each Hilt_ base class in this package
    // family uses its own value.
    addOnContextAvailableListener(new ActivityInjector(this, 3));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Flipped before any work, so a failure partway through leaves some fields unset and blocks
      // a second attempt.
      injected = true;
      LostOrStolenCardComponent lostOrStolenCardComponent = ((LostOrStolenCardComponent)generatedComponent());
      // Works only when the concrete instance is LostOrStolenCardActivity or a subclass of it;
      // otherwise a ClassCastException is thrown.
      LostOrStolenCardActivity lostOrStolenCardActivity = (LostOrStolenCardActivity) this;
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) lostOrStolenCardComponent;
      lostOrStolenCardActivity.databaseUtil = activityComponent.databaseUtil();
      lostOrStolenCardActivity.sfUtils = activityComponent.sfUtils();
      lostOrStolenCardActivity.utils = activityComponent.utils();
      lostOrStolenCardActivity.uiUtils = activityComponent.uiUtils();
      // From here, values come from appComponent: most through a provider's get() plus a cast,
      // networkService through a direct method call.
      lostOrStolenCardActivity.sessionContext = (SessionContext) activityComponent.appComponent.sessionContextProvider.get();
      lostOrStolenCardActivity.networkService = activityComponent.appComponent.networkService();
      lostOrStolenCardActivity.networkUtils = (RequestManager) activityComponent.appComponent.networkUtilsProvider.get();
      lostOrStolenCardActivity.databaseService = (LocalDataStore) activityComponent.appComponent.databaseServiceProvider.get();
      lostOrStolenCardActivity.dataSyncService = (SyncStore) activityComponent.appComponent.dataSyncServiceProvider.get();
      lostOrStolenCardActivity.fidoActions = (FidoCredentialManager) activityComponent.appComponent.fidoActionsProvider.get();
      lostOrStolenCardActivity.errorUtils = activityComponent.errorUtils();
      lostOrStolenCardActivity.accountNetworkUtils = activityComponent.accountNetworkUtils();
      // Last assignment; no field depends on another, so adding a new field can go anywhere in
      // this block.
      lostOrStolenCardActivity.phoneUtils = (PhoneNumberFormatter) activityComponent.appComponent.phoneUtilsProvider.get();
    }
  }
}

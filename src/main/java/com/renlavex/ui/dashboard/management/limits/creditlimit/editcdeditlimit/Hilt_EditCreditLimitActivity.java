/*
 * Supplies the dependencies of EditCreditLimitActivity. The constructor registers an
 * ActivityInjector as a context-available listener, and inject() copies thirteen objects from the
 * generated component into fields of that subclass, some from ActivityComponentImpl methods and
 * others from its appComponent.
 */
package com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit;

import app.creditlimit.edit.ActivityInjector;

import creditlimit.EditCreditLimitComponent;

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

public abstract class Hilt_EditCreditLimitActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T,V> {
  /**
   * Public, so outside code can read or set it; once true, inject() skips every assignment.
   */
  public boolean injected = false;

  public Hilt_EditCreditLimitActivity() {
    super();
    // Registered in the constructor so the listener exists before any context becomes available;
    // the 0 is handed to ActivityInjector as-is.
    addOnContextAvailableListener(new ActivityInjector(this, 0));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the assignments, so if one of them throws, the flag is already true and later
      // calls will not retry.
      injected = true;
      EditCreditLimitComponent editCreditLimitComponent = ((EditCreditLimitComponent)generatedComponent());
      // Throws ClassCastException unless the running instance is an EditCreditLimitActivity; the
      // component casts around it fail the same way if generatedComponent() returns another type.
      EditCreditLimitActivity editCreditLimitActivity = (EditCreditLimitActivity) this;
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) editCreditLimitComponent;
      editCreditLimitActivity.databaseUtil = activityComponent.databaseUtil();
      editCreditLimitActivity.sfUtils = activityComponent.sfUtils();
      editCreditLimitActivity.utils = activityComponent.utils();
      editCreditLimitActivity.uiUtils = activityComponent.uiUtils();
      // Provider values are fetched with get() and cast to the field type; no assignment reads
      // another field, so their order does not matter.
      editCreditLimitActivity.sessionContext = (SessionContext) activityComponent.appComponent.sessionContextProvider.get();
      editCreditLimitActivity.networkService = activityComponent.appComponent.networkService();
      editCreditLimitActivity.networkUtils = (RequestManager) activityComponent.appComponent.networkUtilsProvider.get();
      editCreditLimitActivity.databaseService = (LocalDataStore) activityComponent.appComponent.databaseServiceProvider.get();
      editCreditLimitActivity.dataSyncService = (SyncStore) activityComponent.appComponent.dataSyncServiceProvider.get();
      editCreditLimitActivity.fidoActions = (FidoCredentialManager) activityComponent.appComponent.fidoActionsProvider.get();
      editCreditLimitActivity.errorUtils = activityComponent.errorUtils();
      editCreditLimitActivity.accountNetworkUtils = activityComponent.accountNetworkUtils();
      editCreditLimitActivity.phoneUtils = (PhoneNumberFormatter) activityComponent.appComponent.phoneUtilsProvider.get();
    }
  }
}

/*
 * Sets up ReplaceCardActivityNew with its thirteen dependencies. A listener added in the
 * constructor receives this activity, and inject() reads the generated component, casts it to
 * ActivityComponentImpl, and assigns fields from its methods and from appComponent providers. The
 * flag limits the assignments to the first call.
 */
package com.renlavex.ui.dashboard.management.replacecard;

import app.creditlimit.edit.ActivityInjector;

import replacecard.ReplaceCardActivityNewComponent;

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

public abstract class Hilt_ReplaceCardActivityNew<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T,V> {
  /**
   * Public once-only flag: true after the first inject() call, or earlier if outside code sets it.
   */
  public boolean injected = false;

  public Hilt_ReplaceCardActivityNew() {
    super();
    // The listener is in place from construction; the value 5 goes to ActivityInjector unchanged.
    addOnContextAvailableListener(new ActivityInjector(this, 5));
  }

  @Override
  public final void inject() {
    // After one successful or failed run, this check is false and the method returns doing
    // nothing.
    if (!injected) {
      injected = true;
      ReplaceCardActivityNewComponent replaceCardActivityNewComponent = ((ReplaceCardActivityNewComponent)generatedComponent());
      // Needs the concrete instance to be ReplaceCardActivityNew or a subclass; any other subclass
      // of this base throws ClassCastException.
      ReplaceCardActivityNew replaceCardActivityNew = (ReplaceCardActivityNew) this;
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) replaceCardActivityNewComponent;
      replaceCardActivityNew.databaseUtil = activityComponent.databaseUtil();
      replaceCardActivityNew.sfUtils = activityComponent.sfUtils();
      replaceCardActivityNew.utils = activityComponent.utils();
      replaceCardActivityNew.uiUtils = activityComponent.uiUtils();
      replaceCardActivityNew.sessionContext = (SessionContext) activityComponent.appComponent.sessionContextProvider.get();
      // A direct method on appComponent rather than a provider, so no get() call or cast is
      // involved.
      replaceCardActivityNew.networkService = activityComponent.appComponent.networkService();
      replaceCardActivityNew.networkUtils = (RequestManager) activityComponent.appComponent.networkUtilsProvider.get();
      replaceCardActivityNew.databaseService = (LocalDataStore) activityComponent.appComponent.databaseServiceProvider.get();
      replaceCardActivityNew.dataSyncService = (SyncStore) activityComponent.appComponent.dataSyncServiceProvider.get();
      replaceCardActivityNew.fidoActions = (FidoCredentialManager) activityComponent.appComponent.fidoActionsProvider.get();
      replaceCardActivityNew.errorUtils = activityComponent.errorUtils();
      replaceCardActivityNew.accountNetworkUtils = activityComponent.accountNetworkUtils();
      // Provider result is cast to PhoneNumberFormatter; a value of another type throws
      // ClassCastException.
      replaceCardActivityNew.phoneUtils = (PhoneNumberFormatter) activityComponent.appComponent.phoneUtilsProvider.get();
    }
  }
}

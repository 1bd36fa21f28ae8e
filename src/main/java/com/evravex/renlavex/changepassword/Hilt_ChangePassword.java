/*
 * Fills the shared service fields of a ChangePassword activity. The constructor registers an
 * ActivityInjector as a context-available listener, and inject() then runs in three steps: it
 * casts the activity's component, reads each collaborator from that component or from providers on
 * the app-level component it holds, and writes the results into fields reached through
 * BaseActivity. The injected flag limits this to one pass per instance.
 */
package com.evravex.renlavex.changepassword;

import androidx.viewbinding.ViewBinding;

import app.creditlimit.edit.ActivityInjector;

import app.phone.PhoneNumberFormatter;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;
import com.evravex.renlavex.BaseActivity;
import com.evravex.renlavex.data.SessionContext;

import app.fido.FidoCredentialManager;

import app.callbacks3.AppComponentImpl;
import app.callbacks3.ActivityComponentImpl;

import app.changepassword.ui.ComponentManager;

import app.data.LocalDataStore;
import app.data.SyncStore;

import app.errors.RequestManager;

public abstract class Hilt_ChangePassword<
  T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T, V> {
  /**
   * Becomes true before any field is written, so every later inject() call returns at once.
   */
  public boolean injected = false;

  public Hilt_ChangePassword() {
    super();

    // Runs the injection once the activity has a context.
    this.addOnContextAvailableListener(new ActivityInjector(this, 15));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // generatedComponent() must return an object that is both a ComponentManager and an
      // ActivityComponentImpl; otherwise one of the two casts throws ClassCastException.
      ComponentManager component = (ComponentManager) this.generatedComponent();
      // The cast to ChangePassword throws if any other activity class extends this base; the
      // fields are then set through the BaseActivity type.
      BaseActivity activity = (ChangePassword) this;
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
      activity.databaseUtil = activityComponent.databaseUtil();
      activity.sfUtils = activityComponent.sfUtils();
      activity.utils = activityComponent.utils();
      activity.uiUtils = activityComponent.uiUtils();
      // Most values from here on come from app-level providers, each cast to its field's type.
      // networkService comes from a method on the app-level component, and errorUtils and
      // accountNetworkUtils come back from the activity component.
      AppComponentImpl appComponent = activityComponent.appComponent;
      activity.sessionContext = (SessionContext) appComponent.sessionContextProvider.get();
      activity.networkService = appComponent.networkService();
      activity.networkUtils = (RequestManager) appComponent.networkUtilsProvider.get();
      activity.databaseService = (LocalDataStore) appComponent.databaseServiceProvider.get();
      activity.dataSyncService = (SyncStore) appComponent.dataSyncServiceProvider.get();
      activity.fidoActions = (FidoCredentialManager) appComponent.fidoActionsProvider.get();
      activity.errorUtils = activityComponent.errorUtils();
      activity.accountNetworkUtils = activityComponent.accountNetworkUtils();
      activity.phoneUtils = (PhoneNumberFormatter) appComponent.phoneUtilsProvider.get();
    }
  }
}

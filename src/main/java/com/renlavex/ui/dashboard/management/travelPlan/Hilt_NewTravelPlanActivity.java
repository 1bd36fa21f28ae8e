/*
 * Supplies the dependencies of NewTravelPlanActivity. A listener registered in the constructor
 * receives this activity, and inject() fills thirteen fields from the generated component cast to
 * NewTravelPlanComponent and then ActivityComponentImpl. Six come from that component's methods
 * and seven from its appComponent, one by a direct call and six through providers.
 */
package com.renlavex.ui.dashboard.management.travelPlan;

import app.creditlimit.edit.ActivityInjector;

import expenses.NewTravelPlanComponent;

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

public abstract class Hilt_NewTravelPlanActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T,V> {
  /**
   * Stays false until inject() runs; public, so outside code can also set it and suppress
   * injection.
   */
  public boolean injected = false;

  public Hilt_NewTravelPlanActivity() {
    super();
    // The listener exists from construction onward; ActivityInjector receives this activity and 7.
    addOnContextAvailableListener(new ActivityInjector(this, 7));
  }

  @Override
  public final void inject() {
    // Only the first call gets past this check; later calls return at once.
    if (!injected) {
      injected = true;
      NewTravelPlanComponent newTravelPlanComponent = ((NewTravelPlanComponent)generatedComponent());
      // Succeeds only if the concrete instance is NewTravelPlanActivity or a subclass; otherwise a
      // ClassCastException is thrown.
      NewTravelPlanActivity newTravelPlanActivity = (NewTravelPlanActivity) this;
      // Cast to the implementation class to reach its accessor methods and its appComponent field.
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) newTravelPlanComponent;
      newTravelPlanActivity.databaseUtil = activityComponent.databaseUtil();
      newTravelPlanActivity.sfUtils = activityComponent.sfUtils();
      newTravelPlanActivity.utils = activityComponent.utils();
      newTravelPlanActivity.uiUtils = activityComponent.uiUtils();
      // Each provider value goes through get() and a cast to the field's type; a mismatch throws
      // ClassCastException.
      newTravelPlanActivity.sessionContext = (SessionContext) activityComponent.appComponent.sessionContextProvider.get();
      newTravelPlanActivity.networkService = activityComponent.appComponent.networkService();
      newTravelPlanActivity.networkUtils = (RequestManager) activityComponent.appComponent.networkUtilsProvider.get();
      newTravelPlanActivity.databaseService = (LocalDataStore) activityComponent.appComponent.databaseServiceProvider.get();
      newTravelPlanActivity.dataSyncService = (SyncStore) activityComponent.appComponent.dataSyncServiceProvider.get();
      newTravelPlanActivity.fidoActions = (FidoCredentialManager) activityComponent.appComponent.fidoActionsProvider.get();
      newTravelPlanActivity.errorUtils = activityComponent.errorUtils();
      newTravelPlanActivity.accountNetworkUtils = activityComponent.accountNetworkUtils();
      // Final assignment; none of the thirteen reads another, so order carries no meaning.
      newTravelPlanActivity.phoneUtils = (PhoneNumberFormatter) activityComponent.appComponent.phoneUtilsProvider.get();
    }
  }
}

/*
 * Fills the dependency fields of CreateCardHolderActivity when the activity's context becomes
 * available. The constructor adds a listener that calls inject. Inject casts the generated
 * component to ActivityComponentImpl and assigns each helper and service. Some of these come from
 * the activity component and others from its application-level providers. The public injected flag
 * is set first, so repeat calls do nothing.
 */
package com.renlavex.ui.dashboard.home.cardholders.createcardholder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import cardholders.CreateCardHolderActivity_GeneratedInjector;

import app.callbacks3.ActivityComponentImpl;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;

public abstract class Hilt_CreateCardHolderActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T, V> {
  /**
   * Public, so code outside this class can read it or reset it to false, which would let inject
   * run again.
   */
  public boolean injected = false;

  public Hilt_CreateCardHolderActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // This cast and the one to ActivityComponentImpl both throw ClassCastException if the
    // component is of another type.
    CreateCardHolderActivity_GeneratedInjector generatedInjector = (CreateCardHolderActivity_GeneratedInjector) generatedComponent();
    CreateCardHolderActivity createCardHolderActivity = (CreateCardHolderActivity) this;
    ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedInjector;
    createCardHolderActivity.databaseUtil = activityComponentImpl.databaseUtil();
    createCardHolderActivity.sfUtils = activityComponentImpl.sfUtils();
    createCardHolderActivity.utils = activityComponentImpl.utils();
    createCardHolderActivity.uiUtils = activityComponentImpl.uiUtils();
    // Fields read through appComponentImpl come from its providers or its builder method, while
    // the earlier ones come straight from the activity component.
    createCardHolderActivity.sessionContext = activityComponentImpl.appComponentImpl.sessionContextProvider.get();
    createCardHolderActivity.networkService = activityComponentImpl.appComponentImpl.buildDatabaseService();
    createCardHolderActivity.networkUtils = activityComponentImpl.appComponentImpl.networkProvider.get();
    createCardHolderActivity.databaseService = activityComponentImpl.appComponentImpl.databaseServiceProvider.get();
    createCardHolderActivity.dataSyncService = activityComponentImpl.appComponentImpl.workerProvider.get();
    createCardHolderActivity.fidoActions = activityComponentImpl.appComponentImpl.analyticsProvider.get();
    createCardHolderActivity.errorUtils = activityComponentImpl.errorUtils();
    createCardHolderActivity.accountNetworkUtils = activityComponentImpl.accountNetworkUtils();
    createCardHolderActivity.phoneUtils = activityComponentImpl.appComponentImpl.stateStoreProvider.get();
  }
}

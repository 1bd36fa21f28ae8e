/*
 * Injects ActivateCardActivity's dependencies on the first context-available event. The
 * constructor adds a listener that calls inject. Inject checks and sets the public injected flag,
 * casts the generated component to ActivityComponentImpl and this to ActivateCardActivity, and
 * then assigns thirteen fields. Six of these come from the activity component and seven through
 * appComponentImpl.
 */
package com.renlavex.ui.dashboard.management.cardActivation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import cardactivation.ActivateCardActivity_GeneratedInjector;

import app.callbacks3.ActivityComponentImpl;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;

public abstract class Hilt_ActivateCardActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T, V> {
  /**
   * Starts false for each new instance, so every activity object gets its own single injection.
   */
  public boolean injected = false;

  public Hilt_ActivateCardActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final void inject() {
    // Returning here keeps a second call from replacing the fields with fresh objects from the
    // providers and builder.
    if (injected) {
      return;
    }
    injected = true;
    ActivateCardActivity_GeneratedInjector generatedInjector = (ActivateCardActivity_GeneratedInjector) generatedComponent();
    // The cast assumes ActivateCardActivity is the concrete class; a different subclass throws
    // ClassCastException.
    ActivateCardActivity activateCardActivity = (ActivateCardActivity) this;
    ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedInjector;
    activateCardActivity.databaseUtil = activityComponentImpl.databaseUtil();
    activateCardActivity.sfUtils = activityComponentImpl.sfUtils();
    activateCardActivity.utils = activityComponentImpl.utils();
    activateCardActivity.uiUtils = activityComponentImpl.uiUtils();
    activateCardActivity.sessionContext = activityComponentImpl.appComponentImpl.sessionContextProvider.get();
    activateCardActivity.networkService = activityComponentImpl.appComponentImpl.buildDatabaseService();
    activateCardActivity.networkUtils = activityComponentImpl.appComponentImpl.networkProvider.get();
    activateCardActivity.databaseService = activityComponentImpl.appComponentImpl.databaseServiceProvider.get();
    activateCardActivity.dataSyncService = activityComponentImpl.appComponentImpl.workerProvider.get();
    activateCardActivity.fidoActions = activityComponentImpl.appComponentImpl.analyticsProvider.get();
    activateCardActivity.errorUtils = activityComponentImpl.errorUtils();
    activateCardActivity.accountNetworkUtils = activityComponentImpl.accountNetworkUtils();
    activateCardActivity.phoneUtils = activityComponentImpl.appComponentImpl.stateStoreProvider.get();
  }
}

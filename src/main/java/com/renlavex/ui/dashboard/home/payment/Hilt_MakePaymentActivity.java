/*
 * Injects MakePaymentActivity's helpers and services once a context is available. The constructor
 * registers a listener, and that listener calls inject. Inject returns early if injected is
 * already true. Otherwise it sets the flag, casts the generated component and this to their
 * concrete types, and assigns each field in turn.
 */
package com.renlavex.ui.dashboard.home.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import autopay.MakePaymentActivity_GeneratedInjector;

import app.callbacks3.ActivityComponentImpl;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;

public abstract class Hilt_MakePaymentActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T, V> {
  public boolean injected = false;

  public Hilt_MakePaymentActivity() {
    // Inject is also public, so it can be called directly as well as from this listener; the flag
    // keeps either route from repeating the work.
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
    MakePaymentActivity_GeneratedInjector generatedInjector = (MakePaymentActivity_GeneratedInjector) generatedComponent();
    // Only a MakePaymentActivity instance passes this cast; another subclass would fail here after
    // the flag was already set.
    MakePaymentActivity makePaymentActivity = (MakePaymentActivity) this;
    ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedInjector;
    makePaymentActivity.databaseUtil = activityComponentImpl.databaseUtil();
    makePaymentActivity.sfUtils = activityComponentImpl.sfUtils();
    makePaymentActivity.utils = activityComponentImpl.utils();
    makePaymentActivity.uiUtils = activityComponentImpl.uiUtils();
    makePaymentActivity.sessionContext = activityComponentImpl.appComponentImpl.sessionContextProvider.get();
    // Unlike its neighbours, networkService is built by a method call on appComponentImpl rather
    // than read from a provider.
    makePaymentActivity.networkService = activityComponentImpl.appComponentImpl.buildDatabaseService();
    makePaymentActivity.networkUtils = activityComponentImpl.appComponentImpl.networkProvider.get();
    makePaymentActivity.databaseService = activityComponentImpl.appComponentImpl.databaseServiceProvider.get();
    makePaymentActivity.dataSyncService = activityComponentImpl.appComponentImpl.workerProvider.get();
    makePaymentActivity.fidoActions = activityComponentImpl.appComponentImpl.analyticsProvider.get();
    makePaymentActivity.errorUtils = activityComponentImpl.errorUtils();
    makePaymentActivity.accountNetworkUtils = activityComponentImpl.accountNetworkUtils();
    makePaymentActivity.phoneUtils = activityComponentImpl.appComponentImpl.stateStoreProvider.get();
  }
}

/*
 * Supplies PaymentMethodActivity's dependencies once the activity has a context. A listener added
 * in the constructor calls inject. Inject guards with the public injected flag, then copies values
 * from ActivityComponentImpl and its appComponentImpl into fields of the subclass. No step reads a
 * field set by an earlier step, so the order of the assignments does not change their values.
 */
package com.renlavex.ui.dashboard.home.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import autopay.PaymentMethodActivity_GeneratedInjector;

import app.callbacks3.ActivityComponentImpl;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;

public abstract class Hilt_PaymentMethodActivity<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T, V> {
  public boolean injected = false;

  public Hilt_PaymentMethodActivity() {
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
    // Because the flag is set first, a second context-available event or a direct call leaves the
    // already filled fields as they are.
    injected = true;
    // generatedComponent() must return an object that is both a
    // PaymentMethodActivity_GeneratedInjector and an ActivityComponentImpl, or one of these casts
    // throws.
    PaymentMethodActivity_GeneratedInjector generatedInjector = (PaymentMethodActivity_GeneratedInjector) generatedComponent();
    PaymentMethodActivity paymentMethodActivity = (PaymentMethodActivity) this;
    ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedInjector;
    paymentMethodActivity.databaseUtil = activityComponentImpl.databaseUtil();
    paymentMethodActivity.sfUtils = activityComponentImpl.sfUtils();
    paymentMethodActivity.utils = activityComponentImpl.utils();
    paymentMethodActivity.uiUtils = activityComponentImpl.uiUtils();
    paymentMethodActivity.sessionContext = activityComponentImpl.appComponentImpl.sessionContextProvider.get();
    paymentMethodActivity.networkService = activityComponentImpl.appComponentImpl.buildDatabaseService();
    // This and the following provider reads call get() at injection time, so each field holds
    // whatever the provider returns at that moment.
    paymentMethodActivity.networkUtils = activityComponentImpl.appComponentImpl.networkProvider.get();
    paymentMethodActivity.databaseService = activityComponentImpl.appComponentImpl.databaseServiceProvider.get();
    paymentMethodActivity.dataSyncService = activityComponentImpl.appComponentImpl.workerProvider.get();
    paymentMethodActivity.fidoActions = activityComponentImpl.appComponentImpl.analyticsProvider.get();
    paymentMethodActivity.errorUtils = activityComponentImpl.errorUtils();
    paymentMethodActivity.accountNetworkUtils = activityComponentImpl.accountNetworkUtils();
    paymentMethodActivity.phoneUtils = activityComponentImpl.appComponentImpl.stateStoreProvider.get();
  }
}

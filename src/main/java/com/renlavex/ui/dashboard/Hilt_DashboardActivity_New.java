/*
 * Injects the dashboard activity's dependencies once its context becomes available. The
 * constructor registers a listener that calls inject. Inject casts the generated component to
 * ActivityComponentImpl and copies helpers, services and session state into fields of
 * DashboardActivity_New. Most of these are assigned directly, but the expense data manager goes
 * through its setter. A public injected flag makes later calls return at once, and beyond the
 * shared set this class also builds a BottomNavigation from the application context.
 */
package com.renlavex.ui.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.renlavex.ui.base.BaseViewModelActivity;
import com.renlavex.ui.base.BindingViewModel;
import com.evravex.renlavex.data.bottomnavigation.BottomNavigation;

import androidx.viewbinding.ViewBinding;

import dashboard.DashboardActivity_New_GeneratedInjector;

import app.callbacks3.ActivityComponentImpl;

import dagger.internal.Preconditions;

public abstract class Hilt_DashboardActivity_New<T extends BindingViewModel, V extends ViewBinding> extends BaseViewModelActivity<T, V> {
  public boolean injected = false;

  public Hilt_DashboardActivity_New() {
    // Registered in the constructor because the fields cannot be filled until a context exists;
    // the listener runs inject at that point.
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
    // The flag is set before any field is filled, so if a cast or provider below throws, later
    // calls still return early and leave the fields unset.
    injected = true;
    DashboardActivity_New_GeneratedInjector generatedInjector = (DashboardActivity_New_GeneratedInjector) generatedComponent();
    // This cast succeeds only when the running instance is a DashboardActivity_New; any other
    // subclass throws ClassCastException here.
    DashboardActivity_New dashboardActivity_New = (DashboardActivity_New) this;
    ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedInjector;
    dashboardActivity_New.databaseUtil = activityComponentImpl.databaseUtil();
    dashboardActivity_New.sfUtils = activityComponentImpl.sfUtils();
    dashboardActivity_New.utils = activityComponentImpl.utils();
    dashboardActivity_New.uiUtils = activityComponentImpl.uiUtils();
    dashboardActivity_New.sessionContext = activityComponentImpl.appComponentImpl.sessionContextProvider.get();
    dashboardActivity_New.networkService = activityComponentImpl.appComponentImpl.buildDatabaseService();
    dashboardActivity_New.networkUtils = activityComponentImpl.appComponentImpl.networkProvider.get();
    dashboardActivity_New.databaseService = activityComponentImpl.appComponentImpl.databaseServiceProvider.get();
    dashboardActivity_New.dataSyncService = activityComponentImpl.appComponentImpl.workerProvider.get();
    dashboardActivity_New.fidoActions = activityComponentImpl.appComponentImpl.analyticsProvider.get();
    dashboardActivity_New.errorUtils = activityComponentImpl.errorUtils();
    dashboardActivity_New.accountNetworkUtils = activityComponentImpl.accountNetworkUtils();
    dashboardActivity_New.phoneUtils = activityComponentImpl.appComponentImpl.stateStoreProvider.get();
    dashboardActivity_New.setExpenseDataManager(activityComponentImpl.expenseUtils());
    Context context = activityComponentImpl.appComponentImpl.applicationContextModule.context;
    // Throws a NullPointerException if the application context is null, so BottomNavigation below
    // never receives a null context.
    Preconditions.checkNotNullFromProvides(context);
    // BottomNavigation is built anew on each injection. It takes the context checked just
    // above and reads sessionContextProvider again rather than reusing the field set earlier.
    dashboardActivity_New.bottomNavigation = new BottomNavigation(context, activityComponentImpl.appComponentImpl.sessionContextProvider.get());
  }
}

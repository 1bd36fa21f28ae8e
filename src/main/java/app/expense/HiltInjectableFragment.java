/*
 * Base fragment that gives Hilt a wrapped context and fills in the fragment's dependencies when it
 * is attached. Both onAttach overloads first call ensureContextWrapper, which builds the wrapper
 * once, and then call inject. inject runs once and copies values from the activity and app
 * components onto the fragment, so the instance must be a CardHolderExpenseReportFragment or the
 * casts fail. getContext returns the wrapper instead of the host context. onGetLayoutInflater
 * clones the inflater into a wrapped context, so views inflated here see the same component.
 */
package app.expense;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.management.expense.CardHolderExpenseReportFragment;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.SessionContext;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.data.SyncStore;
import app.data.LocalDataStore;
import app.callbacks3.ActivityComponentImpl;
import app.callbacks3.AppComponentImpl;
import app.callbacks3.FragmentComponentImpl;
import app.fido.FidoCredentialManager;
import app.dashboard.callbacks.AccountDataLoader;
import app.errors.RequestManager;
import app.phone.PhoneNumberFormatter;

public abstract class HiltInjectableFragment<T extends BindingViewModel, V extends androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<T, V> {
  /**
   * Built lazily by ensureContextWrapper and then reused; getContext returns this instead of the
   * raw host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of Hilt's FragmentGetContextFix check; when true, getContext keeps returning
   * the wrapper even after the host context has gone null.
   */
  public boolean contextAvailable;

  /**
   * Lets the field assignments in inject run once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the flag is false; in every other case
    // the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  /**
   * Assigns the fragment's dependencies from the generated component, only once.
   */
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // The generated component is cast to the injector type and then to FragmentComponentImpl,
      // which holds references to its parent activity and app components.
      CardHolderExpenseReportFragment_GeneratedInjector injector = ((CardHolderExpenseReportFragment_GeneratedInjector) generatedComponent());
      CardHolderExpenseReportFragment fragment = (CardHolderExpenseReportFragment) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
      ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
      // Activity-scoped values come from activityComponent methods, while app-scoped ones come
      // from appComponent providers whose get() result is cast to the field's type.
      fragment.sfUtils = activityComponent.sfUtils();
      fragment.utils = activityComponent.utils();
      fragment.uiUtils = activityComponent.uiUtils();
      AppComponentImpl appComponent = fragmentComponent.appComponent;
      fragment.sessionContext = (SessionContext) appComponent.sessionContextProvider.get();
      fragment.networkService = appComponent.networkService();
      fragment.networkUtils = (RequestManager) appComponent.networkUtilsProvider.get();
      fragment.databaseService = (LocalDataStore) appComponent.databaseServiceProvider.get();
      fragment.dataSyncService = (SyncStore) appComponent.dataSyncServiceProvider.get();
      fragment.fidoActions = (FidoCredentialManager) appComponent.fidoActionsProvider.get();
      fragment.accountNetworkUtils = activityComponent.accountNetworkUtils();
      fragment.groupNetworkUtils = (AccountDataLoader) appComponent.groupNetworkUtilsProvider.get();
      fragment.errorUtils = activityComponent.errorUtils();
      fragment.currentClient = activityComponent.currentClient();
      fragment.phoneUtils = (PhoneNumberFormatter) appComponent.phoneUtilsProvider.get();
      // The expense dependency goes through a setter rather than a direct field assignment.
      fragment.setReportDependency(activityComponent.expenseUtils());
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext calls back into this method and
      // would never reach the host context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, it must belong to the activity now being attached. Reattaching
    // to a different activity fails this check.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's own context lets inflated views resolve Hilt dependencies through
    // this fragment.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}

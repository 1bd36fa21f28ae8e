/*
 * Injects the dependencies of ChooseReportFragment through Hilt when the fragment attaches. Either
 * onAttach overload lets the superclass attach, then creates a single context wrapper and calls
 * inject(). inject() reads the fragment component's activity and app components and writes their
 * objects into the shared BaseFragment fields. The wrapper and the injected flag are each set
 * once, so repeated attaches reuse them. getContext() and onGetLayoutInflater() return
 * Hilt-wrapped contexts.
 */
package app.expense;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.callbacks3.ActivityComponentImpl;
import app.callbacks3.AppComponentImpl;
import app.callbacks3.FragmentComponentImpl;
import app.data.LocalDataStore;
import app.data.SyncStore;
import app.fido.FidoCredentialManager;
import app.dashboard.callbacks.AccountDataLoader;
import app.errors.RequestManager;
import app.phone.PhoneNumberFormatter;

import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.BaseFragment;
import com.renlavex.ui.dashboard.management.expense.ChooseReportFragment;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.SessionContext;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ChooseReportFragmentBase<T extends BindingViewModel,
        V extends androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<T, V> {

    /**
     * Flag to guard against further injection calls.
     */
    public boolean injected = false;

    /**
     * Hilt wrapper around the fragment's base context.
     */
    public ContextWrapper contextWrapper;

    /**
     * When set, getContext() returns the wrapper even before a base context exists.
     */
    public boolean hasBaseContext;

    /**
     * The superclass must attach before ensureContextWrapper runs, because the wrapper is built
     * from super.getContext().
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // contextWrapper is never rebuilt, so a second attach to a different activity would leave
        // it pointing at the first activity; the check throws rather than allow that.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null until the first attach. Afterwards, a null base context still yields the
        // stored wrapper only if the Hilt flag read in ensureContextWrapper set hasBaseContext.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Runs its body only while contextWrapper is null, so the wrapper and hasBaseContext are
     * computed together once and never refreshed.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Setting the flag first means a repeat attach skips this block even if an earlier run
            // threw partway through.
            injected = true;
            // The generated component must be both a ChooseReportFragment_GeneratedInjector and a
            // FragmentComponentImpl for these casts to pass.
            ChooseReportFragment_GeneratedInjector injector = (ChooseReportFragment_GeneratedInjector) generatedComponent();
            // The variable is typed BaseFragment, but the cast checks that this is a
            // ChooseReportFragment, so any other subclass fails here at attach time.
            BaseFragment fragment = (ChooseReportFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.sfUtils = activityComponent.sfUtils();
            fragment.utils = activityComponent.utils();
            fragment.uiUtils = activityComponent.uiUtils();
            AppComponentImpl appComponent = component.appComponent;
            // App-scoped values come from provider fields, and each get() result is cast to the
            // field's type; a provider bound to another type fails here.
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
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater is created on each call, separate from contextWrapper,
        // so inflated views get a context tied to this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Injects an ExpenseDetailsFragment through Hilt during attach. Either onAttach overload attaches
 * the superclass, then builds the context wrapper once and calls inject(), which is guarded to run
 * once. inject() takes objects from the activity and app components behind the fragment component
 * and assigns them to the fragment, finishing with a setter for the receipt manager. getContext()
 * and onGetLayoutInflater() return Hilt-wrapped contexts.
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
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.SessionContext;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectedFragmentWithIndicator<T extends BindingViewModel,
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

    @Override
    public final void onAttach(Context context) {
        // The superclass must attach first, since the wrapper is created from super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // contextWrapper is never replaced, so a reattach to a different activity would keep a
        // wrapper for the wrong activity; this check throws instead, and passes on the first
        // attach.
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
        // Gives null before any attach; once the wrapper exists, it is returned even with no base
        // context only when hasBaseContext was set.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * The first call fixes both contextWrapper and hasBaseContext; later calls see a non-null
     * wrapper and change nothing.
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
            // Marked before the lookups, so repeat attaches skip injection even if a cast below
            // threw.
            injected = true;
            // The generated component must implement ExpenseDetailsFragment_GeneratedInjector and
            // be a FragmentComponentImpl.
            ExpenseDetailsFragment_GeneratedInjector injector = (ExpenseDetailsFragment_GeneratedInjector) generatedComponent();
            // The cast limits this base to ExpenseDetailsFragment; other subclasses fail during
            // attach.
            ExpenseDetailsFragment fragment = (ExpenseDetailsFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.sfUtils = activityComponent.sfUtils();
            fragment.utils = activityComponent.utils();
            fragment.uiUtils = activityComponent.uiUtils();
            AppComponentImpl appComponent = component.appComponent;
            // App-scoped values come from provider fields and are cast to the field types, unlike
            // the accessor calls on the activity component.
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
            // Goes through a setter rather than a field write, so whatever
            // setExpenseReceiptManager does runs during injection, after every other field is set.
            fragment.setExpenseReceiptManager(activityComponent.expenseUtils());
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call clones the inflater into a new Hilt wrapper around it, not contextWrapper, so
        // inflated views get a context tied to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

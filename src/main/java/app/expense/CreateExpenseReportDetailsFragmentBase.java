/*
 * Injects CreateExpenseReportDetailsFragment through Hilt as it attaches. Each onAttach overload
 * attaches the superclass, then builds the context wrapper once and runs inject() once. inject()
 * pulls objects from the activity and app components that hang off the fragment component and
 * assigns them to the fragment's fields, ending with the expense helper. getContext() and
 * onGetLayoutInflater() return contexts wrapped by Hilt for this fragment.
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
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.SessionContext;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CreateExpenseReportDetailsFragmentBase<T extends BindingViewModel, V extends
        androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<T, V> {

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
     * Order matters: the superclass attaches first so that super.getContext() is set when
     * ensureContextWrapper wraps it.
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
        // Because the wrapper is created once, a reattach to a different activity would leave it
        // bound to the old one; the check fails with the message instead. A first attach passes
        // since contextWrapper is still null.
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
        // Null only when there is no base context and the Hilt flag did not set hasBaseContext; in
        // every other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * The null check keeps the first wrapper for the fragment's lifetime, and hasBaseContext is
     * read at the same moment from the Hilt flag.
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
            // Marked done before any work, so an exception in the casts below is not followed by
            // another attempt on a later attach.
            injected = true;
            // The generated component must be both this injector type and a FragmentComponentImpl, or
            // a cast here throws.
            CreateExpenseReportDetailsFragment_GeneratedInjector injector = (CreateExpenseReportDetailsFragment_GeneratedInjector) generatedComponent();
            // Typed as the concrete fragment because expenseHelper, assigned last, is reached
            // through this type; any other subclass fails this cast.
            CreateExpenseReportDetailsFragment fragment = (CreateExpenseReportDetailsFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.sfUtils = activityComponent.sfUtils();
            fragment.utils = activityComponent.utils();
            fragment.uiUtils = activityComponent.uiUtils();
            AppComponentImpl appComponent = component.appComponent;
            // App-scoped objects are fetched from provider fields and cast to the declared field
            // types; activity-scoped ones above come from accessor methods.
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
            fragment.expenseHelper = activityComponent.expenseUtils();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new Hilt context rather than reusing contextWrapper,
        // so views inflated with the clone resolve against this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

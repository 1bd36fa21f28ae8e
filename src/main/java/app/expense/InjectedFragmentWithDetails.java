/*
 * Injects an ExpenseLibraryFragment through Hilt while it attaches. Both onAttach overloads call
 * the superclass first, then create one context wrapper and run inject() one time. inject()
 * reaches the activity and app components through the fragment component and fills the fragment's
 * fields, including expenseHelper. getContext() returns the cached wrapper, and
 * onGetLayoutInflater() clones the inflater into a fresh Hilt context.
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

public abstract class InjectedFragmentWithDetails<T extends BindingViewModel,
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
        // super.onAttach comes first so the base context exists when ensureContextWrapper wraps
        // it.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The single wrapper stays tied to the first activity, so attaching to another activity is
        // refused here. While contextWrapper is still null the check passes.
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
        // Before the first attach this returns null. After that, a missing base context returns
        // the stored wrapper only if hasBaseContext was set from the Hilt flag.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Both the wrapper and the flag are computed only while contextWrapper is null, then kept
     * unchanged.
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
            // Set before the lookups so a second attach never reruns them, even after a failed
            // cast.
            injected = true;
            // The generated component has to implement ReportEntryComponent and also be a
            // FragmentComponentImpl, or a cast here throws.
            ReportEntryComponent injector = (ReportEntryComponent) generatedComponent();
            // Only an ExpenseLibraryFragment passes this cast; its expenseHelper field is filled
            // at the end of this block.
            ExpenseLibraryFragment fragment = (ExpenseLibraryFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.sfUtils = activityComponent.sfUtils();
            fragment.utils = activityComponent.utils();
            fragment.uiUtils = activityComponent.uiUtils();
            AppComponentImpl appComponent = component.appComponent;
            // Provider fields on the app component return values that are cast to each field's
            // type; a mismatched binding throws during attach.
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
        // A new Hilt wrapper around the inflater is made on every call, so inflated views see a
        // context bound to this fragment rather than only the activity.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Hooks Hilt's fragment injection into the attach lifecycle of a BaseViewModelFragment subclass.
 * Both onAttach overloads let the superclass attach first, then build one context wrapper and run
 * inject(). inject() copies activity-scoped and app-scoped objects from the generated component
 * into the BaseFragment fields. The injected flag and the null check on contextWrapper make later
 * attaches do nothing more, and the activity check rejects a reattach to a different activity.
 * getContext() and onGetLayoutInflater() hand out contexts wrapped by Hilt for this fragment.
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
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.SessionContext;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for a Hilt-injected fragment (CardHolderSubmittedApprovedFragment): inject() fills the
 * BaseFragment fields from the view component. The lifecycle methods are final, so a subclass
 * cannot skip the wrapper or the injection.
 */
public abstract class BaseInjectedFragment<T extends BindingViewModel, V extends androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<T, V> {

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
     * super.onAttach must run first, because ensureContextWrapper reads super.getContext(), which
     * returns the host context only after the superclass has attached.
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
        // The wrapper is built once and never replaced, so attaching again to another activity
        // would keep the old activity's wrapper; this check throws instead. On the first attach
        // contextWrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before the first attach, both conditions hold and null is returned. After the wrapper
        // exists, a null base context (for example after detach) still returns the stored wrapper
        // only when the Hilt flag set hasBaseContext.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Builds the wrapper and reads the Hilt getContext flag together, only on the first call, so
     * the context seen at first attach stays wrapped for the fragment's lifetime.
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
            // The flag is set before any lookup, so if a cast below throws, later attaches do not
            // retry the injection.
            injected = true;
            Object injector = generatedComponent();
            // Every subclass must be a BaseFragment, or this cast throws ClassCastException during
            // attach.
            BaseFragment fragment = (BaseFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            // Activity-scoped objects come from accessor methods on this component, while
            // app-scoped ones below are read from provider fields and cast to each field's type.
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.sfUtils = activityComponent.sfUtils();
            fragment.utils = activityComponent.utils();
            fragment.uiUtils = activityComponent.uiUtils();
            AppComponentImpl appComponent = component.appComponent;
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
            activityComponent.expenseUtils();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater afresh on every call instead of reusing contextWrapper, so views
        // inflated through the clone see a context tied to this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

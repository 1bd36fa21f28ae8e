/*
 * Connects a dashboard fragment to its injection component: on attach it wraps the host context in
 * a fragment component context, then copies activity-scoped and application-scoped dependencies
 * into the base fragment's fields, once. getContext and onGetLayoutInflater hand out that wrapper
 * in place of the raw host context. Every path that reads componentContext calls
 * ensureContextWrapper first, so the wrapper exists before it is used.
 */
package app.dashboard.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.BaseFragment;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.SessionContext;

import app.callbacks3.ActivityComponentImpl;
import app.callbacks3.AppComponentImpl;
import app.callbacks3.FragmentComponentImpl;
import app.dashboard.callbacks.AccountDataLoader;
import app.errors.RequestManager;
import app.data.LocalDataStore;
import app.data.SyncStore;
import app.fido.FidoCredentialManager;
import app.keys.AppUtils;
import app.phone.PhoneNumberFormatter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class DashboardFragmentBase<T extends BindingViewModel, V extends androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<T, V> {
    /**
     * Created lazily by ensureContextWrapper and kept for the life of this instance; getContext
     * returns it in place of the superclass context.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix at the moment the wrapper is built; when true, getContext
     * keeps returning the wrapper even after the superclass context is null.
     */
    public boolean hasInitialContext;
    /**
     * Set before any field is filled, so a later attach through either overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on the first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity; reattaching to a different activity gives false.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        AppUtils.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with hasInitialContext false this
        // returns null, with it true ensureContextWrapper finds the wrapper already set and the
        // old one is returned.
        if (super.getContext() == null && !this.hasInitialContext) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    // Fills the base fragment's dependencies from the generated component, once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to FragmentComponentImpl, which carries both the
            // activity component and the application component read below.
            Object injector = generatedComponent();
            // Assumes the concrete subclass is SummaryTransactionsFragment. Any other subclass throws
            // ClassCastException here.
            BaseFragment fragment = (SummaryTransactionsFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.sfUtils = activityComponent.sfUtils();
            fragment.utils = activityComponent.utils();
            fragment.uiUtils = activityComponent.uiUtils();
            AppComponentImpl appComponent = component.appComponent;
            // Application-scoped values come from provider get() calls cast to each field's type,
            // while activity-scoped ones above and below come from accessor methods.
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

    /**
     * Only the first call with a null wrapper does anything, so hasInitialContext reflects the
     * superclass context seen at that single moment.
     */
    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInitialContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the superclass inflater into a wrapper built from it, so views inflated for this
        // fragment see the component-aware context; a new wrapper is made on every call.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

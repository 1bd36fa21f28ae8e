/*
 * Base fragment that gives its subclass a context tied to its component and fills the subclass's
 * dependency fields once, on first attach. Either onAttach overload first builds the
 * ContextWrapper through ensureContextWrapper, then calls inject. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views see the same component. inject reads the
 * FragmentComponentImpl returned by generatedComponent. It copies activity-scoped helpers from
 * that component's activityComponent and app-wide objects from its appComponent into the
 * subclass's fields. The Activity overload also refuses a reattach to a different activity.
 */
package app.autopay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.renlavex.ui.base.BindingViewModel;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.SessionContext;

import app.callbacks3.ActivityComponentImpl;
import app.callbacks3.AppComponentImpl;
import app.callbacks3.FragmentComponentImpl;
import app.dashboard.callbacks.AccountDataLoader;
import app.data.LocalDataStore;
import app.data.SyncStore;
import app.errors.RequestManager;
import app.fido.FidoCredentialManager;
import app.phone.PhoneNumberFormatter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Extended by MakePaymentFragment
public abstract class HiltViewModelFragment<T extends BindingViewModel, V extends androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<T, V> {
    /**
     * Created on first need and kept for the fragment's life; getContext hands out this one
     * instance.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has turned
     * null.
     */
    public boolean hasBaseContext;
    /**
     * Set on the first inject call, so later attaches leave the already injected fields untouched.
     */
    public boolean injectedOnce = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on the first attach, where no wrapper exists yet, or when the earlier wrapper
        // belongs to this same activity.
        boolean attachedToSameActivity = ((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity));
        dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Only a detached fragment whose hasBaseContext is false gets null here.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            Object injector = this.generatedComponent();
            // This cast makes MakePaymentFragment the only subclass inject can serve; any other
            // subclass throws ClassCastException here.
            MakePaymentFragment fragment = (MakePaymentFragment) this;
            FragmentComponentImpl viewComponent = (FragmentComponentImpl) injector;
            // Activity-scoped helpers come from the view component's activity component, app-wide
            // ones from appComponent.
            ActivityComponentImpl activityComponent = viewComponent.activityComponent;
            fragment.sfUtils = activityComponent.provideSfUtils();
            fragment.utils = activityComponent.provideUtils();
            fragment.uiUtils = activityComponent.provideUiUtils();
            AppComponentImpl appComponent = viewComponent.appComponent;
            fragment.sessionContext = (SessionContext) appComponent.sessionContextProvider.get();
            fragment.networkService = appComponent.buildDatabaseService();
            fragment.networkUtils = (RequestManager) appComponent.networkProvider.get();
            fragment.databaseService = (LocalDataStore) appComponent.databaseServiceProvider.get();
            fragment.dataSyncService = (SyncStore) appComponent.syncStoreProvider.get();
            fragment.fidoActions = (FidoCredentialManager) appComponent.analyticsProvider.get();
            fragment.accountNetworkUtils = activityComponent.provideAccountNetworkUtils();
            fragment.groupNetworkUtils = (AccountDataLoader) appComponent.accountDataLoaderProvider.get();
            fragment.errorUtils = activityComponent.provideErrorUtils();
            fragment.currentClient = activityComponent.provideCurrentClient();
            fragment.phoneUtils = (PhoneNumberFormatter) appComponent.phoneFormatterProvider.get();
            fragment.setExpenseOptions(activityComponent.expenseUtils());
        }
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Wraps the fragment's own base context, so it must run after super.onAttach has set
            // one; each onAttach overload keeps that order.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a fresh wrapper around the inflater rather than reusing componentContext, so
        // views inflated through it resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

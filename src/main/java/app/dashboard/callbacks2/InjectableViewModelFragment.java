/*
 * Base fragment that wraps its context for Hilt and fills its dependency fields once, on first
 * attach. Both onAttach overloads create the context wrapper before calling inject. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so code running in the fragment reaches the
 * fragment's component. The injected flag makes inject a one-time step, and the Activity overload
 * refuses a second attach to a different activity.
 */
package app.dashboard.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.callbacks3.ActivityComponentImpl;
import app.callbacks3.AppComponentImpl;
import app.callbacks3.FragmentComponentImpl;
import app.dashboard.callbacks.AccountDataLoader;
import app.data.LocalDataStore;
import app.data.SyncStore;
import app.errors.RequestManager;
import app.fido.FidoCredentialManager;
import app.phone.PhoneNumberFormatter;

import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.BaseFragment;
import com.renlavex.ui.dashboard.more.SpendingCategoryFragment;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.SessionContext;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableViewModelFragment<T extends BindingViewModel, V extends androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<T, V> {
    public ContextWrapper contextWrapper;
    public boolean usesHiltContext;
    /**
     * Set on the first inject; later attaches keep the fields already assigned.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @Deprecated
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws with the message shown.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and usesHiltContext is false; when
        // usesHiltContext is true, the wrapper is returned even with no host.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper only on the first call, from the host context at that moment, and records
     * the flag read from that same context; later calls change nothing.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned in a wrapper context, so views it inflates get the fragment's
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object accountsQueryFactory = generatedComponent();
            // This cast requires every subclass to be a SpendingCategoryFragment; any other
            // subclass throws ClassCastException on its first attach.
            BaseFragment spendingCategoryFragment = (SpendingCategoryFragment) this;
            FragmentComponentImpl viewComponentImpl = (FragmentComponentImpl) accountsQueryFactory;
            // Utility and client objects come from the activity component, while session, network,
            // storage, sync, FIDO, loader and phone services come from providers on the app
            // component.
            ActivityComponentImpl activityComponentImpl = viewComponentImpl.activityComponent;
            spendingCategoryFragment.sfUtils = activityComponentImpl.sfUtils();
            spendingCategoryFragment.utils = activityComponentImpl.utils();
            spendingCategoryFragment.uiUtils = activityComponentImpl.uiUtils();
            AppComponentImpl appComponentImpl = viewComponentImpl.appComponent;
            spendingCategoryFragment.sessionContext = (SessionContext) appComponentImpl.sessionContextProvider.get();
            spendingCategoryFragment.networkService = appComponentImpl.buildDatabaseService();
            spendingCategoryFragment.networkUtils = (RequestManager) appComponentImpl.networkProvider.get();
            spendingCategoryFragment.databaseService = (LocalDataStore) appComponentImpl.databaseServiceProvider.get();
            spendingCategoryFragment.dataSyncService = (SyncStore) appComponentImpl.workerProvider.get();
            spendingCategoryFragment.fidoActions = (FidoCredentialManager) appComponentImpl.analyticsProvider.get();
            spendingCategoryFragment.accountNetworkUtils = activityComponentImpl.accountNetworkUtils();
            spendingCategoryFragment.groupNetworkUtils = (AccountDataLoader) appComponentImpl.routerProvider.get();
            spendingCategoryFragment.errorUtils = activityComponentImpl.errorUtils();
            spendingCategoryFragment.currentClient = activityComponentImpl.currentClientInfo();
            spendingCategoryFragment.phoneUtils = (PhoneNumberFormatter) appComponentImpl.stateStoreProvider.get();
        }
    }
}

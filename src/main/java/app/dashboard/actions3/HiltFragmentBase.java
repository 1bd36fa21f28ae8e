/*
 * Adds Hilt-style injection to a fragment. On attach it wraps the host context once and then
 * injects. generatedComponent lazily builds a single FragmentComponentManager, and inject copies
 * activity- and app-scoped dependencies from that component into the BaseFragment fields.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through the same
 * component, so inflated views and view models resolve from this fragment's graph.
 * ensureComponentContext must run before getContext can return the wrapper, and both onAttach
 * overloads call it before injecting.
 */
package app.dashboard.actions3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renlavex.ui.dashboard.BaseFragment;
import com.evravex.renlavex.data.SessionContext;

import app.callbacks3.ActivityComponentImpl;
import app.callbacks3.AppComponentImpl;
import app.callbacks3.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import app.data.LocalDataStore;
import app.data.SyncStore;
import app.fido.FidoCredentialManager;
import app.dashboard.callbacks.AccountDataLoader;
import dagger.hilt.internal.GeneratedComponentManager;
import app.keys.AppUtils;
import app.errors.RequestManager;
import app.phone.PhoneNumberFormatter;
import utils.BiometricUtils;
import viewmodel.DatabaseFunction;
import viewmodel.ViewModelFactory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.Set;

public abstract class HiltFragmentBase extends AnalyticsFragment implements GeneratedComponentManager {
    /**
     * Host context wrapped once with this fragment's component and reused by every later
     * getContext; nothing here clears it on detach.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile so the double-checked lazy creation in getComponentManager publishes a
     * fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read once from the host context; when true, getContext keeps returning the cached wrapper
     * even after the super context becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Set on the first inject, because both onAttach overloads call inject and the second call
     * must not overwrite the fields.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        boolean attachedToSameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes if no wrapper exists yet or the wrapper's activity is this same activity;
        // attaching to a different activity hands checkArgument false, since the cached wrapper
        // and injected fields belong to the first one.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        AppUtils.checkArgument(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment (null super context) gets null; with it
        // disabled, the cached wrapper is returned even when detached.
        if (super.getContext() != null || this.disableGetContextFix) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the framework default factory together with the ViewModel keys and component
        // builder taken from the activity component.
        DatabaseFunction factoryConfig = BiometricUtils.getEntryPoint(FragmentComponentImpl.class, this).activityComponent.createViewModelFactory();
        // Calling getClass throws NullPointerException here if the super factory is null, before
        // it is wrapped.
        defaultViewModelProviderFactory.getClass();
        ViewModelComponentBuilder componentBuilder = factoryConfig.componentBuilder;
        Set viewModelKeys = factoryConfig.keys;
        return new ViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, componentBuilder);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Assumes the generated component is a FragmentComponentImpl and that this instance is
            // a BaseFragment; any other subclass fails these casts.
            BaseFragment_GeneratedInjector injector = (BaseFragment_GeneratedInjector) generatedComponent();
            BaseFragment fragment = (BaseFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            // Activity-scoped values come from activityComponent factory methods; the app-scoped
            // ones below are pulled from appComponent providers and cast to their field types.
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
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both the wrapper and the flag are taken from the current host context, so the first
            // call must happen while attached; later calls keep those first values.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-wrapped context so that views inflated by this
        // fragment can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

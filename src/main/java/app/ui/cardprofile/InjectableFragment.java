/*
 * Base fragment that wires Hilt-style dependency injection into the card-profile address screen.
 * Each onAttach variant calls super, builds a component-aware context wrapper once, and then
 * injects. getContext and the layout inflater both hand out that wrapper, so callers and inflated
 * views see the component context. inject runs only once; it pulls services from the fragment's
 * activity and app components and builds a CardProfileUpdater from them.
 */
package app.ui.cardprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.renlavex.data.model.CurrentClientInfo;
import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestFragment;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.SessionContext;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.callbacks3.ActivityComponentImpl;
import app.callbacks3.AppComponentImpl;
import app.callbacks3.FragmentComponentImpl;
import app.data.ApiService;
import app.data.LocalDataStore;
import app.data.SyncStore;
import app.dashboard.callbacks.AccountDataLoader;
import app.dashboard.callbacks.ApiUrls;
import app.dashboard.callbacks.ErrorHandler;
import app.errors.RequestManager;
import app.fido.FidoCredentialManager;
import app.phone.PhoneNumberFormatter;
import dagger.hilt.internal.Preconditions;
import dynamicloader.BiometricChecker;

import androidx.viewbinding.ViewBinding;

public abstract class InjectableFragment<T extends BindingViewModel, V extends ViewBinding>
        extends BaseViewModelFragment<T, V> {

    public ContextWrapper contextWrapper;
    /**
     * Guards inject so that repeated attaches do not run injection again.
     */
    public boolean injected = false;

    /**
     * Set from the get-context-fix flag when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasHiltContext;


    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when the wrapper is created.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would still hold a wrapper bound to the
        // old one, so a mismatch fails here.
        Preconditions.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // With the flag false, a detached fragment returns null like a plain fragment instead of
        // the cached wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    // Fills the AddressInformationChangeRequestFragment's dependencies from the generated component graph.
    @Override
    public final void inject() {
        // Only the first call injects, whichever onAttach variant triggers it.
        if (!injected) {
            injected = true;
            GeneratedFragmentComponent generatedFragmentComponent = (GeneratedFragmentComponent) generatedComponent();
            // This cast means the base class works only when the instance is an
            // AddressInformationChangeRequestFragment; any other subclass throws
            // ClassCastException here.
            AddressInformationChangeRequestFragment fragment = (AddressInformationChangeRequestFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) generatedFragmentComponent;
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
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
            fragment.currentClient = activityComponent.currentClientInfo();
            fragment.phoneUtils = (PhoneNumberFormatter) appComponent.phoneUtilsProvider.get();

            // The updater's arguments are looked up again from the same components rather than
            // read back from the fields assigned above.
            Context applicationContext = appComponent.applicationContextModule.context;
            // Throws if the application context module holds null, so the updater is never built
            // with a null context.
            dagger.internal.Preconditions.checkNotNullFromProvides(applicationContext);
            RequestManager networkUtils = (RequestManager) appComponent.networkUtilsProvider.get();
            ApiService apiService = appComponent.networkService();
            ApiUrls utils = activityComponent.sfUtils();
            SessionContext sessionContext = (SessionContext) appComponent.sessionContextProvider.get();
            CurrentClientInfo currentClientInfo = activityComponent.currentClientInfo();
            ErrorHandler errorHandler = activityComponent.errorUtils();



            fragment.cardProfileHelpers =
                    new CardProfileUpdater(applicationContext, networkUtils, apiService, utils,
                            sessionContext, currentClientInfo, errorHandler);
        }
    }



    public final void ensureContextWrapper() {
        // The wrapper is created once and reused, so later calls keep the first wrapper even if
        // the base context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in a wrapper gives views inflated for this fragment the component
        // context as well.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

}

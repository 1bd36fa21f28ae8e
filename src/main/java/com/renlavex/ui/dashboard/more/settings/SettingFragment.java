/*
 * Builds the settings menu: shows the user's name and e-mail, reveals rows allowed by policy, and
 * routes row taps to settings destinations through the NavController. On view creation it also
 * queues a GET for the user's preferences, handled by SettingsResponseListener. It registers a
 * back-stack entry and observes the dashboard's readyLiveData for the life of the view. Each
 * resume shows the biometric row and runs a biometric availability check that reports to
 * FragmentCallback.
 */
package com.renlavex.ui.dashboard.more.settings;

import settingscallbacks.FragmentCallback;
import settingscallbacks.SettingsResponseListener;

import app.backbutton.BackButtonManager;

import app.errors.ErrorHandler;
import app.errors.RequestManager;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.navigation.NavController;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.DashboardActivity_New;
import com.evravex.renlavex.R;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.LoginResponse;
import com.evravex.renlavex.databinding.FragmentSettingBinding;
import com.evravex.renlavex.databinding.LayoutDisclaimerNewBinding;

import dynamicloader.BiometricChecker;

import org.json.JSONObject;

import app.phone.PolicyFeature;

import profile.ProfileInformationFragment;

import app.data.ApiService;

import com.android.volley.toolbox.JsonObjectRequest;

public class SettingFragment extends BaseViewModelFragment<BindingViewModel, FragmentSettingBinding> implements View.OnClickListener {
    public RenlaVexTextView nameTextView;
    public RenlaVexTextView emailTextView;
    public RelativeLayout settingsHead;
    public RelativeLayout rlCardCtrls;
    public RelativeLayout rlChangePwd;
    public RelativeLayout rlChangePcd;
    public RenlaVexTextView tvTouchidHeading;
    public RelativeLayout rlSetTouchId;
    public RelativeLayout rlOnlinePurchase;
    /**
     * Sent as ONLINE_PURCHASE_STATUS when the online purchase screen is opened; it starts as true.
     */
    public boolean onlinePurchaseEnabled = true;
    public RenlaVexTextView tvOnlinepurchaseStatus;
    public LayoutDisclaimerNewBinding disclaimerBinding;
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        nameTextView = getViewBinding().tvName;
        emailTextView = getViewBinding().tvEmail;
        settingsHead = getViewBinding().settingsHead;
        rlCardCtrls = getViewBinding().rlWelvemex;
        rlChangePwd = getViewBinding().rlChangepwd;
        rlChangePcd = getViewBinding().rlChangepcd;
        tvTouchidHeading = getViewBinding().tvTouchidHeading;
        rlSetTouchId = getViewBinding().rlSettouchid;
        rlOnlinePurchase = getViewBinding().rlOnlinePurchase;
        tvOnlinepurchaseStatus = getViewBinding().tvOnlinepurchaseStatus;
        RenlaVexTextView tvChangePasscodeLabel = getViewBinding().tvChangePasscodeLabel;
        disclaimerBinding = getViewBinding().incDisclaimer;
        LoginResponse loginResponse = sessionContext.loginResponse;
        // The name is set only when the login response, its user and the first name are all
        // present; otherwise the view keeps its layout text.
        if(loginResponse != null && loginResponse.getUser() != null && loginResponse.getUser().getFirstName() != null) {
            String fullName = loginResponse.getUser().getFirstName() + " " + loginResponse.getUser().getLastName();
            nameTextView.setText(fullName);
        }
        // Policy checks here only make rows visible; a row that is not allowed keeps the
        // visibility set by the layout.
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.MFA_OPT_IN_OUT)) {
            rlOnlinePurchase.setVisibility(View.VISIBLE);
        }
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.SHOW_USER_PREFERENCES)) {
            rlCardCtrls.setVisibility(View.VISIBLE);
            settingsHead.setVisibility(View.VISIBLE);
        }
        emailTextView.setText(sessionContext.getEmail());
        // All five rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        rlCardCtrls.setOnClickListener(this);
        rlChangePwd.setOnClickListener(this);
        rlChangePcd.setOnClickListener(this);
        rlSetTouchId.setOnClickListener(this);
        rlOnlinePurchase.setOnClickListener(this);
        String url = sfUtils.userPreferencesUrl(sessionContext.getUserId());
        ApiService service = this.networkService;
        SettingsResponseListener responseListener = new SettingsResponseListener(this);
        ErrorHandler errorHandler = new ErrorHandler(requireActivity());
        // Volley method 0 is GET, sent with no request body.
        JsonObjectRequest request = new JsonObjectRequest(0, url, (JSONObject) null, responseListener, errorHandler);
        RequestManager.addToQueue(service.requestQueue, request);
        // The back-stack entry's callback receives this fragment and 1, while the biometric check
        // in onResume passes 0.
        BackButtonManager.addBackButton(DashboardActivity_New.getBackActionStack(), new FragmentCallback(this, 1), null, null, 6);
        // The lifecycle owner is the fragment's view, so the observer is removed when the view
        // is destroyed.
        DashboardActivity_New.readyLiveData.observe(getViewLifecycleOwner(), new ProfileInformationFragment(this, 2));
    }

    @Override
    public void onClick(View view) {
        // With no NavController, the tap is ignored.
        NavController navController = getNavController();
        if(navController == null)
            return;
        switch(view.getId()) {
            // rlCardCtrls is bound to the view with id rlWelvemex, so this case handles the card
            // controls row.
            case R.id.rlWelvemex:
                navController.navigate(R.id.dest_card_controls, null);
                return;
            case R.id.rlChangepcd:
                navController.navigate(R.id.nav_settings_passcode, null);
                return;
            case R.id.rlChangepwd:
                navController.navigate(R.id.nav_settings_password, null);
                return;
            case R.id.rlOnlinePurchase:
                Bundle bundle = new Bundle();
                // The current flag value is read at tap time, so the destination gets whatever the
                // field holds at that moment.
                bundle.putBoolean("ONLINE_PURCHASE_STATUS", onlinePurchaseEnabled);
                navController.navigate(R.id.nav_settings_online_purchase, bundle);
                return;
            case R.id.rlSettouchid:
                navController.navigate(R.id.nav_settings_biometrics, null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The biometric row is made visible on every resume, before the availability check reports
        // back to FragmentCallback with index 0.
        this.rlSetTouchId.setVisibility(View.VISIBLE);
        // Authenticator flags passed to the check: 15 on API 28 and above, 0 below, so on API 27
        // the check runs with 0.
        int allowedAuthenticators = Build.VERSION.SDK_INT < 28 ? 0 : 15;
        BiometricChecker.checkAvailability(requireContext(), allowedAuthenticators, false, new FragmentCallback(this, 0));
    }
}

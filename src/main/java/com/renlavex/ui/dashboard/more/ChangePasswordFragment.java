/*
 * Collects a password change from three input fields and posts it to the server. Text watchers on
 * the fields and the static setSubmitEnabled toggle the submit button, which starts disabled and
 * dimmed. On submit, onClick checks that no field is empty, that confirmPasswordField and
 * passwordField match, and that the value passes passwordPattern. It then sends the request one of
 * two ways, depending on whether a user is logged in. Pausing and resuming the screen posts true
 * and false to the dashboard's shared readyLiveData.
 */
package com.renlavex.ui.dashboard.more;

import app.text.StringUtils;

import app.dashboard.callbacks.Utils;

import app.dashboard.callbacks2.ApiErrorCallback;
import app.dashboard.callbacks2.ChangePasswordSuccessCallback;
import app.dashboard.callbacks2.FragmentTitleConfigurer;
import app.dashboard.callbacks2.PasswordTextWatcher;

import app.backbutton.BackButtonManager;

import app.errors.RequestManager;

import android.os.Bundle;
import android.view.View;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.DashboardActivity_New;
import com.google.gson.Gson;
import com.evravex.renlavex.R;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.ChangePasswordData;
import com.evravex.renlavex.databinding.FragmentChangePasswordBinding;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

import app.data.ApiService;
import app.data.ResponseHandler2;

public class ChangePasswordFragment extends BaseViewModelFragment<BindingViewModel, FragmentChangePasswordBinding> implements View.OnClickListener {
    /** The screen's first state, as its sibling screens name it (read by their dialog and title callbacks). */
    public static final int INITIAL_STATE = 0;
    public RenlaVexEditTextView newPasswordField;
    public RenlaVexEditTextView confirmPasswordField;
    public RenlaVexEditTextView passwordField;
    public RenlaVexButton secondButton;
    public RenlaVexButton firstButton;
    public RenlaVexTextView titleTextView;
    public RenlaVexTextView messageTextView;
    public RenlaVexTextView hintTextView;
    /**
     * Compiled in onViewCreated. It requires a digit, a lowercase letter, an uppercase letter and
     * one character outside A-Z, a-z and 0-9, with a total length of 8 to 20.
     */
    public Pattern passwordPattern;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        newPasswordField = getViewBinding().newPasswordField;
        confirmPasswordField = getViewBinding().confirmPasswordField;
        passwordField = getViewBinding().passwordField;
        secondButton = getViewBinding().secondButton;
        firstButton = getViewBinding().firstButton;
        titleTextView = getViewBinding().titleTextView;
        messageTextView = getViewBinding().messageTextView;
        hintTextView = getViewBinding().hintTextView;
        // matches() must cover the whole input, so the 8 to 20 bound applies to the full string.
        // "Abcdef1!" (8 characters, all four classes) passes, "abcdef1!" fails for lack of an
        // uppercase letter, and any 21-character string fails on length.
        passwordPattern = Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9]).{8,20})");
        secondButton.setOnClickListener(this);
        firstButton.setOnClickListener(this);
        BackButtonManager.addBackButton(DashboardActivity_New.getBackActionStack(), new FragmentTitleConfigurer(this, 1), null, null, 6);
        headerBackBtnClickListener();
        // Submit starts disabled at alpha 80 of 255, the same look setSubmitEnabled gives for
        // false.
        secondButton.setEnabled(false);
        secondButton.getBackground().setAlpha(80);
        // Each watcher gets this fragment and a field index: 0, 1 and 2 for these three fields in
        // this order.
        newPasswordField.addTextChangedListener(new PasswordTextWatcher(this, 0));
        confirmPasswordField.addTextChangedListener(new PasswordTextWatcher(this, 1));
        passwordField.addTextChangedListener(new PasswordTextWatcher(this, 2));
    }

    /**
     * Switches the submit button between enabled at alpha 250 and disabled at alpha 80; it is
     * static, so callers pass the fragment explicitly.
     */
    public static void setSubmitEnabled(ChangePasswordFragment fragment, boolean show) {
        if(show) {
            fragment.secondButton.setEnabled(true);
            fragment.secondButton.getBackground().setAlpha(250);
        }
        else {
            fragment.secondButton.setEnabled(false);
            fragment.secondButton.getBackground().setAlpha(80);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                requireActivity().onBackPressed();
                return;
            case R.id.secondButton:
                // All three message views are hidden first, so each press shows at most the one
                // message from the check that fails.
                hintTextView.setVisibility(View.GONE);
                messageTextView.setVisibility(View.GONE);
                titleTextView.setVisibility(View.GONE);
                // If any field is empty, the press ends silently and no message is shown.
                if (newPasswordField.getText().toString().contentEquals("") || confirmPasswordField.getText().toString().equalsIgnoreCase("") || passwordField.getText().toString().equalsIgnoreCase("")) {
                    return;
                }
                String str = "New password and confirm password does not match.";
                // On a mismatch both compared fields are cleared so the user retypes them;
                // newPasswordField keeps its text.
                if (!confirmPasswordField.getText().toString().contentEquals(passwordField.getText().toString())) {
                    confirmPasswordField.setText("");
                    passwordField.setText("");
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(str);
                    return;
                }
                // The value tested against the pattern comes from confirmPasswordField, which at
                // this point equals passwordField.
                String newPassword = confirmPasswordField.getText().toString();
                boolean matched = passwordPattern.matcher(newPassword).matches();
                if (!matched) {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText("New password needs to be 9 character having 1 uppercase, 1 lowercase, 1 number and 1 special character");
                    return;
                }
                if (!confirmPasswordField.getText().toString().contentEquals(passwordField.getText().toString())) {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(str);
                    return;
                }
                Utils.hideKeyboard(view);
                // startingRequest runs before the branch, so the logged-in and logged-out paths
                // both run under this one request tag.
                startingRequest("ChgePasswordFrag.changePass");
                if (sessionContext.isUserLoggedIn()) {
                    // Logged-in path: the body carries the session user's e-mail and id;
                    // confirmPasswordField is sent as the new password and newPasswordField as the
                    // password.
                    ChangePasswordData changePasswordData = new ChangePasswordData();
                    changePasswordData.setEmail(sessionContext.getLoggedInUser().getEmail());
                    changePasswordData.setNewPassword(confirmPasswordField.getText().toString());
                    changePasswordData.setPassword(newPasswordField.getText().toString());
                    changePasswordData.setId(String.valueOf(sessionContext.getLoggedInUser().getId()));
                    ChangePasswordData.Bank bank = new ChangePasswordData.Bank();
                    bank.setDsBankName(getString(R.string.bank_enrollment_url));
                    changePasswordData.setBank(bank);
                    ApiService service = this.networkService;
                    ChangePasswordSuccessCallback successCallback = new ChangePasswordSuccessCallback(this, 0);
                    ApiErrorCallback errorCallback = new ApiErrorCallback(this, 0);
                    String url = StringUtils.concat(service.endpoints.getBaseUrl(), "/changepwd");
                    String json = new Gson().toJson(changePasswordData);
                    try {
                        JSONObject body = new JSONObject(json);
                        // Volley method 1 is POST. The body is the Gson serialization of
                        // changePasswordData, parsed back into a JSONObject.
                        JsonObjectRequest request = new JsonObjectRequest(1, url, body, new ResponseHandler2(service, changePasswordData, successCallback, 6), errorCallback);
                        RequestManager.addToQueue(service.requestQueue, request);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Not logged in: use the e-mail entered on the login screen
                ChangePasswordData changePasswordData2 = new ChangePasswordData();
                // Without a logged-in user no id is set, and the e-mail comes from what was typed
                // at login. Sending goes through networkService.changePassword instead of a
                // hand-built request.
                changePasswordData2.setEmail(sessionContext.emailEnteredInLoginField);
                changePasswordData2.setNewPassword(confirmPasswordField.getText().toString());
                changePasswordData2.setPassword(newPasswordField.getText().toString());
                ChangePasswordData.Bank bank2 = new ChangePasswordData.Bank();
                // Both callbacks on this path receive 1, where the logged-in path passes 0.
                final int BANK_KEY_INDEX = 1;
                bank2.setDsBankName(getString(R.string.bank_enrollment_url));
                changePasswordData2.setBank(bank2);
                networkService.changePassword(changePasswordData2, new ChangePasswordSuccessCallback(this, BANK_KEY_INDEX), new ApiErrorCallback(this, BANK_KEY_INDEX));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The two posts pair up: true once this screen pauses, false while it is resumed.
        DashboardActivity_New.readyLiveData.postValue(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        DashboardActivity_New.readyLiveData.postValue(false);
    }
}

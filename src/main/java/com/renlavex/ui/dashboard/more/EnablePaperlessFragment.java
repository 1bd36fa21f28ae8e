/*
 * Shows a consent page in a WebView and lets the user turn paperless delivery on or off. The page
 * URL depends on whether the selected client is marked eligible for consumer credit. The action
 * button and both radio buttons share one listener class, told apart by an index.
 * updatePaperlessSettings sends the chosen setting as a PATCH for the selected client and the
 * logged-in user.
 */
package com.renlavex.ui.dashboard.more;

import app.network.callbacks.ResponseHandler;

import app.dashboard.callbacks2.PaperlessOptionClickListener;
import app.dashboard.callbacks2.ConsentWebViewClient;
import app.dashboard.callbacks2.FragmentTitleConfigurer;

import app.backbutton.BackButtonManager;

import app.errors.ErrorHandler;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.DashboardActivity_New;
import com.renlavex.util.firebase.FirebaseLogEvents;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.databinding.FragmentEnablePaperlessBinding;

public class EnablePaperlessFragment extends BaseViewModelFragment<BindingViewModel, FragmentEnablePaperlessBinding> {
    /** The screen's first state, as its sibling screens name it (read by their dialog and title callbacks). */
    public static final int INITIAL_STATE = 0;
    public RenlaVexRadioButton firstRadioButton;
    public RenlaVexRadioButton secondRadioButton;
    public WebView webView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Logs a screen-view event before any view is bound.
        FirebaseLogEvents.Feature.Cards.Paperless.invoke("Screen");
        webView = getViewBinding().webView;
        firstRadioButton = getViewBinding().firstRadioButton;
        secondRadioButton = getViewBinding().secondRadioButton;
        // Index 0 goes to the action button, 1 and 2 to the radio buttons.
        getViewBinding().actionButton.setOnClickListener(new PaperlessOptionClickListener(this, 0));
        getViewBinding().firstRadioButton.setOnClickListener(new PaperlessOptionClickListener(this, 1));
        getViewBinding().secondRadioButton.setOnClickListener(new PaperlessOptionClickListener(this, 2));
        BackButtonManager.addBackButton(DashboardActivity_New.getBackActionStack(), new FragmentTitleConfigurer(this, 2), null, null, 6);
        // A request tag is started before the consent page begins loading.
        startingRequest("EnablePaperlessFrag.loadConsent");
        webView.getSettings().setJavaScriptEnabled(true);
        String consCreditText;
        // Requires a selected client, because currentSelectedClient.getValue() is dereferenced
        // without a null check.
        if (sessionContext.currentSelectedClient.getValue().getClient().isConsCreditEligibility()) {
            consCreditText = sfUtils.getCcaMessageUrl();
        } else {
            consCreditText = sfUtils.getNonCcaMessageUrl();
        }
        webView.loadUrl(consCreditText);
        webView.setWebViewClient(new ConsentWebViewClient(this));
    }

    /**
     * paperLessOn is passed to buildPaperlessUrl together with the client and user ids. The
     * returned string is the target passed to patch, and the response is handled by
     * ResponseHandler with code 9.
     */
    public final void updatePaperlessSettings(boolean paperLessOn) {
        startingRequest("EnablePaperlessFrag.updatePaperlessSettings");
        String json = sfUtils.buildPaperlessUrl(sessionContext.currentSelectedClient.getValue().getClient().getId(), sessionContext.getLoggedInUser().getId(), paperLessOn);
        networkService.patch(json, new ResponseHandler(9, this), new ErrorHandler(requireActivity()));
    }
}

/*
 * Binds the views of the profile notification-preferences layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller can also hand bind
 * a root it inflated itself. bind looks up each required descendant by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it passes the found views to
 * the constructor. The constructor only stores them, except for one optional view it looks up
 * itself, which may be null. The root must be a ScrollView, because bind casts it to one before
 * constructing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexSwitch;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.RadioButton;
import com.evravex.renlavex.R;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Holds one final reference for each kept view, all set once in the constructor. A binding
 * therefore stays tied to the view tree it was built from, and a new inflation needs a new
 * binding.
 */
public final class FragmentProfilePreferenceNotificationsFragmentBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot. bind casts the view it receives to ScrollView, so a
     * layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RenlaVexSwitch switchOne;

    @NonNull
    public final RenlaVexSwitch switchTwo;

    @NonNull
    public final RenlaVexSwitch switchThree;

    @NonNull
    public final RenlaVexTextView labelOne;

    @NonNull
    public final RenlaVexSwitch switchFour;

    @NonNull
    public final RenlaVexSwitch switchFive;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CardDetailsView cardDetailsView;

    /**
     * Nested binding for the included disclaimer layout. bind builds it by passing the included
     * view to LayoutDisclaimerNewBinding.bind, so the disclaimer's children are reached through
     * this object rather than through fields of this class.
     */
    @NonNull
    public final LayoutDisclaimerNewBinding disclaimerBinding;

    @NonNull
    public final LinearLayout linearLayoutOne;

    @NonNull
    public final LinearLayout linearLayoutTwo;

    @NonNull
    public final LinearLayout linearLayoutThree;

    @NonNull
    public final LinearLayout linearLayoutFour;

    @NonNull
    public final LinearLayout linearLayoutFive;

    @NonNull
    public final LinearLayout linearLayoutSix;

    @NonNull
    public final LinearLayout linearLayoutSeven;

    @NonNull
    public final RenlaVexTextView labelTwo;

    @NonNull
    public final RenlaVexSwitch switchSix;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RenlaVexRadioButton radioButtonOne;

    @NonNull
    public final RenlaVexRadioButton radioButtonTwo;

    @NonNull
    public final RenlaVexTextView labelThree;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final RadioButton defaultOptionButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final RadioButton fallbackOptionButton;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout llOnlinePurchaseAuthentication;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout optionsTitleLayout;

    @NonNull
    public final LinearLayout preferencesLayout;

    @NonNull
    public final RadioButton primaryOptionButton;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final SwitchCompat requireForMfaSwitch;

    @NonNull
    public final RadioButton secondaryOptionButton;

    @NonNull
    public final RadioButton emailOption;

    @NonNull
    public final RadioButton smsOption;

    @NonNull
    public final RadioButton alternativeRadioButton;

    @NonNull
    public final RadioButton defaultRadioButton;

    @NonNull
    public final View dividerBelowOnlinePurchase;

    /** The right side of the online-purchase row, found under the root by id. */
    public final View rightSide;

    @NonNull
    public final RecyclerView notificationList;

    @NonNull
    public final TextView onlinePurchaseLabel;

    @NonNull
    public final ProgressBar switchProgress;

    @NonNull
    public final TextView transactionAlertsEdit;

    @NonNull
    public final LinearLayout fraudAlertSection;

    public FragmentProfilePreferenceNotificationsFragmentBinding(@NonNull ScrollView rootView,
            @NonNull RenlaVexSwitch switchOne, @NonNull RenlaVexSwitch switchTwo,
            @NonNull RenlaVexSwitch switchThree, @NonNull RenlaVexTextView labelOne,
            @NonNull RenlaVexSwitch switchFour, @NonNull RenlaVexSwitch switchFive,
            @NonNull ConstraintLayout constraintLayout, @NonNull CardDetailsView cardDetailsView,
            @NonNull LayoutDisclaimerNewBinding disclaimerBinding, @NonNull LinearLayout linearLayoutOne,
            @NonNull LinearLayout linearLayoutTwo, @NonNull LinearLayout linearLayoutThree,
            @NonNull LinearLayout linearLayoutFour, @NonNull LinearLayout linearLayoutFive,
            @NonNull LinearLayout linearLayoutSix, @NonNull LinearLayout linearLayoutSeven,
            @NonNull RenlaVexTextView labelTwo, @NonNull RenlaVexSwitch switchSix,
            @NonNull ProgressBar progressBar, @NonNull RenlaVexRadioButton radioButtonOne,
            @NonNull RenlaVexRadioButton radioButtonTwo, @NonNull RenlaVexTextView labelThree,
            @NonNull ImageView imageView, @NonNull LinearLayout actionsLayout, @NonNull RadioButton defaultOptionButton, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout errorLayout, @NonNull RadioButton fallbackOptionButton, @NonNull ImageView infoIcon, @NonNull LinearLayout llOnlinePurchaseAuthentication, @NonNull LinearLayout optionsLayout, @NonNull LinearLayout optionsTitleLayout, @NonNull LinearLayout preferencesLayout, @NonNull RadioButton primaryOptionButton, @NonNull ProgressBar progressbar, @NonNull SwitchCompat requireForMfaSwitch, @NonNull RadioButton secondaryOptionButton, @NonNull RadioButton emailOption, @NonNull RadioButton smsOption, @NonNull RadioButton alternativeRadioButton, @NonNull RadioButton defaultRadioButton, @NonNull View dividerBelowOnlinePurchase, @NonNull RecyclerView notificationList, @NonNull TextView onlinePurchaseLabel, @NonNull ProgressBar switchProgress, @NonNull TextView transactionAlertsEdit, @NonNull LinearLayout fraudAlertSection) {
        this.rootView = rootView;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.labelOne = labelOne;
        this.switchFour = switchFour;
        this.switchFive = switchFive;
        this.constraintLayout = constraintLayout;
        this.cardDetailsView = cardDetailsView;
        this.disclaimerBinding = disclaimerBinding;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.linearLayoutThree = linearLayoutThree;
        this.linearLayoutFour = linearLayoutFour;
        this.linearLayoutFive = linearLayoutFive;
        this.linearLayoutSix = linearLayoutSix;
        this.linearLayoutSeven = linearLayoutSeven;
        this.labelTwo = labelTwo;
        this.switchSix = switchSix;
        this.progressBar = progressBar;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.labelThree = labelThree;
        this.imageView = imageView;
        this.actionsLayout = actionsLayout;
        this.defaultOptionButton = defaultOptionButton;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.fallbackOptionButton = fallbackOptionButton;
        this.infoIcon = infoIcon;
        this.llOnlinePurchaseAuthentication = llOnlinePurchaseAuthentication;
        this.optionsLayout = optionsLayout;
        this.optionsTitleLayout = optionsTitleLayout;
        this.preferencesLayout = preferencesLayout;
        this.primaryOptionButton = primaryOptionButton;
        this.progressbar = progressbar;
        this.requireForMfaSwitch = requireForMfaSwitch;
        this.secondaryOptionButton = secondaryOptionButton;
        this.emailOption = emailOption;
        this.smsOption = smsOption;
        this.alternativeRadioButton = alternativeRadioButton;
        this.defaultRadioButton = defaultRadioButton;
        this.dividerBelowOnlinePurchase = dividerBelowOnlinePurchase;
        this.notificationList = notificationList;
        this.onlinePurchaseLabel = onlinePurchaseLabel;
        this.switchProgress = switchProgress;
        this.transactionAlertsEdit = transactionAlertsEdit;
        this.fraudAlertSection = fraudAlertSection;
        // Unlike the fields above, this view is not required by bind. findViewById returns null
        // when no view under the root carries the id, so rightSide must be null-checked before
        // use.
        this.rightSide = rootView.findViewById(R.id.rightSide);
    }

    /**
     * Returns the same ScrollView passed to the constructor, typed as View to meet the ViewBinding
     * contract. Read the rootView field directly when the narrower ScrollView type is needed.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root then gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentProfilePreferenceNotificationsFragmentBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root's layout params are generated for it, with
     * attachToRoot false. When attachToParent is true, the root is then added here by addView. In
     * that case parent must be non-null, or addView throws a NullPointerException. Either way the
     * root goes through bind, so missing views are reported exactly as for a root inflated
     * elsewhere.
     */
    @NonNull
    public static FragmentProfilePreferenceNotificationsFragmentBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_preference_notifications_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before testing the result, so when a break leaves the labelled block,
     * id holds exactly the id that failed. The block only exits normally by returning, so the code
     * after it runs only on failure.
     */
    @NonNull
    public static FragmentProfilePreferenceNotificationsFragmentBinding bind(
            @NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Labelled block used as a forward jump: break missingId skips every remaining lookup and
        // the constructor call.
        missingId:
        {
            // Presence-only check: the view must exist, but no field keeps it. A null result
            // breaks out before any cast matters. A view that exists with another type makes the
            // cast throw ClassCastException instead of producing a missing-id report.
            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView2;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView3;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView4;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The first view that is kept for a field. From here on, kept lookups and
            // presence-only checks interleave, so a field's position in the constructor does not
            // match its lookup position.
            id = R.id.switchOne;
            RenlaVexSwitch switchOne = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchOne == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView5;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView6;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.switchTwo;
            RenlaVexSwitch switchTwo = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchTwo == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView7;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView8;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The field switchThree is filled from the id switch_three. Ids in this method mix
            // naming styles, so a renamed id must be changed at its own lookup and cannot be
            // inferred from the field name.
            id = R.id.switch_three;
            RenlaVexSwitch switchThree = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchThree == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView9;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView10;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // labelOne comes from label_one, another id whose spelling differs from its field.
            id = R.id.label_one;
            RenlaVexTextView labelOne = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView11;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.switchFour;
            RenlaVexSwitch switchFour = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchFour == null) {
                break missingId;
            }

            id = R.id.switch_five;
            RenlaVexSwitch switchFive = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchFive == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // The cast requires the layout to declare a CardDetailsView, or a subclass of it, at
            // this id. A plain View there throws ClassCastException rather than being reported as
            // missing.
            id = R.id.cardDetailsView;
            CardDetailsView cardDetailsView = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsView == null) {
                break missingId;
            }

            // The view at R.id.email must exist but is not stored. It is a different lookup from
            // the emailOption radio button resolved later.
            id = R.id.email;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Checked before R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView12 although its id is higher. Lookup order only decides which
            // id is reported when several views are missing.
            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView13;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView12;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The included disclaimer is first tested for presence. An include tag's id names the
            // included layout's root, so the view found here is the root handed to the nested
            // bind.
            id = R.id.inc_disclaimer;
            View disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception thrown by the nested bind escapes
            // instead of a missing-id report for any later view.
            LayoutDisclaimerNewBinding disclaimerBinding = LayoutDisclaimerNewBinding.bind(disclaimer);

            id = R.id.linearLayoutOne;
            LinearLayout linearLayoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOne == null) {
                break missingId;
            }

            id = R.id.linearLayoutTwo;
            LinearLayout linearLayoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTwo == null) {
                break missingId;
            }

            id = R.id.linearLayoutThree;
            LinearLayout linearLayoutThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutThree == null) {
                break missingId;
            }

            id = R.id.linear_layout_four;
            LinearLayout linearLayoutFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFour == null) {
                break missingId;
            }

            // Two layouts required only for presence; neither is kept.
            id = R.id.fragmentProfilePreferenceNotificationsFragmentLinearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentLinearLayout2;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.linearLayoutFive;
            LinearLayout linearLayoutFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFive == null) {
                break missingId;
            }

            id = R.id.linearLayoutSix;
            LinearLayout linearLayoutSix = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSix == null) {
                break missingId;
            }

            // linearLayoutSeven is filled from an id unrelated to its field name, so searching the
            // layout by the field name will not find this view.
            id = R.id.llUserSmsMufg;
            LinearLayout linearLayoutSeven = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSeven == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView14;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.labelTwo;
            RenlaVexTextView labelTwo = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.switchSix;
            RenlaVexSwitch switchSix = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchSix == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView15;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView16;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView17;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView18;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView19;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView20;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView21;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView22;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView23;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView24;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Two switches that must exist but are not kept; their state is reachable only through
            // a fresh lookup on the root.
            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexSwitch;
            if ((RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexSwitch2;
            if ((RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView25;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The field progressBar is taken from R.id.progressbar.
            id = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.radioButtonOne;
            RenlaVexRadioButton radioButtonOne = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButtonOne == null) {
                break missingId;
            }

            id = R.id.radioButtonTwo;
            RenlaVexRadioButton radioButtonTwo = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTwo == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView26;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.label_three;
            RenlaVexTextView labelThree = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            // Kept, unlike the other prefixed ids around it, which are only checked for presence.
            id = R.id.fragmentProfilePreferenceNotificationsFragmentImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView27;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentRenlaVexTextView28;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Plain View lookups with no cast, so a view of any type satisfies these two checks.
            id = R.id.fragmentProfilePreferenceNotificationsFragmentView;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentProfilePreferenceNotificationsFragmentView2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.actionsLayout;
            LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
              break missingId;
            }

            id = R.id.defaultOptionButton;
            RadioButton defaultOptionButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (defaultOptionButton == null) {
              break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
              break missingId;
            }

            id = R.id.errorLayout;
            LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
              break missingId;
            }

            id = R.id.fallbackOptionButton;
            RadioButton fallbackOptionButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (fallbackOptionButton == null) {
              break missingId;
            }

            id = R.id.infoIcon;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
              break missingId;
            }

            id = R.id.llOnlinePurchaseAuthentication;
            LinearLayout llOnlinePurchaseAuthentication = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llOnlinePurchaseAuthentication == null) {
              break missingId;
            }

            id = R.id.optionsLayout;
            LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
              break missingId;
            }

            id = R.id.optionsTitleLayout;
            LinearLayout optionsTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsTitleLayout == null) {
              break missingId;
            }

            id = R.id.preferencesLayout;
            LinearLayout preferencesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (preferencesLayout == null) {
              break missingId;
            }

            id = R.id.primaryOptionButton;
            RadioButton primaryOptionButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryOptionButton == null) {
              break missingId;
            }

            // Uses the same id as the progressBar lookup, so both fields end up referring to the
            // same view.
            id = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
              break missingId;
            }

            // The view at this id must be a SwitchCompat or a subclass of it, or the cast throws.
            id = R.id.requireForMfaSwitch;
            SwitchCompat requireForMfaSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (requireForMfaSwitch == null) {
              break missingId;
            }

            id = R.id.secondaryOptionButton;
            RadioButton secondaryOptionButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryOptionButton == null) {
              break missingId;
            }

            id = R.id.emailOption;
            RadioButton emailOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (emailOption == null) {
              break missingId;
            }

            id = R.id.smsOption;
            RadioButton smsOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (smsOption == null) {
              break missingId;
            }

            id = R.id.alternativeRadioButton;
            RadioButton alternativeRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (alternativeRadioButton == null) {
              break missingId;
            }

            id = R.id.defaultRadioButton;
            RadioButton defaultRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (defaultRadioButton == null) {
              break missingId;
            }

            // Taken as a plain View with no cast, so any view type at this id is accepted.
            id = R.id.dividerBelowOnlinePurchase;
            View dividerBelowOnlinePurchase = ViewBindings.findChildViewById(rootView, id);
            if (dividerBelowOnlinePurchase == null) {
              break missingId;
            }

            id = R.id.notificationList;
            RecyclerView notificationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (notificationList == null) {
              break missingId;
            }

            id = R.id.onlinePurchaseLabel;
            TextView onlinePurchaseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (onlinePurchaseLabel == null) {
              break missingId;
            }

            id = R.id.switchProgress;
            ProgressBar switchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (switchProgress == null) {
              break missingId;
            }

            id = R.id.transactionAlertsEdit;
            TextView transactionAlertsEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionAlertsEdit == null) {
              break missingId;
            }

            // The last required lookup; reaching the return below means every id above resolved.
            id = R.id.fraudAlertSection;
            LinearLayout fraudAlertSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fraudAlertSection == null) {
              break missingId;
            }

            // The root is cast to ScrollView only after every lookup succeeds. A layout that both
            // has the wrong root type and lacks a required view therefore reports the missing id
            // first.
            return new FragmentProfilePreferenceNotificationsFragmentBinding((ScrollView) rootView,
                    switchOne, switchTwo, switchThree, labelOne, switchFour, switchFive,
                    constraintLayout, cardDetailsView, disclaimerBinding, linearLayoutOne,
                    linearLayoutTwo, linearLayoutThree, linearLayoutFour, linearLayoutFive,
                    linearLayoutSix, linearLayoutSeven, labelTwo, switchSix, progressBar,
                    radioButtonOne, radioButtonTwo, labelThree, imageView, actionsLayout, defaultOptionButton, emptyLayout, errorLayout, fallbackOptionButton, infoIcon, llOnlinePurchaseAuthentication, optionsLayout, optionsTitleLayout, preferencesLayout, primaryOptionButton, progressbar, requireForMfaSwitch, secondaryOptionButton, emailOption, smsOption, alternativeRadioButton, defaultRadioButton, dividerBelowOnlinePurchase, notificationList, onlinePurchaseLabel, switchProgress, transactionAlertsEdit, fraudAlertSection);
        }
        // Resolved only on failure. getResourceName returns the package:type/entry form, so a
        // missing switchOne gives a name ending in id/switchOne, which the message then appends.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a caller that does not catch it fails at bind time with the
        // missing id named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Abstract binding for the contact-info change request layout, with a public final field for each
 * view that the generated subclass hands to the constructor. The model is kept in a bindable field
 * that getModel exposes, and the subclass must implement setModel to store it and schedule a
 * rebind. Each inflate overload ends in inflateInternal with this layout's id, and each bind
 * overload ends in the base class bind helper. A null binding component is passed whenever the
 * caller supplies none.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel;
import android.widget.TextView;

public abstract class ActivityContactInfoChangeRequestBinding extends ViewDataBinding {
    @NonNull
    public final RenlaVexButton cancelBtn;
    @NonNull
    public final RenlaVexTextView cellExtensionDropDown;
    @NonNull
    public final RenlaVexTextView cellExtensionDropDownHomePhone;
    @NonNull
    public final RenlaVexTextView cellExtensionDropDownWrkPhone;
    /**
     * Each of the email, cell, home and work channels has its own edit field plus error views; the
     * phone channels also carry country code and extension views.
     */
    @NonNull
    public final RenlaVexEditTextView cellNoEdit;
    @NonNull
    public final RenlaVexTextView cellPhoneErrorAlert;
    @NonNull
    public final RenlaVexTextView cellPhoneNo;
    @NonNull
    public final RenlaVexTextView contactInfo;
    @NonNull
    public final RenlaVexTextView contactInfoHeading;
    @NonNull
    public final RenlaVexTextView contactInfoText;
    @NonNull
    public final RenlaVexTextView email;
    @NonNull
    public final RenlaVexEditTextView emailEdit;
    @NonNull
    public final RenlaVexTextView emailErrorAlert;
    @NonNull
    public final LinearLayout fragmentContactInfoChangeRequest;
    @NonNull
    public final RenlaVexEditTextView homeNoEdit;
    @NonNull
    public final RenlaVexTextView homePhone;
    @NonNull
    public final RenlaVexTextView homePhoneErrorAlert;
    /**
     * Binding of an included disclaimer layout rather than a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final LayoutDisclaimerBinding incDisclaimer;
    @NonNull
    public final RenlaVexTextView policyLink;
    @NonNull
    public final RenlaVexButton sendRequestBtn;
    @NonNull
    public final RenlaVexEditTextView workNoEdit;
    @NonNull
    public final RenlaVexEditTextView workNoExtension;
    @NonNull
    public final RenlaVexTextView workPhoneErrorAlert;
    @NonNull
    public final RenlaVexTextView workPhoneNo;

    @NonNull
    public final TextView cellCountryCodeView;

    @NonNull
    public final TextView cellPhoneErrorText;

    @NonNull
    public final TextView emailErrorText;

    @NonNull
    public final TextView homeCountryCodeView;

    @NonNull
    public final TextView homePhoneErrorText;

    @NonNull
    public final RenlaVexButton submitButton;

    @NonNull
    public final TextView workCountryCodeView;

    @NonNull
    public final TextView workPhoneErrorText;

    /**
     * Written by the subclass's setModel; the annotation lets the binding treat the model as an
     * observable property.
     */
    @Bindable
    protected ContactInfoChangeRequestViewModel mModel;

    /**
     * Views are assigned in exactly the order they are passed, so the subclass must pass them in
     * this order. _localFieldCount is the number of observable fields the subclass tracks.
     */
    public ActivityContactInfoChangeRequestBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RenlaVexButton cancelBtn,
            RenlaVexTextView cellExtensionDropDown,
            RenlaVexTextView cellExtensionDropDownHomePhone,
            RenlaVexTextView cellExtensionDropDownWrkPhone, RenlaVexEditTextView cellNoEdit,
            RenlaVexTextView cellPhoneErrorAlert, RenlaVexTextView cellPhoneNo,
            RenlaVexTextView contactInfo, RenlaVexTextView contactInfoHeading,
            RenlaVexTextView contactInfoText, RenlaVexTextView email,
            RenlaVexEditTextView emailEdit, RenlaVexTextView emailErrorAlert,
            LinearLayout fragmentContactInfoChangeRequest, RenlaVexEditTextView homeNoEdit,
            RenlaVexTextView homePhone, RenlaVexTextView homePhoneErrorAlert,
            LayoutDisclaimerBinding incDisclaimer, RenlaVexTextView policyLink,
            RenlaVexButton sendRequestBtn, RenlaVexEditTextView workNoEdit,
            RenlaVexEditTextView workNoExtension, RenlaVexTextView workPhoneErrorAlert,
            RenlaVexTextView workPhoneNo, TextView cellCountryCodeView, TextView cellPhoneErrorText, TextView emailErrorText, TextView homeCountryCodeView, TextView homePhoneErrorText, RenlaVexButton submitButton, TextView workCountryCodeView, TextView workPhoneErrorText) {
        // The base class must be set up with the root and field count before the view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.cellExtensionDropDown = cellExtensionDropDown;
        this.cellExtensionDropDownHomePhone = cellExtensionDropDownHomePhone;
        this.cellExtensionDropDownWrkPhone = cellExtensionDropDownWrkPhone;
        this.cellNoEdit = cellNoEdit;
        this.cellPhoneErrorAlert = cellPhoneErrorAlert;
        this.cellPhoneNo = cellPhoneNo;
        this.contactInfo = contactInfo;
        this.contactInfoHeading = contactInfoHeading;
        this.contactInfoText = contactInfoText;
        this.email = email;
        this.emailEdit = emailEdit;
        this.emailErrorAlert = emailErrorAlert;
        this.fragmentContactInfoChangeRequest = fragmentContactInfoChangeRequest;
        this.homeNoEdit = homeNoEdit;
        this.homePhone = homePhone;
        this.homePhoneErrorAlert = homePhoneErrorAlert;
        this.incDisclaimer = incDisclaimer;
        this.policyLink = policyLink;
        this.sendRequestBtn = sendRequestBtn;
        this.workNoEdit = workNoEdit;
        this.workNoExtension = workNoExtension;
        this.workPhoneErrorAlert = workPhoneErrorAlert;
        this.workPhoneNo = workPhoneNo;
        this.cellCountryCodeView = cellCountryCodeView;
        this.cellPhoneErrorText = cellPhoneErrorText;
        this.emailErrorText = emailErrorText;
        this.homeCountryCodeView = homeCountryCodeView;
        this.homePhoneErrorText = homePhoneErrorText;
        this.submitButton = submitButton;
        this.workCountryCodeView = workCountryCodeView;
        this.workPhoneErrorText = workPhoneErrorText;
    }

    /**
     * Implementations must store the model in mModel and request a rebind so the views show the
     * new values.
     */
    public abstract void setModel(@Nullable ContactInfoChangeRequestViewModel model);

    @Nullable
    public ContactInfoChangeRequestViewModel getModel() {
        // Returns null until setModel is first called, or after it is called with null.
        return mModel;
    }

    @NonNull
    public static ActivityContactInfoChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityContactInfoChangeRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // The only two-argument overload takes the binding component, so this call inflates with
        // no parent and does not attach.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityContactInfoChangeRequestBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityContactInfoChangeRequestBinding>inflateInternal(inflater, R.layout.activity_contact_info_change_request, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityContactInfoChangeRequestBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // All inflation paths end here or in the overload above, both keyed by this layout's
        // resource id.
        return ViewDataBinding.<ActivityContactInfoChangeRequestBinding>inflateInternal(inflater, R.layout.activity_contact_info_change_request, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactInfoChangeRequestBinding bind(@NonNull View view) {
        // Binds an existing view with no binding component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityContactInfoChangeRequestBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base helper looks up the binding for this layout id; the cast assumes the view came
        // from activity_contact_info_change_request.
        return (ActivityContactInfoChangeRequestBinding)bind(bindingComponent, view, R.layout.activity_contact_info_change_request);
    }
}

/*
 * Declares the view references of the correspondence-address change screen and the static entry
 * points for getting a binding to its layout. A concrete subclass passes the views it finds to the
 * constructor, which stores each in a public final field. inflate builds views from
 * R.layout.activity_correspondence_address_change_request, and bind attaches to a view that
 * already holds that layout. Both end in the library's inflateInternal or bind call with that
 * layout id.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;

public abstract class ActivityCorrespondenceAddressChangeRequestBinding extends ViewDataBinding {
    @NonNull
    public final RenlaVexTextView addComments;
    @NonNull
    public final RenlaVexTextView addressLineThree;
    @NonNull
    public final RenlaVexTextView addressLineTwo;
    @NonNull
    public final RenlaVexTextView addressOne;
    @NonNull
    public final RenlaVexButton applyBtn;
    @NonNull
    public final RenlaVexTextView cardAddress;
    @NonNull
    public final RenlaVexEditTextView commentsUpdate;
    @NonNull
    public final RenlaVexTextView contactInfoHeading;
    @NonNull
    public final ConstraintLayout fragmentContactInfoChangeRequest;
    @NonNull
    public final RenlaVexTextView homeAddress;
    /**
     * Nullable because the implementation passes null when the layout has no view in the
     * disclaimer slot; every other field is annotated as a required view.
     */
    @Nullable
    public final LayoutDisclaimerBinding incDisclaimer;
    @NonNull
    public final RenlaVexTextView otherAddress;
    @NonNull
    public final RenlaVexButton sendRequestBtn;
    @NonNull
    public final RenlaVexTextView statementAddress;
    @NonNull
    public final View view;

    /**
     * _localFieldCount is the number of observer slots passed on to ViewDataBinding. The other
     * arguments are assigned by position, so callers must pass them in exactly this order.
     */
    public ActivityCorrespondenceAddressChangeRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renlavex.clearspendviews.RenlaVexTextView addComments
        , com.renlavex.clearspendviews.RenlaVexTextView addressLineThree
        , com.renlavex.clearspendviews.RenlaVexTextView addressLineTwo
        , com.renlavex.clearspendviews.RenlaVexTextView addressOne
        , com.renlavex.clearspendviews.RenlaVexButton applyBtn
        , com.renlavex.clearspendviews.RenlaVexTextView cardAddress
        , com.renlavex.clearspendviews.RenlaVexEditTextView commentsUpdate
        , com.renlavex.clearspendviews.RenlaVexTextView contactInfoHeading
        , androidx.constraintlayout.widget.ConstraintLayout fragmentContactInfoChangeRequest
        , com.renlavex.clearspendviews.RenlaVexTextView homeAddress
        , com.evravex.renlavex.databinding.LayoutDisclaimerBinding incDisclaimer
        , com.renlavex.clearspendviews.RenlaVexTextView otherAddress
        , com.renlavex.clearspendviews.RenlaVexButton sendRequestBtn
        , com.renlavex.clearspendviews.RenlaVexTextView statementAddress
        , android.view.View view
    ) {
        // The base class is set up first, so it holds the root and slot count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addComments = addComments;
        this.addressLineThree = addressLineThree;
        this.addressLineTwo = addressLineTwo;
        this.addressOne = addressOne;
        this.applyBtn = applyBtn;
        this.cardAddress = cardAddress;
        this.commentsUpdate = commentsUpdate;
        this.contactInfoHeading = contactInfoHeading;
        this.fragmentContactInfoChangeRequest = fragmentContactInfoChangeRequest;
        this.homeAddress = homeAddress;
        this.incDisclaimer = incDisclaimer;
        this.otherAddress = otherAddress;
        this.sendRequestBtn = sendRequestBtn;
        this.statementAddress = statementAddress;
        this.view = view;
    }

    //============================
    // View Binding Methods
    // - inflate methods
    // - bind methods
    //============================

    @NonNull
    public static ActivityCorrespondenceAddressChangeRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attach) {
        // reading the shared mapper makes sure it is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component; when attach is true, the new
        // root is added to viewGroup.
        return inflate(inflater, viewGroup, attach, null);
    }

    @NonNull
    @Deprecated
    public static ActivityCorrespondenceAddressChangeRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attach, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it, cast here to
        // this type.
        return (ActivityCorrespondenceAddressChangeRequestBinding)inflateInternal(inflater, R.layout.activity_correspondence_address_change_request, viewGroup, attach, component);
    }

    @NonNull
    public static ActivityCorrespondenceAddressChangeRequestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reading the shared mapper makes sure it is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // No parent and no attaching, so the caller must place the returned root itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityCorrespondenceAddressChangeRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCorrespondenceAddressChangeRequestBinding)inflateInternal(inflater, R.layout.activity_correspondence_address_change_request, null, false, component);
    }

    @NonNull
    public static ActivityCorrespondenceAddressChangeRequestBinding bind(@NonNull android.view.View view) {
        // reading the shared mapper makes sure it is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Works on a view that already holds this layout's views and delegates with a null
        // component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCorrespondenceAddressChangeRequestBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (ActivityCorrespondenceAddressChangeRequestBinding)bind(component, view, R.layout.activity_correspondence_address_change_request);
    }
}

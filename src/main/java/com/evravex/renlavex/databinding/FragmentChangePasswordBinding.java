/*
 * Gives typed access to the change-password layout's two buttons, three text views and three edit
 * fields. inflate inflates the layout unattached, adds it to parent when asked, and then calls
 * bind. bind checks each required child by id in order and throws on the first missing one, naming
 * that id. The included disclaimer layout and three heading text views must exist but get no
 * field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangePasswordBinding implements ViewBinding {
    /**
     * Filled from the view with id btnCancel.
     */
    public final RenlaVexButton firstButton;
    /**
     * Filled from the edit field with id et_newpwd.
     */
    public final RenlaVexEditTextView confirmPasswordField;
    public final RenlaVexTextView hintTextView;
    public final RenlaVexTextView messageTextView;
    /**
     * Filled from the edit field with id et_current.
     */
    public final RenlaVexEditTextView newPasswordField;
    public final RenlaVexEditTextView passwordField;
    /**
     * The inflated root, which bind casts to RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    public final RenlaVexButton secondButton;
    public final RenlaVexTextView titleTextView;
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
    /**
     * The parameter order differs from the field order; bind calls it in this order.
     */
    public FragmentChangePasswordBinding(
            RelativeLayout rootLayout,
            RenlaVexButton firstButton,
            RenlaVexButton secondButton,
            RenlaVexEditTextView passwordField,
            RenlaVexTextView titleTextView,
            RenlaVexTextView messageTextView,
            RenlaVexTextView hintTextView,
            RenlaVexEditTextView newPasswordField,
            RenlaVexEditTextView confirmPasswordField) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.passwordField = passwordField;
        this.titleTextView = titleTextView;
        this.messageTextView = messageTextView;
        this.hintTextView = hintTextView;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
    }
    @Override public final View getRoot() { return rootLayout; }
    public static FragmentChangePasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            RenlaVexButton firstButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) { break missingId; }
            id = R.id.secondButton;
            RenlaVexButton secondButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) { break missingId; }
            id = R.id.passwordField;
            RenlaVexEditTextView passwordField = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordField == null) { break missingId; }
            id = R.id.title_text_view;
            RenlaVexTextView titleTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) { break missingId; }
            id = R.id.messageTextView;
            RenlaVexTextView messageTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) { break missingId; }
            id = R.id.hintTextView;
            RenlaVexTextView hintTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintTextView == null) { break missingId; }
            id = R.id.et_current;
            RenlaVexEditTextView newPasswordField = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordField == null) { break missingId; }
            id = R.id.et_newpwd;
            RenlaVexEditTextView confirmPasswordField = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordField == null) { break missingId; }
            id = R.id.inc_disclaimer;
            // Found as a plain View because it is the root of the included disclaimer layout.
            View disclaimerView = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerView == null) { break missingId; }
            // The disclaimer binding is created only to check the include and is not stored.
            LayoutDisclaimerNewBinding.bind(disclaimerView);
            // Views without a field are still required to be present.
            id = R.id.tv_confmpass_heading;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.tvCurrpassHeading;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.tvNewpassHeading;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            // The root must be a RelativeLayout for this cast to pass.
            return new FragmentChangePasswordBinding((RelativeLayout) rootView, firstButton, secondButton, passwordField, titleTextView, messageTextView, hintTextView, newPasswordField, confirmPasswordField);
        }
        // Reached only after a break, with id holding the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Declares the typed view handles and the bindable view-model slot for the
 * R.layout.create_password screen, and leaves the binding logic to a concrete subclass. Callers
 * get an instance through one of the inflate overloads or through bind. Every one of these paths
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.create_password,
 * so the layout resource decides which binding object is built. The subclass fills the final view
 * fields once, in the constructor. It writes mModel in setModel, and getModel reads that value
 * back.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.evravex.renlavex.R;
import com.evravex.renlavex.createpassword.CreatePasswordScreenViewModel;

public abstract class CreatePasswordBinding extends ViewDataBinding {

    @NonNull

    public final RenlaVexEditTextView confirmPassword;

    @NonNull

    public final TextInputLayout confirmPasswordLl;

    @NonNull

    public final TextInputLayout currentPassword;

    @NonNull

    public final RenlaVexEditTextView email;

    @NonNull

    public final TextInputLayout emailTin;

    @NonNull

    public final RenlaVexTextView errormessage;

    /**
     * Unlike the other view fields this one may be null: the subclass passes null when the layout
     * has no view in that slot, and otherwise wraps the view with DashboardtopBinding.bind.
     */
    @Nullable

    public final DashboardtopBinding include14;

    @NonNull

    public final RenlaVexEditTextView password;

    @NonNull

    public final ProgressBar progressBar;

    @NonNull

    public final ConstraintLayout relativeLayout;

    @NonNull

    public final RenlaVexButton signon;

    @NonNull

    public final RenlaVexTextView tvHeading;

    @NonNull

    public final RenlaVexTextView tvInfo;

    @NonNull

    public final RenlaVexTextView tvInfo2;

    @Bindable
    protected CreatePasswordScreenViewModel mModel;

    /**
     * Receives views that are already located and stores each in its field once. _localFieldCount
     * tells the base class how many observable local fields the subclass will watch.
     */
    public CreatePasswordBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount
            , RenlaVexEditTextView confirmPassword
            , TextInputLayout confirmPasswordLl
            , TextInputLayout currentPassword
            , RenlaVexEditTextView email
            , TextInputLayout emailTin
            , RenlaVexTextView errormessage
            , DashboardtopBinding include14
            , RenlaVexEditTextView password
            , ProgressBar progressBar
            , ConstraintLayout relativeLayout
            , RenlaVexButton signon
            , RenlaVexTextView tvHeading
            , RenlaVexTextView tvInfo
            , RenlaVexTextView tvInfo2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPassword = confirmPassword;
        this.confirmPasswordLl = confirmPasswordLl;
        this.currentPassword = currentPassword;
        this.email = email;
        this.emailTin = emailTin;
        this.errormessage = errormessage;
        this.include14 = include14;
        this.password = password;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.signon = signon;
        this.tvHeading = tvHeading;
        this.tvInfo = tvInfo;
        this.tvInfo2 = tvInfo2;
    }

    /**
     * Implementations store the model, mark the bindings dirty and schedule a rebind. Null is
     * accepted; the shown subclass then disables the sign-on button.
     */
    public abstract void setModel(@Nullable CreatePasswordScreenViewModel model);

    @Nullable
    public CreatePasswordScreenViewModel getModel() {
        return mModel;
    }

    /**
     * Passes a null component through to the four-argument overload, which inflates
     * R.layout.create_password under root.
     */
    @NonNull
    public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches the data binding mapper before inflating.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * The only two-argument overload takes (LayoutInflater, Object), so this resolves to it with a
     * null component. The view is inflated with no parent and is not attached.
     */
    @NonNull
    public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches the data binding mapper before inflating.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @NonNull
    @Deprecated
    public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With root null and attachToRoot false, the inflater creates no layout params from the
        // parent for the new root view.
        return ViewDataBinding.<CreatePasswordBinding>inflateInternal(
                inflater, R.layout.create_password, null, false, component);
    }


    @NonNull
    @Deprecated
    public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed to the inflater unchanged. The inflater adds the view to root
        // only when root is non-null.
        return ViewDataBinding.<CreatePasswordBinding>inflateInternal(
                inflater, R.layout.create_password, root, attachToRoot, component);
    }


    /**
     * For a view already inflated from R.layout.create_password. It passes a null component to the
     * two-argument overload.
     */
    public static CreatePasswordBinding bind(@NonNull View view) {
        // Touches the data binding mapper before binding.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (CreatePasswordBinding) bind(component, view, R.layout.create_password);
    }
}

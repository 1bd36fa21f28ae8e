/*
 * Declares the typed view fields and factory methods for the forgot-password security-question
 * layout under androidx data binding. The factories pass the layout id to ViewDataBinding.bind or
 * inflateInternal, which create the binding registered for that layout; the result is cast to this
 * type. A concrete subclass fills the fields through the constructor and implements setModel. The
 * overloads without a component argument forward null as the component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesViewModel;

public abstract class ActivityForgotPasswordSecurityQuesBinding extends ViewDataBinding {
    public final RenlaVexTextView errormessage;
    public final RenlaVexEditTextView expiryDate;
    public final DashboardtopBinding include14;
    public final RenlaVexEditTextView lastFour;
    /**
     * Read back by getModel; nothing in this class assigns it.
     */
    protected ForgotPasswordSecurityQuesViewModel mModel;
    public final RenlaVexButton nextBtn;
    public final ProgressBar progressBar;
    public final ConstraintLayout relativeLayout;
    public final RenlaVexTextView tvHeading;
    public final RenlaVexTextView tvInfo2;
    public final RenlaVexTextView tvInfo3;
    public final RenlaVexTextView tvInfo4;

    /**
     * getModel returns mModel, so an implementation must store the model there for it to be
     * visible.
     */
    public abstract void setModel(ForgotPasswordSecurityQuesViewModel forgotPasswordSecurityQuesViewModel);

    public static ActivityForgotPasswordSecurityQuesBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ActivityForgotPasswordSecurityQuesBinding bind(View view, Object obj) {
        // The view must be the root of activity_forgot_password_security_ques; obj is passed on as
        // the binding component.
        return (ActivityForgotPasswordSecurityQuesBinding) ViewDataBinding.bind(obj, view, R.layout.activity_forgot_password_security_ques);
    }

    /**
     * z decides whether the new view is attached to viewGroup; the returned binding is the same
     * either way.
     */
    public static ActivityForgotPasswordSecurityQuesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static ActivityForgotPasswordSecurityQuesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates and binds in one step, keyed by the layout id.
        return (ActivityForgotPasswordSecurityQuesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_forgot_password_security_ques, viewGroup, z, obj);
    }

    public static ActivityForgotPasswordSecurityQuesBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ActivityForgotPasswordSecurityQuesBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and no attach, so the result is a standalone root that the caller places
        // itself.
        return (ActivityForgotPasswordSecurityQuesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_forgot_password_security_ques, (ViewGroup) null, false, obj);
    }

    /**
     * i is the number of observable slots the base class allocates; the views are stored exactly
     * as the subclass passes them.
     */
    public ActivityForgotPasswordSecurityQuesBinding(Object obj, View view, int i, RenlaVexTextView errormessage, RenlaVexEditTextView expiryDate, DashboardtopBinding include14, RenlaVexEditTextView lastFour, RenlaVexButton nextBtn, ProgressBar progressBar, ConstraintLayout relativeLayout, RenlaVexTextView tvHeading, RenlaVexTextView tvInfo2, RenlaVexTextView tvInfo3, RenlaVexTextView tvInfo4) {
        // Must run first, as Java requires; the base class records the root view and slot count
        // before the fields are set.
        super(obj, view, i);
        this.errormessage = errormessage;
        this.expiryDate = expiryDate;
        this.include14 = include14;
        this.lastFour = lastFour;
        this.nextBtn = nextBtn;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.tvHeading = tvHeading;
        this.tvInfo2 = tvInfo2;
        this.tvInfo3 = tvInfo3;
        this.tvInfo4 = tvInfo4;
    }

    /**
     * Returns whatever mModel holds, which stays null until an implementation of setModel stores a
     * model.
     */
    public ForgotPasswordSecurityQuesViewModel getModel() {
        return this.mModel;
    }
}

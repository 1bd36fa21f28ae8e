/*
 * Declares the data binding for the login_screen layout: typed references to the screen's views
 * and its two included layouts, plus a slot for a LoginScreenViewModel. The class is abstract. Its
 * static bind and inflate methods delegate to ViewDataBinding, which builds the concrete binding
 * for the layout id and returns it cast to this type. A caller sets the model through setModel,
 * implemented by that concrete class, and reads it back with getModel.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.evravex.renlavex.R;
import com.evravex.renlavex.login.LoginScreenViewModel;

public abstract class LoginScreenBinding extends ViewDataBinding {
   public final RenlaVexTextView btnNotEnrolled;
   public final FrameLayout btnNotEnrolledLayout;
   public final ImageView renlavex;
   public final RenlaVexEditTextView email;
   public final RenlaVexTextView errormessage;
   public final RenlaVexTextView forgotpassword;
   /**
    * Only read here, by getModel; nothing in this class assigns it, so it stays null unless a
    * subclass sets it.
    */
   protected LoginScreenViewModel mModel;
   /**
    * Binding of an included layout; its views are reached through this nested object rather than
    * as fields of this class.
    */
   public final LayoutDisclaimerNewBinding incDisclaimer;
   public final TextInputLayout llEmail;
   public final TextInputLayout llPassword;
   public final ConstraintLayout login;
   public final NestedScrollView nestedScrollView3;
   public final RenlaVexEditTextView password;
   public final ProgressBar progressBar;
   public final LinearLayout rlTopcontainer;
   public final RenlaVexButton signon;
   /**
    * Also an included layout's binding, reached as a nested object.
    */
   public final DashboardtopBinding topBar;
   public final RenlaVexTextView tvBottomHeader;
   public final RenlaVexTextView tvErrorEmail;
   public final RenlaVexTextView tvErrorPwd;

   /**
    * bindingComponent, root and localFieldCount go to ViewDataBinding's constructor; the remaining
    * arguments are stored as given.
    */
   public LoginScreenBinding(Object bindingComponent, View root, int localFieldCount, RenlaVexTextView btnNotEnrolled, FrameLayout btnNotEnrolledLayout, ImageView renlavex, RenlaVexEditTextView email, RenlaVexTextView errormessage, RenlaVexTextView forgotpassword, LayoutDisclaimerNewBinding incDisclaimer, TextInputLayout llEmail, TextInputLayout llPassword, ConstraintLayout login, NestedScrollView nestedScrollView3, RenlaVexEditTextView password, ProgressBar progressBar, LinearLayout rlTopcontainer, RenlaVexButton signon, DashboardtopBinding topBar, RenlaVexTextView tvBottomHeader, RenlaVexTextView tvErrorEmail, RenlaVexTextView tvErrorPwd) {
      super(bindingComponent, root, localFieldCount);
      this.btnNotEnrolled = btnNotEnrolled;
      this.btnNotEnrolledLayout = btnNotEnrolledLayout;
      this.renlavex = renlavex;
      this.email = email;
      this.errormessage = errormessage;
      this.forgotpassword = forgotpassword;
      this.incDisclaimer = incDisclaimer;
      this.llEmail = llEmail;
      this.llPassword = llPassword;
      this.login = login;
      this.nestedScrollView3 = nestedScrollView3;
      this.password = password;
      this.progressBar = progressBar;
      this.rlTopcontainer = rlTopcontainer;
      this.signon = signon;
      this.topBar = topBar;
      this.tvBottomHeader = tvBottomHeader;
      this.tvErrorEmail = tvErrorEmail;
      this.tvErrorPwd = tvErrorPwd;
   }

   /**
    * Delegates to the two-argument overload with a null component.
    */
   public static LoginScreenBinding bind(View view) {
      DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static LoginScreenBinding bind(View view, Object component) {
      // Asks ViewDataBinding to bind view as the login_screen layout; the cast succeeds only if
      // the resulting binding is a LoginScreenBinding.
      return (LoginScreenBinding)bind(component, view, R.layout.login_screen);
   }

   public static LoginScreenBinding inflate(LayoutInflater inflater) {
      DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   /**
    * Passes parent and attachToParent through, so attaching is left to inflateInternal, unlike the
    * view-binding classes that attach by hand.
    */
   public static LoginScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   @Deprecated
   public static LoginScreenBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates login_screen with no parent and without attaching, binding it in the same step.
      return (LoginScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_screen, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static LoginScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Inflates and binds in one step, honouring parent and attachToParent as given.
      return (LoginScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_screen, parent, attachToParent, component);
   }

   public LoginScreenViewModel getModel() {
      return this.mModel;
   }

   /**
    * Has no body here and must be supplied by the concrete binding class.
    */
   public abstract void setModel(LoginScreenViewModel model);
}

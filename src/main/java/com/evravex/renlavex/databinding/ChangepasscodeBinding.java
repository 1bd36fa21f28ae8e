/*
 * Wraps the views of the passcode-change screen. bind searches the inflated root for each required
 * child in a fixed order, throws NullPointerException naming the first id not found, and otherwise
 * passes seventeen views plus the root ConstraintLayout to the constructor. Several field names
 * differ from the ids they come from, so the id at each lookup, not the field name, tells which
 * view a field holds. The constructor also fills extra fields, some as second names for views
 * already passed in and some found by findViewById, which may be null. Each included layout's root
 * is handed to its own binding's bind during the lookup.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontSpendFitTextView;

import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;

public final class ChangepasscodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexButton btnSubmit;

  @NonNull
  public final RenlaVexEditTextView confirmPasscodeInputField;

  @NonNull
  public final RenlaVexEditTextView currentPasscodeInputField;

  @NonNull
  public final RenlaVexEditTextView enterPasscodeInputField;

  @NonNull
  public final FrameLayout flMainview;

  @NonNull
  public final LinearLayout layoutFormValidation;

  @NonNull
  public final RenlaVexTextView passcodeSubtitle;

  @NonNull
  public final ProgressBar waitingProgressBar;

  @NonNull
  public final FontSpendFitTextView tvPasscodeTitleText;

  @NonNull
  public final RenlaVexTextView tvForgetScreen;

  @NonNull
  public final RenlaVexTextView description;

  @NonNull
  public final RenlaVexButton btnConfirm;

  @NonNull
  public final RenlaVexEditTextView etConfirm;

  @NonNull
  public final RenlaVexEditTextView etCurrent;

  @NonNull
  public final RenlaVexEditTextView etNew;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final FrameLayout overlayFrame;

  /** Found under the root by id, under the names their callers use. */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView footerText;
  public final android.widget.TextView titleText;
  public final android.widget.TextView messageText;
  public final RenlaVexTextView subtitleText;
  public final ProgressBar loadingBar;

  /**
   * Adjacent parameters often share a type, three edit fields in a row twice over, so a swapped
   * pair still compiles; the order must match the call at the end of bind.
   */
  public ChangepasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexButton btnSubmit,
      @NonNull RenlaVexEditTextView confirmPasscodeInputField,
      @NonNull RenlaVexEditTextView currentPasscodeInputField,
      @NonNull RenlaVexEditTextView enterPasscodeInputField,
      @NonNull FrameLayout flMainview, @NonNull LinearLayout layoutFormValidation,
      @NonNull RenlaVexTextView passcodeSubtitle,
      @NonNull ProgressBar waitingProgressBar,
      @NonNull FontSpendFitTextView tvPasscodeTitleText,
      @NonNull RenlaVexTextView tvForgetScreen,
      @NonNull RenlaVexTextView description, @NonNull RenlaVexButton btnConfirm, @NonNull RenlaVexEditTextView etConfirm, @NonNull RenlaVexEditTextView etCurrent, @NonNull RenlaVexEditTextView etNew, @NonNull LinearLayout formContainer, @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.confirmPasscodeInputField = confirmPasscodeInputField;
    this.currentPasscodeInputField = currentPasscodeInputField;
    this.enterPasscodeInputField = enterPasscodeInputField;
    this.flMainview = flMainview;
    this.layoutFormValidation = layoutFormValidation;
    this.passcodeSubtitle = passcodeSubtitle;
    this.waitingProgressBar = waitingProgressBar;
    this.tvPasscodeTitleText = tvPasscodeTitleText;
    this.tvForgetScreen = tvForgetScreen;
    this.description = description;
    this.btnConfirm = btnConfirm;
    this.etConfirm = etConfirm;
    this.etCurrent = etCurrent;
    this.etNew = etNew;
    this.formContainer = formContainer;
    this.overlayFrame = overlayFrame;
    // rootLayout, subtitleText and loadingBar refer to the same objects as rootView,
    // passcodeSubtitle and waitingProgressBar, so a change through either name affects the same
    // view.
    this.rootLayout = rootView;
    // These three are found with findViewById and are not checked in bind, so each is null when
    // the layout lacks that id and callers must check before use.
    this.footerText = rootView.findViewById(R.id.footerText);
    this.titleText = rootView.findViewById(R.id.titleText);
    this.messageText = rootView.findViewById(R.id.messageText);
    this.subtitleText = passcodeSubtitle;
    this.loadingBar = waitingProgressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.changepasscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepasscodeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    // Each step sets id before searching, so breaking out leaves id naming the absent view for the
    // message after the block.
    missingId: {
      id = R.id.btnSubmit;
      RenlaVexButton btnSubmit = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.confirmPasscodeInputField;
      RenlaVexEditTextView confirmPasscodeInputField = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasscodeInputField == null) {
        break missingId;
      }

      // currentPasscodeInputField comes from the et_current id, a different resource from the
      // etCurrent id read for the etCurrent field further down, so the two fields can hold
      // different views.
      id = R.id.et_current;
      RenlaVexEditTextView currentPasscodeInputField = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPasscodeInputField == null) {
        break missingId;
      }

      id = R.id.enterPasscodeInputField;
      RenlaVexEditTextView enterPasscodeInputField = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterPasscodeInputField == null) {
        break missingId;
      }

      id = R.id.flMainview;
      FrameLayout flMainview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMainview == null) {
        break missingId;
      }

      // layoutFormValidation holds the view with id hiddenPanel.
      id = R.id.hiddenPanel;
      LinearLayout layoutFormValidation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFormValidation == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      // The disclaimer include's root must exist and is then handed to
      // LayoutDisclaimerNewBinding.bind; any exception thrown there propagates out of this bind.
      View includedDisclaimerMethod = ViewBindings.findChildViewById(rootView, id);
      if (includedDisclaimerMethod == null) {
        break missingId;
      }
      LayoutDisclaimerNewBinding.bind(includedDisclaimerMethod);

      id = R.id.changepasscodeLinearLayout;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.changepasscodeLinearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.changepasscodeLinearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.passcodeSubtitle;
      RenlaVexTextView passcodeSubtitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (passcodeSubtitle == null) {
        break missingId;
      }

      // waitingProgressBar, also exposed as loadingBar, holds the view with id progressFirst.
      id = R.id.progressFirst;
      ProgressBar waitingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (waitingProgressBar == null) {
        break missingId;
      }

      id = R.id.changepasscodeFrameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.changepasscodeScrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The top bar include is handled like the disclaimer: its root must exist and is handed to
      // DashboardtopBinding.bind before the lookups continue.
      View dashboardTopView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTopView == null) {
        break missingId;
      }
      DashboardtopBinding.bind(dashboardTopView);

      id = R.id.tvClose;
      // tvPasscodeTitleText holds the tvClose view cast to FontSpendFitTextView, so a tvClose of
      // another class fails with ClassCastException.
      FontSpendFitTextView tvPasscodeTitleText = (FontSpendFitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasscodeTitleText == null) {
        break missingId;
      }

      id = R.id.tvSubLabels;
      RenlaVexTextView textView1 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      RenlaVexTextView textView2 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvError;
      // tvForgetScreen holds the view with id tvError.
      RenlaVexTextView tvForgetScreen = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetScreen == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      RenlaVexTextView textView3 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      RenlaVexTextView textView4 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.changepasscodeRenlaVexTextView;
      // description holds the view with id changepasscodeRenlaVexTextView.
      RenlaVexTextView description = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RenlaVexButton btnConfirm = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // etConfirm, etCurrent and etNew are separate lookups from the passcode fields found
      // earlier, and bind fails unless both sets are present.
      id = R.id.etConfirm;
      RenlaVexEditTextView etConfirm = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.etCurrent;
      RenlaVexEditTextView etCurrent = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etCurrent == null) {
        break missingId;
      }

      id = R.id.etNew;
      RenlaVexEditTextView etNew = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // instead of the absent-view error.
      return new ChangepasscodeBinding((ConstraintLayout) rootView, btnSubmit,
          confirmPasscodeInputField, currentPasscodeInputField, enterPasscodeInputField,
          flMainview, layoutFormValidation, passcodeSubtitle, waitingProgressBar,
          tvPasscodeTitleText, tvForgetScreen, description, btnConfirm, etConfirm, etCurrent, etNew, formContainer, overlayFrame);
    }
    // getResourceName yields a package:id/name string, so an absent submit button produces a
    // message ending in :id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

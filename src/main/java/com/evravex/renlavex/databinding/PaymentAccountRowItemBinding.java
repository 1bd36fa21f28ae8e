/*
 * Inflates payment_account_row_item and exposes its two text views beside the ConstraintLayout
 * root. bind finds labelText and then valueText, throwing a NullPointerException that names the
 * first absent id. It hands both views to the constructor, which also publishes labelText under a
 * second field name.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class PaymentAccountRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView labelText;

  @NonNull
  public final RenlaVexTextView valueText;

  /** The same views under the names their callers use. */
  public final com.renlavex.clearspendviews.RenlaVexTextView nickName;

  /**
   * labelText and valueText share a type, so swapping the arguments compiles and silently
   * exchanges the label and value views.
   */
  public PaymentAccountRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView labelText, @NonNull RenlaVexTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
    // nickName and labelText are the same object, so text set through either shows in the same
    // view.
    this.nickName = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAccountRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAccountRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_account_row_item, parent, false);
    // Inflation never attaches; addView here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAccountRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelText;
      RenlaVexTextView labelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException after both
      // lookups succeed.
      return new PaymentAccountRowItemBinding((ConstraintLayout) rootView, labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
